/*
 * Selects tab 2 of MyResourceFragment, which does not listen for the class tree filter.
 */
package torbeto.com.mentor.u.fragment;

/**
 * The tab 收藏与共享的.
 */
public class ShareFragment extends MyResourceFragment {
    @Override
    protected int getTab() {
        return 2;
    }
}
