/*
 * Finds the create-mission views in source by id, checks each one's type, and writes them into the
 * matching fields of target. Eleven clickable views get a debouncing listener that passes the
 * clicked view to target.onClick, so that one method must tell them apart by view id. Nine of
 * these are also stored in fields, while iv_upload_small and head_Back are bound only for their
 * clicks. The constructor must run before the activity reads any of these fields, and unbind can
 * succeed only once.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hedgehog.ratingbar.RatingBar;

import torbeto.com.mentor.R;

/**
 * Looks up the views of a CreateMissionActivity in source, stores them in the target's fields and
 * forwards the clicks of the pickers, the upload, insert and create buttons and back to target.onClick.
 */
public class CreateMissionActivity_ViewBinding<T extends CreateMissionActivity> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept apart from target's fields, so unbind can remove its listener,
   * including for the two views that have no field.
   */
  private View tvFinishTimeView;

  private View ivUploadSmallView;

  private View tvUpLoadView;

  private View ivFujianDelView;

  private View tvInsertView;

  private View btnSureCreateView;

  private View headBackView;

  private View tvSelectClassView;

  private View tvSelectSubjectView;

  private View tvSelectUnitView;

  private View tvSelectNodeView;

  /**
   * Runs every lookup in turn; the first missing view throws and leaves target with only the
   * fields set before it.
   */
  public CreateMissionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is missing
    // from source or the view has another type. A layout change therefore shows up at bind time
    // rather than as a later null.
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.mission_content = finder.findRequiredViewAsType(source, R.id.mission_content, "field 'mission_content'", EditText.class);
    // The view is looked up once as a plain View. castView then checks its type for the field, and
    // the same View gets the listener; the description names both uses for the error message.
    view = finder.findRequiredView(source, R.id.btn_sure_create, "field 'btn_sure_create' and method 'onClick'");
    target.btn_sure_create = finder.castView(view, R.id.btn_sure_create, "field 'btn_sure_create'", Button.class);
    btnSureCreateView = view;
    // DebouncingOnClickListener drops a click while the re-enable it posted after an earlier click
    // is still pending, so a quick double tap on create reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_class, "field 'mTvSelectClass' and method 'onClick'");
    target.mTvSelectClass = finder.castView(view, R.id.tv_select_class, "field 'mTvSelectClass'", TextView.class);
    tvSelectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_subject, "field 'mTvSelectSubject' and method 'onClick'");
    target.mTvSelectSubject = finder.castView(view, R.id.tv_select_subject, "field 'mTvSelectSubject'", TextView.class);
    tvSelectSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_unit, "field 'mTvSelectUnit' and method 'onClick'");
    target.mTvSelectUnit = finder.castView(view, R.id.tv_select_unit, "field 'mTvSelectUnit'", TextView.class);
    tvSelectUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_node, "field 'mTvSelectNode' and method 'onClick'");
    target.mTvSelectNode = finder.castView(view, R.id.tv_select_node, "field 'mTvSelectNode'", TextView.class);
    tvSelectNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finishTime, "field 'mTvFinishTime' and method 'onClick'");
    target.mTvFinishTime = finder.castView(view, R.id.tv_finishTime, "field 'mTvFinishTime'", TextView.class);
    tvFinishTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are only looked up and cast; unbind still clears their fields.
    target.mRbDiffLv = finder.findRequiredViewAsType(source, R.id.rb_diff_lv, "field 'mRbDiffLv'", RatingBar.class);
    target.mRlUploadSmall = finder.findRequiredViewAsType(source, R.id.rl_upload_small, "field 'mRlUploadSmall'", RelativeLayout.class);
    target.mRvFj = finder.findRequiredViewAsType(source, R.id.rv_fj, "field 'mRvFj'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_upLoad, "field 'mTvUpLoad' and method 'onClick'");
    target.mTvUpLoad = finder.castView(view, R.id.tv_upLoad, "field 'mTvUpLoad'", TextView.class);
    tvUpLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvMissionName = finder.findRequiredViewAsType(source, R.id.tv_mission_name, "field 'mTvMissionName'", EditText.class);
    target.mTvRes = finder.findRequiredViewAsType(source, R.id.tv_res, "field 'mTvRes'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_fujian_del, "field 'iv_fujian_del' and method 'onClick'");
    target.iv_fujian_del = finder.castView(view, R.id.iv_fujian_del, "field 'iv_fujian_del'", ImageView.class);
    ivFujianDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_insert, "field 'mTvInsert' and method 'onClick'");
    target.mTvInsert = finder.castView(view, R.id.tv_insert, "field 'mTvInsert'", TextView.class);
    tvInsertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_res = finder.findRequiredViewAsType(source, R.id.ll_res, "field 'll_res'", LinearLayout.class);
    // Bound only for its click: no field of target receives this view.
    view = finder.findRequiredView(source, R.id.iv_upload_small, "method 'onClick'");
    ivUploadSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Thrown on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field lets the views be released while the activity object lives on; any
    // later read of these fields gets null.
    target.head_title_TextView = null;
    target.head_title_RelativeLayout = null;
    target.mission_content = null;
    target.btn_sure_create = null;
    target.mTvSelectClass = null;
    target.mTvSelectSubject = null;
    target.mTvSelectUnit = null;
    target.mTvSelectNode = null;
    target.mTvFinishTime = null;
    target.mRbDiffLv = null;
    target.mRlUploadSmall = null;
    target.mRvFj = null;
    target.mTvUpLoad = null;
    target.mTvMissionName = null;
    target.mTvRes = null;
    target.iv_fujian_del = null;
    target.mTvInsert = null;
    target.ll_res = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which refer to
    // target.
    tvFinishTimeView.setOnClickListener(null);
    tvFinishTimeView = null;
    ivUploadSmallView.setOnClickListener(null);
    ivUploadSmallView = null;
    tvUpLoadView.setOnClickListener(null);
    tvUpLoadView = null;
    ivFujianDelView.setOnClickListener(null);
    ivFujianDelView = null;
    tvInsertView.setOnClickListener(null);
    tvInsertView = null;
    btnSureCreateView.setOnClickListener(null);
    btnSureCreateView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    tvSelectClassView.setOnClickListener(null);
    tvSelectClassView = null;
    tvSelectSubjectView.setOnClickListener(null);
    tvSelectSubjectView = null;
    tvSelectUnitView.setOnClickListener(null);
    tvSelectUnitView = null;
    tvSelectNodeView.setOnClickListener(null);
    tvSelectNodeView = null;

    // Cleared last, after all fields and listeners, so the guard above trips only once a whole
    // unbind has run.
    this.target = null;
  }
}
