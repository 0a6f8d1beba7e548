package torbeto.com.mentor.p.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One answer picture of a student's subjective answer: its address, the local copy that is shown
 * and marked up, whether it was marked, and the answer's total (solutionFen) and per-step scores.
 */
public class StuTaskDetailSolutionImgBean implements Serializable {

    private String imgUrl;
    private String imgLocalPath;
    private boolean mark;
    private int solutionFen;
    private List<String> solutionFenList;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgLocalPath() {
        return imgLocalPath;
    }

    public void setImgLocalPath(String imgLocalPath) {
        this.imgLocalPath = imgLocalPath;
    }

    public boolean isMark() {
        return mark;
    }

    public void setMark(boolean mark) {
        this.mark = mark;
    }

    public int getSolutionFen() {
        return solutionFen;
    }

    public void setSolutionFen(int solutionFen) {
        this.solutionFen = solutionFen;
    }

    public List<String> getSolutionFenList() {
        return solutionFenList;
    }

    public void setSolutionFenList(List<String> solutionFenList) {
        this.solutionFenList = solutionFenList;
    }
}
