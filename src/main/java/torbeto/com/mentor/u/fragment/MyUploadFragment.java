/*
 * Selects tab 1 of MyResourceFragment, the only tab that also listens for the host's class tree
 * filter.
 */
package torbeto.com.mentor.u.fragment;

/**
 * The tab 我上传的.
 */
public class MyUploadFragment extends MyResourceFragment {
    @Override
    protected int getTab() {
        return 1;
    }
}
