/*
 * Plays one video whose url and title arrive as intent extras, using the player view bound from
 * the layout. Back presses go to the player first, and every player is released whenever the
 * screen pauses.
 */
package torbeto.com.mentor.u;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;
import torbeto.com.mentor.utils.L;

public class VideoDialogActivity extends SimpleActivity {

    @BindView(R.id.jzplayer)
    JZVideoPlayerStandard mJzVideoPlayerStandard;

    @Override
    protected int getLayout() {
        return R.layout.activity_dialog_video;
    }

    @Override
    protected void initEventAndData() {
        String url = getIntent().getStringExtra("url");
        // Uses an empty title when the launching intent carries no title extra.
        String title = getIntent().getExtras().getString("title", "");
        L.e("uu>>"+ url);
        initPlayer(url,title);
    }

    private void initPlayer(String url, String title) {
        mJzVideoPlayerStandard.setUp(url
                , 0, title);
    }

    @Override
    public void onBackPressedSupport() {
        // Lets the player handle back first, such as leaving its own full-screen state, and only
        // closes the screen when the player reports it did nothing.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause stops playback and frees the players as soon as this screen leaves
        // the foreground.
        JZVideoPlayer.releaseAllVideos();
    }
}
