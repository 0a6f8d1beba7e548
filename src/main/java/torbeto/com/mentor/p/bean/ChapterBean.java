package torbeto.com.mentor.p.bean;

/**
 * One chapter (节) of an element in the library's chapter panel; id "0" stands for the whole element.
 */
public class ChapterBean {
    public String chapterId;
    public String chapterName;
    public String pid;
    public boolean isSelected;

    public ChapterBean(String chapterId, String chapterName, String pid) {
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.pid = pid;
    }
}
