/*
 * Binds the views of a MissionCenterActivity screen to the target's fields and routes clicks on
 * eight views to the target's single onClick(View) method. The constructor looks up each view by
 * id through the Finder, casts it, and keeps every clickable view in a private field. unbind nulls
 * the target's fields, removes those listeners and drops the target. It may run only once, because
 * a second call throws IllegalStateException.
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
 * The type parameter lets a subclass of MissionCenterActivity be bound with direct field access
 * and no cast.
 */
public class MissionCenterActivity_ViewBinding<T extends MissionCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Two of these eight stored views, head_Back and head_title_RelativeLayout, have no field on the
   * target, so unbind can reach them only through this binding.
   */
  private View headTitleRelativeLayoutSView;

  private View resourcesActivityClassTvView;

  private View resourcesActivitySubjectTvView;

  private View resourcesActivityUnitTvView;

  private View resourcesActivityDeatilTvView;

  private View tvCreateMissionView;

  private View headBackView;

  private View headTitleRelativeLayoutView;

  /**
   * target is final so the listeners can capture it. Each required lookup throws with its
   * description string if the id is absent from the source.
   */
  public MissionCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s' and method 'onClick'");
    target.head_title_RelativeLayout_s = finder.castView(view, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s'", RelativeLayout.class);
    headTitleRelativeLayoutSView = view;
    // The debouncing listener ignores a repeat click until the main thread re-enables clicks, then
    // forwards the click to onClick. onClick has to tell the views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.head_right_title_TextView_s = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'head_right_title_TextView_s'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.head_right_ImageView_s = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'head_right_ImageView_s'", ImageView.class);
    target.misson_center_RecyclerView = finder.findRequiredViewAsType(source, R.id.misson_center_RecyclerView, "field 'misson_center_RecyclerView'", RecyclerView.class);
    target.mission_center_bgafreshlayout = finder.findRequiredViewAsType(source, R.id.mission_center_bgafreshlayout, "field 'mission_center_bgafreshlayout'", BGARefreshLayout.class);
    // These four TextViews are cast, stored for unbind and all sent to the same onClick.
    view = finder.findRequiredView(source, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv' and method 'onClick'");
    target.resourcesActivityClassTv = finder.castView(view, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv'", TextView.class);
    resourcesActivityClassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv' and method 'onClick'");
    target.resourcesActivitySubjectTv = finder.castView(view, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv'", TextView.class);
    resourcesActivitySubjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv' and method 'onClick'");
    target.resourcesActivityUnitTv = finder.castView(view, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv'", TextView.class);
    resourcesActivityUnitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv' and method 'onClick'");
    target.resourcesActivityDeatilTv = finder.castView(view, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv'", TextView.class);
    resourcesActivityDeatilTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty-state views are display-only, so they are bound by type with no listener and not
    // stored here.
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
    // head_Back and head_title_RelativeLayout are bound for their clicks only. Their descriptions
    // name just the method, and the activity holds no reference to either.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "method 'onClick'");
    headTitleRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the constructor in a fixed order: target fields first, then listeners, then the target
   * itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All 15 fields that the constructor assigned are nulled; the two click-only views have no
    // field to clear.
    target.head_title_RelativeLayout_s = null;
    target.head_title_TextView = null;
    target.head_right_title_TextView = null;
    target.head_right_title_TextView_s = null;
    target.head_right_ImageView = null;
    target.head_right_ImageView_s = null;
    target.misson_center_RecyclerView = null;
    target.mission_center_bgafreshlayout = null;
    target.resourcesActivityClassTv = null;
    target.resourcesActivitySubjectTv = null;
    target.resourcesActivityUnitTv = null;
    target.resourcesActivityDeatilTv = null;
    target.mission_center_nodata = null;
    target.mission_center_nomission = null;
    target.tvCreateMission = null;

    // Removing each listener breaks the reference that the listener holds to the target before the
    // view reference is dropped.
    headTitleRelativeLayoutSView.setOnClickListener(null);
    headTitleRelativeLayoutSView = null;
    resourcesActivityClassTvView.setOnClickListener(null);
    resourcesActivityClassTvView = null;
    resourcesActivitySubjectTvView.setOnClickListener(null);
    resourcesActivitySubjectTvView = null;
    resourcesActivityUnitTvView.setOnClickListener(null);
    resourcesActivityUnitTvView = null;
    resourcesActivityDeatilTvView.setOnClickListener(null);
    resourcesActivityDeatilTvView = null;
    tvCreateMissionView.setOnClickListener(null);
    tvCreateMissionView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    headTitleRelativeLayoutView.setOnClickListener(null);
    headTitleRelativeLayoutView = null;

    // Cleared last so that the guard rejects any later unbind.
    this.target = null;
  }
}
