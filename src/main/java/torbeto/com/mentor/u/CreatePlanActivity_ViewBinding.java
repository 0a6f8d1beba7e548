/*
 * Looks up each view of CreatePlanActivity's plan form in source, stores it into the activity's
 * fields and routes the clicks of nine of them to the activity's single onClick. The constructor
 * does every lookup at once, so each listed id must be present in the layout. unbind then nulls
 * those fields and detaches the listeners. It may run only once per binding, because it nulls
 * target and a second call throws.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dinuscxj.progressbar.CircleProgressBar;
import torbeto.com.mentor.R;

// Generated code from Butter Knife. Do not modify!
public class CreatePlanActivity_ViewBinding<T extends CreatePlanActivity> implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind; its being null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each of these View fields keeps a clicked view so unbind can remove its listener, including
   * head_Back and uplod_cancel, which have no field on the activity.
   */
  private View headBackView;

  private View tvSelectClassView;

  private View tvSelectSubjectView;

  private View tvSelectUnitView;

  private View tvSelectNodeView;

  private View tvUpLoadView;

  private View ivUploadSmallView;

  private View btnSaveView;

  private View uplodCancelView;

  public CreatePlanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is absent or the view
    // is not of the given class, so a layout change that drops an id surfaces here at bind time.
    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
    target.mTvPlanName = finder.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'mTvPlanName'", EditText.class);
    // Views that need both a field and a click listener are found once with findRequiredView and
    // then cast, so the same View instance feeds the field, the kept reference and the listener.
    view = finder.findRequiredView(source, R.id.tv_select_class, "field 'mTvSelectClass' and method 'onClick'");
    target.mTvSelectClass = finder.castView(view, R.id.tv_select_class, "field 'mTvSelectClass'", TextView.class);
    tvSelectClassView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has been
    // dispatched; every listener here forwards to target.onClick, which must tell the views apart
    // by their id.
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
    // mRvFj is a RecyclerView; only its reference is bound here, with no adapter or listener.
    target.mEditText = finder.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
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
    view = finder.findRequiredView(source, R.id.iv_upload_small, "field 'mIvUploadSmall' and method 'onClick'");
    target.mIvUploadSmall = finder.castView(view, R.id.iv_upload_small, "field 'mIvUploadSmall'", ImageView.class);
    ivUploadSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRlUploadSmall = finder.findRequiredViewAsType(source, R.id.rl_upload_small, "field 'mRlUploadSmall'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onClick'");
    target.mBtnSave = finder.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mCircleImageView is typed as a CircleProgressBar, so the view under the circleImageView id
    // must be of that class.
    target.mCircleImageView = finder.findRequiredViewAsType(source, R.id.circleImageView, "field 'mCircleImageView'", CircleProgressBar.class);
    target.mUplodRelayout = finder.findRequiredViewAsType(source, R.id.uplod_relayout, "field 'mUplodRelayout'", RelativeLayout.class);
    // head_Back and uplod_cancel are bound for clicks only; the activity gets no field for them,
    // so only the references kept here can reach them.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uplod_cancel, "method 'onClick'");
    uplodCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields and listeners lets the views and the activity be collected independently
   * once the activity is done with its views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadTitleTextView = null;
    target.mHeadTitleRelativeLayout = null;
    target.mTvPlanName = null;
    target.mTvSelectClass = null;
    target.mTvSelectSubject = null;
    target.mTvSelectUnit = null;
    target.mTvSelectNode = null;
    target.mEditText = null;
    target.mRvFj = null;
    target.mTvUpLoad = null;
    target.mIvUploadSmall = null;
    target.mRlUploadSmall = null;
    target.mBtnSave = null;
    target.mCircleImageView = null;
    target.mUplodRelayout = null;

    // Setting each listener to null breaks the path from the view back to the activity through the
    // anonymous listener, which holds target.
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
    tvUpLoadView.setOnClickListener(null);
    tvUpLoadView = null;
    ivUploadSmallView.setOnClickListener(null);
    ivUploadSmallView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    uplodCancelView.setOnClickListener(null);
    uplodCancelView = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
