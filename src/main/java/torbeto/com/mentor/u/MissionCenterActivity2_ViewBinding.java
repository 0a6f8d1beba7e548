/*
 * Binds the views of a MissionCenterActivity2 screen to the target's fields and routes clicks on
 * ten views to the target's single onClick(View) method. The constructor looks up each view by id
 * in the source through the Finder and casts it to its field type. Every clickable view is also
 * kept in a private field of this binding, so unbind can detach its listener later. unbind nulls
 * the target's view fields, clears each stored listener and then drops the target. It may run only
 * once after construction, because a second call finds the target gone and throws
 * IllegalStateException.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentor.R;

/**
 * The type parameter lets a subclass of MissionCenterActivity2 be bound and have its fields
 * assigned without a cast.
 */
public class MissionCenterActivity2_ViewBinding<T extends MissionCenterActivity2> implements Unbinder {
  /**
   * Stays set from construction until unbind, which sets it to null; the null value is how unbind
   * tells that it already ran.
   */
  protected T target;

  /**
   * Each of these ten View fields holds one clickable view. unbind nulls the target's fields first
   * and then still needs these references to remove the listeners, and head_Back has no target
   * field at all.
   */
  private View headTitleRelativeLayoutSView;

  private View headTitleRelativeLayoutView;

  private View tvCreateMissionView;

  private View missionCenterTitleAllView;

  private View missionCenterTitleWeixiafaView;

  private View missionCenterTitleYixiafaView;

  private View missionCenterTitleWeipigaiView;

  private View missionCenterTitleYipigaiView;

  private View missionCenterTitleMoreView;

  private View headBackView;

