/*
 * Binds SearchActivity's layout views to the activity's fields and sends clicks on five of them to
 * the activity's onClick. The constructor finds each view by resource id through the Finder and
 * sets the matching field on the target. The five clickable views are also kept in this object's
 * own fields. unbind then nulls the target's fields, removes those listeners and clears target.
 * unbind may run only once per binding; a second call throws.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;
import torbeto.com.mentor.view.NestRadioGroup;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * Held from construction until unbind; unbind sets it to null, and that null is how a repeated
   * unbind call is detected.
   */
  protected T target;

  /**
   * This field and the four below each keep one view that got a click listener, so unbind can
   * remove the listener after the target's own fields are already null.
   */
  private View view2131755466;

  private View view2131756494;

  private View view2131756495;

  private View view2131756496;

  private View view2131756497;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, then cast for the field,
    // and the same reference receives the listener.
    View view;
    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    // findRequiredView returns the untyped view so that one lookup serves both the cast and the
    // listener. The description names both the field and the method, so an error message on
    // failure shows which binding broke.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    view2131755466 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap on the back control reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onClick with the clicked view, so the activity
        // must tell them apart by that view.
        target.onClick(p0);
      }
    });
    target.searchActivityEditText = finder.findRequiredViewAsType(source, R.id.searchActivity_EditText, "field 'searchActivityEditText'", EditText.class);
    target.searchActivityHead = finder.findRequiredViewAsType(source, R.id.searchActivity_head, "field 'searchActivityHead'", RelativeLayout.class);
    target.searchActivityConditionTextView = finder.findRequiredViewAsType(source, R.id.searchActivity_Condition_TextView, "field 'searchActivityConditionTextView'", TextView.class);
    target.searchActivityConditionContent = finder.findRequiredViewAsType(source, R.id.searchActivity_Condition_Content, "field 'searchActivityConditionContent'", TextView.class);
    target.searchActivityCondition = finder.findRequiredViewAsType(source, R.id.searchActivity_Condition, "field 'searchActivityCondition'", LinearLayout.class);
    // The same find, cast, store and listen pattern repeats for the four selector text views
    // below.
    view = finder.findRequiredView(source, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv' and method 'onClick'");
    target.resourcesActivityClassTv = finder.castView(view, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv'", TextView.class);
    view2131756494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv' and method 'onClick'");
    target.resourcesActivitySubjectTv = finder.castView(view, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv'", TextView.class);
    view2131756495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv' and method 'onClick'");
    target.resourcesActivityUnitTv = finder.castView(view, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv'", TextView.class);
    view2131756496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv' and method 'onClick'");
    target.resourcesActivityDeatilTv = finder.castView(view, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv'", TextView.class);
    view2131756497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only assigned to fields and get no listeners here.
    target.resourcesActivitySelectLinearLayout = finder.findRequiredViewAsType(source, R.id.resourcesActivity_select_LinearLayout, "field 'resourcesActivitySelectLinearLayout'", LinearLayout.class);
    target.resourcesActivityBgImageView = finder.findRequiredViewAsType(source, R.id.resourcesActivity_bg_ImageView, "field 'resourcesActivityBgImageView'", ImageView.class);
    target.resourcesActivityUploadRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_rb, "field 'resourcesActivityUploadRb'", RadioButton.class);
    target.resourcesActivityCollectRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_collect_rb, "field 'resourcesActivityCollectRb'", RadioButton.class);
    target.resourcesActivitySnyRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_sny_rb, "field 'resourcesActivitySnyRb'", RadioButton.class);
    target.resourcesActivityStudentUpload = finder.findRequiredViewAsType(source, R.id.resourcesActivity_student_upload, "field 'resourcesActivityStudentUpload'", RadioButton.class);
    target.resourcesActivityUploadRadioGroup = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_RadioGroup, "field 'resourcesActivityUploadRadioGroup'", NestRadioGroup.class);
    target.searchActivityFrameLayout = finder.findRequiredViewAsType(source, R.id.searchActivity_FrameLayout, "field 'searchActivityFrameLayout'", FrameLayout.class);
    target.failTextView = finder.findRequiredViewAsType(source, R.id.fail_TextView, "field 'failTextView'", TextView.class);
    target.refreshLinearLayout = finder.findRequiredViewAsType(source, R.id.refresh_LinearLayout, "field 'refreshLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the field clearing below work on one reference.
    T target = this.target;
    // Guards against a second unbind; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headLeftImageView = null;
    target.headBackTextView = null;
    target.headBack = null;
    target.searchActivityEditText = null;
    target.searchActivityHead = null;
    target.searchActivityConditionTextView = null;
    target.searchActivityConditionContent = null;
    target.searchActivityCondition = null;
    target.resourcesActivityClassTv = null;
    target.resourcesActivitySubjectTv = null;
    target.resourcesActivityUnitTv = null;
    target.resourcesActivityDeatilTv = null;
    target.resourcesActivitySelectLinearLayout = null;
    target.resourcesActivityBgImageView = null;
    target.resourcesActivityUploadRb = null;
    target.resourcesActivityCollectRb = null;
    target.resourcesActivitySnyRb = null;
    target.resourcesActivityStudentUpload = null;
    target.resourcesActivityUploadRadioGroup = null;
    target.searchActivityFrameLayout = null;
    target.failTextView = null;
    target.refreshLinearLayout = null;

    // Listeners are removed through the stored views, not through target fields, because those
    // fields were nulled above.
    view2131755466.setOnClickListener(null);
    view2131755466 = null;
    view2131756494.setOnClickListener(null);
    view2131756494 = null;
    view2131756495.setOnClickListener(null);
    view2131756495 = null;
    view2131756496.setOnClickListener(null);
    view2131756496 = null;
    view2131756497.setOnClickListener(null);
    view2131756497 = null;

    // Cleared last, so that an exception in an earlier step leaves target set.
    this.target = null;
  }
}
