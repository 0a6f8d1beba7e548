package torbeto.com.mentor.adpter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import java.util.List;

import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.p.bean.ChapterBean;
import torbeto.com.mentor.p.bean.ElementandChapterBean;

/**
 * The chapter panel's elements (groups, 章) and their chapters (children, 节; "全部" first, for the
 * whole element). Picking one marks it and posts "closeChapter": "subjectId" is the id to filter
 * by, "subjectName" the element and "versionName" the chapter.
 */
public class TeachPlanGradeExpandableAdapter extends TeachPlanExpandableAdapter<ElementandChapterBean, ChapterBean> {

    public TeachPlanGradeExpandableAdapter(Context context, List<ElementandChapterBean> list) {
        super(context, list);
    }

    @Override
    protected List<ChapterBean> children(ElementandChapterBean element) {
        return element.TempBean1List.get(0).chapterBeanList;
    }

    @Override
    protected String groupName(ElementandChapterBean element) {
        return element.elementName;
    }

    @Override
    protected String childName(ChapterBean chapter) {
        return chapter.chapterName;
    }

    @Override
    protected boolean isSelected(ChapterBean chapter) {
        return chapter.isSelected;
    }

    @Override
    protected void setSelected(ChapterBean chapter, boolean selected) {
        chapter.isSelected = selected;
    }

    @Override
    protected void picked(ElementandChapterBean element, ChapterBean chapter) {
        ArrayMap<String, String> maps = new ArrayMap<>();
        maps.put("subjectId", "0".equals(chapter.chapterId) ? element.elementId : chapter.chapterId);
        maps.put("subjectName", element.elementName);
        maps.put("versionName", chapter.chapterName);
        RxBus.getDefault().post("closeChapter", maps);
    }
}
