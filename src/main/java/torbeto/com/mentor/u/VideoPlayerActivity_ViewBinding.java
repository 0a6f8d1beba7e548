/*
 * ButterKnife view binding for VideoPlayerActivity. The constructor looks up each view by id,
 * casts it to its field type and assigns it to the activity, and attaches debounced click
 * listeners to four views that all call onClick. unbind() reverses this by clearing the fields and
 * listeners and can run only once.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.jzvd.JZVideoPlayerStandard;

import torbeto.com.mentor.R;

public class VideoPlayerActivity_ViewBinding<T extends VideoPlayerActivity> implements Unbinder {
  /**
   * Held until unbind so the activity's fields can be cleared later.
   */
  protected T target;

  /**
   * The four clickable views are kept here because unbind must detach their listeners after the
   * activity fields are nulled.
   */
  private View videoCollectView;

  private View videoHuifuView;

  private View videoShareView;

  private View videoBottomTvView;

  public VideoPlayerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view is of
    // another type, so a layout change fails at bind time rather than later.
    target.mJzVideoPlayerStandard = finder.findRequiredViewAsType(source, R.id.jzplayer, "field 'mJzVideoPlayerStandard'", JZVideoPlayerStandard.class);
    target.videoResourcesName = finder.findRequiredViewAsType(source, R.id.video_resources_name, "field 'videoResourcesName'", TextView.class);
    target.videoAuthor = finder.findRequiredViewAsType(source, R.id.video_author, "field 'videoAuthor'", TextView.class);
    target.videoTime = finder.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.videoSchool = finder.findRequiredViewAsType(source, R.id.video_school, "field 'videoSchool'", TextView.class);
    target.videoCommentCount = finder.findRequiredViewAsType(source, R.id.video_comment_count, "field 'videoCommentCount'", TextView.class);
    target.videoRecyclerView = finder.findRequiredViewAsType(source, R.id.video_RecyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    // Clickable views are found first and then cast, so the same View object can be both stored in
    // the field and given a listener.
    view = finder.findRequiredView(source, R.id.video_collect, "field 'videoCollect' and method 'onClick'");
    target.videoCollect = finder.castView(view, R.id.video_collect, "field 'videoCollect'", LinearLayout.class);
    videoCollectView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap cannot trigger onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All four listeners call the same onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_huifu, "field 'videoHuifu' and method 'onClick'");
    target.videoHuifu = finder.castView(view, R.id.video_huifu, "field 'videoHuifu'", LinearLayout.class);
    videoHuifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectImage = finder.findRequiredViewAsType(source, R.id.collect_image, "field 'collectImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.video_share, "field 'videoShare' and method 'onClick'");
    target.videoShare = finder.castView(view, R.id.video_share, "field 'videoShare'", LinearLayout.class);
    videoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoBottomControl = finder.findRequiredViewAsType(source, R.id.video_bottom_control, "field 'videoBottomControl'", LinearLayout.class);
    target.videoBottomEdit = finder.findRequiredViewAsType(source, R.id.video_bottom_edit, "field 'videoBottomEdit'", EditText.class);
    view = finder.findRequiredView(source, R.id.video_bottom_tv, "field 'videoBottomTv' and method 'onClick'");
    target.videoBottomTv = finder.castView(view, R.id.video_bottom_tv, "field 'videoBottomTv'", TextView.class);
    videoBottomTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectText = finder.findRequiredViewAsType(source, R.id.collect_text, "field 'collectText'", TextView.class);
    target.videoBottomEditControl = finder.findRequiredViewAsType(source, R.id.video_bottom_edit_control, "field 'videoBottomEditControl'", LinearLayout.class);
    target.videoPlayerBGARefreshLayout = finder.findRequiredViewAsType(source, R.id.video_player_BGARefreshLayout, "field 'videoPlayerBGARefreshLayout'", BGARefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mJzVideoPlayerStandard = null;
    target.videoResourcesName = null;
    target.videoAuthor = null;
    target.videoTime = null;
    target.videoSchool = null;
    target.videoCommentCount = null;
    target.videoRecyclerView = null;
    target.videoCollect = null;
    target.videoHuifu = null;
    target.collectImage = null;
    target.videoShare = null;
    target.videoBottomControl = null;
    target.videoBottomEdit = null;
    target.videoBottomTv = null;
    target.collectText = null;
    target.videoBottomEditControl = null;
    target.videoPlayerBGARefreshLayout = null;

    // Listeners are removed so that the views no longer hold references back to the activity.
    videoCollectView.setOnClickListener(null);
    videoCollectView = null;
    videoHuifuView.setOnClickListener(null);
    videoHuifuView = null;
    videoShareView.setOnClickListener(null);
    videoShareView = null;
    videoBottomTvView.setOnClickListener(null);
    videoBottomTvView = null;

    // Clearing target marks the binding as used up for the check above.
    this.target = null;
  }
}