  /**
   * target is final so the anonymous listeners below can capture it. Every lookup is required: if
   * an id is missing from the source, ButterKnife throws and the description string, such as
   * "field 'mRL_All' and method 'onClick'", names what failed to bind.
   */
  public MissionCenterActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s' and method 'onClick'");
    // castView checks that the found view really is a RelativeLayout and throws with the shorter
    // field description if it is not, so a layout that changes the view's type fails here rather
    // than later.
    target.head_title_RelativeLayout_s = finder.castView(view, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s'", RelativeLayout.class);
    headTitleRelativeLayoutSView = view;
    // ButterKnife's DebouncingOnClickListener passes a click to doClick and then ignores clicks on
    // any debouncing listener until the main thread re-enables them, so a quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same onClick, so the target has to tell
        // the views apart by the id of p0.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout' and method 'onClick'");
    target.head_title_RelativeLayout = finder.castView(view, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    headTitleRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get no listener, so findRequiredViewAsType does the lookup and the cast
    // in one call and nothing is stored here for unbind.
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.head_right_title_TextView_s = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'head_right_title_TextView_s'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.head_right_ImageView_s = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'head_right_ImageView_s'", ImageView.class);
    target.misson_center_RecyclerView = finder.findRequiredViewAsType(source, R.id.misson_center_RecyclerView, "field 'misson_center_RecyclerView'", RecyclerView.class);
    target.mission_center_bgafreshlayout = finder.findRequiredViewAsType(source, R.id.mission_center_bgafreshlayout, "field 'mission_center_bgafreshlayout'", BGARefreshLayout.class);
    target.mission_center_nodata = finder.findRequiredViewAsType(source, R.id.mission_center_nodata, "field 'mission_center_nodata'", ImageView.class);
    target.mission_center_nomission = finder.findRequiredViewAsType(source, R.id.mission_center_nomission, "field 'mission_center_nomission'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_create_mission, "field 'tvCreateMission' and method 'onClick'");
    target.tvCreateMission = finder.castView(view, R.id.tv_create_mission, "field 'tvCreateMission'", TextView.class);
    tvCreateMissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each tab has a text view and a view bound from a _line id, and both are TextView fields.
    // They are followed by the RelativeLayout row that takes the click.
    target.mTv_All = finder.findRequiredViewAsType(source, R.id.mission_center_title_all_tv, "field 'mTv_All'", TextView.class);
    target.mTv_line1 = finder.findRequiredViewAsType(source, R.id.mission_center_title_all_line, "field 'mTv_line1'", TextView.class);
    view = finder.findRequiredView(source, R.id.mission_center_title_all, "field 'mRL_All' and method 'onClick'");
    target.mRL_All = finder.castView(view, R.id.mission_center_title_all, "field 'mRL_All'", RelativeLayout.class);
    missionCenterTitleAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_Weixiafa = finder.findRequiredViewAsType(source, R.id.mission_center_title_weixiafa_tv, "field 'mTv_Weixiafa'", TextView.class);
    target.mTv_line2 = finder.findRequiredViewAsType(source, R.id.mission_center_title_weixiafa_line, "field 'mTv_line2'", TextView.class);
    view = finder.findRequiredView(source, R.id.mission_center_title_weixiafa, "field 'mRl_Weixiafa' and method 'onClick'");
    target.mRl_Weixiafa = finder.castView(view, R.id.mission_center_title_weixiafa, "field 'mRl_Weixiafa'", RelativeLayout.class);
    missionCenterTitleWeixiafaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_Yixiafa = finder.findRequiredViewAsType(source, R.id.mission_center_title_yixiafa_tv, "field 'mTv_Yixiafa'", TextView.class);
    target.mTv_line3 = finder.findRequiredViewAsType(source, R.id.mission_center_title_yixiafa_line, "field 'mTv_line3'", TextView.class);
    view = finder.findRequiredView(source, R.id.mission_center_title_yixiafa, "field 'mRl_Yixiafa' and method 'onClick'");
    target.mRl_Yixiafa = finder.castView(view, R.id.mission_center_title_yixiafa, "field 'mRl_Yixiafa'", RelativeLayout.class);
    missionCenterTitleYixiafaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_Weipigai = finder.findRequiredViewAsType(source, R.id.mission_center_title_weipigai_tv, "field 'mTv_Weipigai'", TextView.class);
    target.mTv_line4 = finder.findRequiredViewAsType(source, R.id.mission_center_title_weipigai_line, "field 'mTv_line4'", TextView.class);
    view = finder.findRequiredView(source, R.id.mission_center_title_weipigai, "field 'mRl_Weipigai' and method 'onClick'");
    target.mRl_Weipigai = finder.castView(view, R.id.mission_center_title_weipigai, "field 'mRl_Weipigai'", RelativeLayout.class);
    missionCenterTitleWeipigaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_Yipigai = finder.findRequiredViewAsType(source, R.id.mission_center_title_yipigai_tv, "field 'mTv_Yipigai'", TextView.class);
    target.mTv_line5 = finder.findRequiredViewAsType(source, R.id.mission_center_title_yipigai_line, "field 'mTv_line5'", TextView.class);
    // This RelativeLayout is stored in a field named mRv_Yipigai; renaming either side means
    // changing this line and its matching one in unbind.
    view = finder.findRequiredView(source, R.id.mission_center_title_yipigai, "field 'mRv_Yipigai' and method 'onClick'");
    target.mRv_Yipigai = finder.castView(view, R.id.mission_center_title_yipigai, "field 'mRv_Yipigai'", RelativeLayout.class);
    missionCenterTitleYipigaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the tab rows, this clickable view is cast to ImageView.
    view = finder.findRequiredView(source, R.id.mission_center_titile_more, "field 'mImg_More' and method 'onClick'");
    target.mImg_More = finder.castView(view, R.id.mission_center_titile_more, "field 'mImg_More'", ImageView.class);
    missionCenterTitleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // head_Back is bound only for its click, so its description names just the method and
    // headBackView is the only reference to it that this binding keeps.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it drops view references from the target first, then removes the
   * click listeners, then forgets the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, fails fast here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 28 view fields that the constructor assigned are nulled, which leaves the target with no
    // references into the view tree it was bound to.
    target.head_title_RelativeLayout_s = null;
    target.head_title_RelativeLayout = null;
    target.head_title_TextView = null;
    target.head_right_title_TextView = null;
    target.head_right_title_TextView_s = null;
    target.head_right_ImageView = null;
    target.head_right_ImageView_s = null;
    target.misson_center_RecyclerView = null;
    target.mission_center_bgafreshlayout = null;
    target.mission_center_nodata = null;
    target.mission_center_nomission = null;
    target.tvCreateMission = null;
    target.mTv_All = null;
    target.mTv_line1 = null;
    target.mRL_All = null;
    target.mTv_Weixiafa = null;
    target.mTv_line2 = null;
    target.mRl_Weixiafa = null;
    target.mTv_Yixiafa = null;
    target.mTv_line3 = null;
    target.mRl_Yixiafa = null;
    target.mTv_Weipigai = null;
    target.mTv_line4 = null;
    target.mRl_Weipigai = null;
    target.mTv_Yipigai = null;
    target.mTv_line5 = null;
    target.mRv_Yipigai = null;
    target.mImg_More = null;

    // Each listener captures the target, so setting it to null breaks the
    // view-to-listener-to-activity chain before the stored reference is dropped.
    headTitleRelativeLayoutSView.setOnClickListener(null);
    headTitleRelativeLayoutSView = null;
    headTitleRelativeLayoutView.setOnClickListener(null);
    headTitleRelativeLayoutView = null;
    tvCreateMissionView.setOnClickListener(null);
    tvCreateMissionView = null;
    missionCenterTitleAllView.setOnClickListener(null);
    missionCenterTitleAllView = null;
    missionCenterTitleWeixiafaView.setOnClickListener(null);
    missionCenterTitleWeixiafaView = null;
    missionCenterTitleYixiafaView.setOnClickListener(null);
    missionCenterTitleYixiafaView = null;
    missionCenterTitleWeipigaiView.setOnClickListener(null);
    missionCenterTitleWeipigaiView = null;
    missionCenterTitleYipigaiView.setOnClickListener(null);
    missionCenterTitleYipigaiView = null;
    missionCenterTitleMoreView.setOnClickListener(null);
    missionCenterTitleMoreView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;

    // The target is cleared last so that the guard above trips on any later call.
    this.target = null;
  }
}
