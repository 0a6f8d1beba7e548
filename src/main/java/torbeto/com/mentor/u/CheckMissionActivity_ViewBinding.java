/*
 * Binds the views of a CheckMissionActivity layout to the activity's fields and sends clicks from
 * four of them to the activity's onClick, then reverses both steps in unbind. The constructor
 * looks up each view by resource id through the Finder; required lookups fail at once if the
 * layout lacks a view. The four clickable views are also kept in private fields so unbind can
 * detach their listeners. unbind may run only once, because it clears target and a second call
 * finds it null and throws IllegalStateException.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hedgehog.ratingbar.RatingBar;

import torbeto.com.mentor.R;

public class CheckMissionActivity_ViewBinding<T extends CheckMissionActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each click field holds the view whose listener unbind must remove; for head_Back and
   * head_title_RelativeLayout no target field exists, so these fields are the only reference kept.
   */
  private View clickHeadTitleRelativeLayoutS;

  private View clickCheckMissionZy;

  private View clickHeadBack;

  private View clickHeadTitleRelativeLayout;

  /**
   * The target parameter is final because each anonymous listener below captures it to call
   * onClick.
   */
  public CheckMissionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.check_mission_hmname = finder.findRequiredViewAsType(source, R.id.misson_state_hmname, "field 'check_mission_hmname'", TextView.class);
    target.check_mission_name = finder.findRequiredViewAsType(source, R.id.misson_state_name, "field 'check_mission_name'", TextView.class);
    target.checkMissionHmtype = finder.findRequiredViewAsType(source, R.id.misson_state_hmtype, "field 'checkMissionHmtype'", TextView.class);
    target.checkMissionState = finder.findRequiredViewAsType(source, R.id.misson_state, "field 'checkMissionState'", TextView.class);
    target.checkMissionLv = finder.findRequiredViewAsType(source, R.id.misson_state_lv, "field 'checkMissionLv'", RatingBar.class);
    target.checkMissionDltime = finder.findRequiredViewAsType(source, R.id.misson_state_dltime, "field 'checkMissionDltime'", TextView.class);
    target.check_mission_allScore = finder.findRequiredViewAsType(source, R.id.misson_state_allScore, "field 'check_mission_allScore'", TextView.class);
    // One lookup serves both the field and the click handler, and the description names both so a
    // lookup error points at each use.
    View view = finder.findRequiredView(source, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s' and method 'onClick'");
    target.head_title_RelativeLayout_s = finder.castView(view, R.id.head_title_RelativeLayout_s, "field 'head_title_RelativeLayout_s'", RelativeLayout.class);
    clickHeadTitleRelativeLayoutS = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled, so a double tap reaches onClick once.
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
    target.check_mission_job = finder.findRequiredViewAsType(source, R.id.check_mission_job, "field 'check_mission_job'", TextView.class);
    // The local view variable is reused for each clickable view; its value is stored in the
    // matching click field before the next lookup overwrites it.
    view = finder.findRequiredView(source, R.id.check_mission_zy, "field 'check_mission_zy' and method 'onClick'");
    target.check_mission_zy = finder.castView(view, R.id.check_mission_zy, "field 'check_mission_zy'", TextView.class);
    clickCheckMissionZy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.check_mission_ll = finder.findRequiredViewAsType(source, R.id.check_mission_ll, "field 'check_mission_ll'", LinearLayout.class);
    target.ll_fj = finder.findRequiredViewAsType(source, R.id.ll_fj, "field 'll_fj'", LinearLayout.class);
    target.ll_res = finder.findRequiredViewAsType(source, R.id.ll_res, "field 'll_res'", LinearLayout.class);
    target.mTestRecyclerView = finder.findRequiredViewAsType(source, R.id.check_mission_test_RecyclerView, "field 'mTestRecyclerView'", RecyclerView.class);
    target.check_mission_fj = finder.findRequiredViewAsType(source, R.id.check_mission_fj, "field 'check_mission_fj'", RecyclerView.class);
    // loading is bound as a plain View, so no cast is checked for it.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    // head_Back is wired to onClick only; no target field receives it.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    clickHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "method 'onClick'");
    clickHeadTitleRelativeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field of the target, then removes the four listeners, then drops target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.check_mission_hmname = null;
    target.check_mission_name = null;
    target.checkMissionHmtype = null;
    target.checkMissionState = null;
    target.checkMissionLv = null;
    target.checkMissionDltime = null;
    target.check_mission_allScore = null;
    target.head_title_RelativeLayout_s = null;
    target.head_title_TextView = null;
    target.head_right_title_TextView = null;
    target.head_right_title_TextView_s = null;
    target.head_right_ImageView = null;
    target.head_right_ImageView_s = null;
    target.check_mission_job = null;
    target.check_mission_zy = null;
    target.check_mission_ll = null;
    target.ll_fj = null;
    target.ll_res = null;
    target.mTestRecyclerView = null;
    target.check_mission_fj = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // Removing the listeners matters because each anonymous listener captured the target, so a
    // view that outlives the activity would otherwise keep it reachable.
    clickHeadTitleRelativeLayoutS.setOnClickListener(null);
    clickHeadTitleRelativeLayoutS = null;
    clickCheckMissionZy.setOnClickListener(null);
    clickCheckMissionZy = null;
    clickHeadBack.setOnClickListener(null);
    clickHeadBack = null;
    clickHeadTitleRelativeLayout.setOnClickListener(null);
    clickHeadTitleRelativeLayout = null;

    this.target = null;
  }
}
