/*
 * Reuses MyResourceFragment unchanged except that getTab answers 4.
 */
package torbeto.com.mentor.u.fragment;

/**
 * The tab 学生上传.
 */
public class StudentUploadFragment extends MyResourceFragment {
    @Override
    protected int getTab() {
        return 4;
    }
}
