/*
 * Butter Knife binding for ImagsDeatilActivity. The constructor looks up each layout view by id,
 * assigns it to the matching activity field, and attaches click listeners to the collect, reply,
 * share and bottom send views, all of which call the activity's onClick. unbind clears those
 * fields and listeners, so it must run once after binding and never twice.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentor.R;

public class ImagsDeatilActivity_ViewBinding<T extends ImagsDeatilActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listeners from these four views.
   */
  private View collectClickView;
  private View huifuClickView;
  private View shareClickView;
  private View bottomTvClickView;

  public ImagsDeatilActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view before it is cast and stored.
    View view;
    target.videoImgRecyclerView = finder.findRequiredViewAsType(source, R.id.video_img_RecyclerView, "field 'videoImgRecyclerView'", RecyclerView.class);
    target.videoImgFrameLayout = finder.findRequiredViewAsType(source, R.id.video_img_FrameLayout, "field 'videoImgFrameLayout'", FrameLayout.class);
    target.videoResourcesName = finder.findRequiredViewAsType(source, R.id.video_resources_name, "field 'videoResourcesName'", TextView.class);
    target.videoAuthor = finder.findRequiredViewAsType(source, R.id.video_author, "field 'videoAuthor'", TextView.class);
    target.videoTime = finder.findRequiredViewAsType(source, R.id.video_time, "field 'videoTime'", TextView.class);
    target.videoSchool = finder.findRequiredViewAsType(source, R.id.video_school, "field 'videoSchool'", TextView.class);
    target.videoCommentCount = finder.findRequiredViewAsType(source, R.id.video_comment_count, "field 'videoCommentCount'", TextView.class);
    target.videoRecyclerView = finder.findRequiredViewAsType(source, R.id.video_RecyclerView, "field 'videoRecyclerView'", RecyclerView.class);
    // findRequiredView throws when the layout lacks the id, so a missing view fails at bind time
    // rather than later as a null field.
    view = finder.findRequiredView(source, R.id.video_collect, "field 'videoCollect' and method 'onClick'");
    target.videoCollect = finder.castView(view, R.id.video_collect, "field 'videoCollect'", LinearLayout.class);
    collectClickView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before it forwards
    // a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_huifu, "field 'videoHuifu' and method 'onClick'");
    target.videoHuifu = finder.castView(view, R.id.video_huifu, "field 'videoHuifu'", LinearLayout.class);
    huifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.video_share, "field 'videoShare' and method 'onClick'");
    target.videoShare = finder.castView(view, R.id.video_share, "field 'videoShare'", LinearLayout.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.videoBottomControl = finder.findRequiredViewAsType(source, R.id.video_bottom_control, "field 'videoBottomControl'", LinearLayout.class);
    target.videoBottomEdit = finder.findRequiredViewAsType(source, R.id.video_bottom_edit, "field 'videoBottomEdit'", EditText.class);
    view = finder.findRequiredView(source, R.id.video_bottom_tv, "field 'videoBottomTv' and method 'onClick'");
    target.videoBottomTv = finder.castView(view, R.id.video_bottom_tv, "field 'videoBottomTv'", TextView.class);
    bottomTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectText = finder.findRequiredViewAsType(source, R.id.collect_text, "field 'collectText'", TextView.class);
    target.collectImage = finder.findRequiredViewAsType(source, R.id.collect_image, "field 'collectImage'", ImageView.class);
    target.videoBottomEditControl = finder.findRequiredViewAsType(source, R.id.video_bottom_edit_control, "field 'videoBottomEditControl'", LinearLayout.class);
    target.videoPlayerBGARefreshLayout = finder.findRequiredViewAsType(source, R.id.video_player_BGARefreshLayout, "field 'videoPlayerBGARefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from touching views after unbinding.
    target.videoImgRecyclerView = null;
    target.videoImgFrameLayout = null;
    target.videoResourcesName = null;
    target.videoAuthor = null;
    target.videoTime = null;
    target.videoSchool = null;
    target.videoCommentCount = null;
    target.videoRecyclerView = null;
    target.videoCollect = null;
    target.videoHuifu = null;
    target.videoShare = null;
    target.videoBottomControl = null;
    target.videoBottomEdit = null;
    target.videoBottomTv = null;
    target.collectText = null;
    target.collectImage = null;
    target.videoBottomEditControl = null;
    target.videoPlayerBGARefreshLayout = null;

    // Removing the listeners breaks the link from these views back to the target through the
    // anonymous click classes.
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    huifuClickView.setOnClickListener(null);
    huifuClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
    bottomTvClickView.setOnClickListener(null);
    bottomTvClickView = null;

    // Clearing target marks this binding as used, which the check at the start of unbind relies
    // on.
    this.target = null;
  }
}
