/*
 * Binds Search_newActivity's views: each required view is found in the source, cast and stored in
 * the activity's field, and five of them get click listeners that forward to the activity's
 * onClick. Those five views are also kept here, so unbind can detach their listeners after
 * clearing every field. The constructor must run before the activity touches any bound field, and
 * unbind may run only once, because it clears the target and a second call throws.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.EditText;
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

public class Search_newActivity_ViewBinding<T extends Search_newActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it last, which marks the bindings as
   * cleared.
   */
  protected T target;

  /**
   * These five views are held only so unbind can remove the click listeners set on them.
   */
  private View headBackView;

  private View resourcesActivityClassTvView;

  private View resourcesActivitySubjectTvView;

  private View resourcesActivityUnitTvView;

  private View resourcesActivityDeatilTvView;

  public Search_newActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the view is missing from the layout or has another type; the description string
    // names the field in the error.
    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    // Clickable views are found first and then cast, so the raw view can be kept for unbind and
    // receive the listener.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    headBackView = view;
    // The debouncing listener drops clicks that arrive before the current one has been handled, so
    // a quick double tap on back runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchActivityEditText = finder.findRequiredViewAsType(source, R.id.searchActivity_EditText, "field 'searchActivityEditText'", EditText.class);
    target.searchActivityHead = finder.findRequiredViewAsType(source, R.id.searchActivity_head, "field 'searchActivityHead'", RelativeLayout.class);
    target.searchActivityConditionTextView = finder.findRequiredViewAsType(source, R.id.searchActivity_Condition_TextView, "field 'searchActivityConditionTextView'", TextView.class);
    target.searchActivityConditionContent = finder.findRequiredViewAsType(source, R.id.searchActivity_Condition_Content, "field 'searchActivityConditionContent'", TextView.class);
    target.searchActivityCondition = finder.findRequiredViewAsType(source, R.id.searchActivity_Condition, "field 'searchActivityCondition'", LinearLayout.class);
    // The four selector text views follow the same pattern, each sending its click to the same
    // onClick, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv' and method 'onClick'");
    target.resourcesActivityClassTv = finder.castView(view, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv'", TextView.class);
    resourcesActivityClassTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv' and method 'onClick'");
    target.resourcesActivitySubjectTv = finder.castView(view, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv'", TextView.class);
    resourcesActivitySubjectTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv' and method 'onClick'");
    target.resourcesActivityUnitTv = finder.castView(view, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv'", TextView.class);
    resourcesActivityUnitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv' and method 'onClick'");
    target.resourcesActivityDeatilTv = finder.castView(view, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv'", TextView.class);
    resourcesActivityDeatilTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are only stored and get no listener.
    target.resourcesActivitySelectLinearLayout = finder.findRequiredViewAsType(source, R.id.resourcesActivity_select_LinearLayout, "field 'resourcesActivitySelectLinearLayout'", LinearLayout.class);
    target.resourcesActivityBgImageView = finder.findRequiredViewAsType(source, R.id.resourcesActivity_bg_ImageView, "field 'resourcesActivityBgImageView'", ImageView.class);
    target.resourcesActivityUploadRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_rb, "field 'resourcesActivityUploadRb'", RadioButton.class);
    target.resourcesActivityCollectRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_collect_rb, "field 'resourcesActivityCollectRb'", RadioButton.class);
    target.resourcesActivitySnyRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_sny_rb, "field 'resourcesActivitySnyRb'", RadioButton.class);
    target.resourcesActivityStudentUpload = finder.findRequiredViewAsType(source, R.id.resourcesActivity_student_upload, "field 'resourcesActivityStudentUpload'", RadioButton.class);
    target.resourcesActivityUploadRadioGroup = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_RadioGroup, "field 'resourcesActivityUploadRadioGroup'", NestRadioGroup.class);
    target.failTextView = finder.findRequiredViewAsType(source, R.id.fail_TextView, "field 'failTextView'", TextView.class);
    target.refreshLinearLayout = finder.findRequiredViewAsType(source, R.id.refresh_LinearLayout, "field 'refreshLinearLayout'", LinearLayout.class);
  }

  /**
   * Clears every bound field and detaches the five click listeners, leaving the activity with no
   * view references.
   */
  @Override public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing bindings that are already gone.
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
    target.failTextView = null;
    target.refreshLinearLayout = null;

    // Each listener is removed before its view reference is dropped, since it captures the target
    // and would otherwise keep calling it.
    headBackView.setOnClickListener(null);
    headBackView = null;
    resourcesActivityClassTvView.setOnClickListener(null);
    resourcesActivityClassTvView = null;
    resourcesActivitySubjectTvView.setOnClickListener(null);
    resourcesActivitySubjectTvView = null;
    resourcesActivityUnitTvView.setOnClickListener(null);
    resourcesActivityUnitTvView = null;
    resourcesActivityDeatilTvView.setOnClickListener(null);
    resourcesActivityDeatilTvView = null;

    // Clearing the target last makes any later unbind call throw at the check above.
    this.target = null;
  }
}
