package torbeto.com.mentor.u;

import android.widget.FrameLayout;

/**
 * The search of the personal resources, under the name its binding gives it: the screen is
 * Search_newActivity, with the tab container bound as well.
 */
public class SearchActivity extends Search_newActivity {
    FrameLayout searchActivityFrameLayout;
    /** The search's own class tree filter; my resources keep theirs in Constants.mCatalogDetialIds. */
    public String mCatalogDetialIds = "";
}
