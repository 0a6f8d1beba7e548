/*
 * Reuses MyResourceFragment unchanged except that getTab returns 3.
 */
package torbeto.com.mentor.u.fragment;

/**
 * The tab 同步到云课堂的.
 */
public class CloudFragment extends MyResourceFragment {
    @Override
    protected int getTab() {
        return 3;
    }
}
