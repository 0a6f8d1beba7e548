/*
 * Binds the views of a ResourcesActivity layout to the activity's fields, routes clicks on six of
 * them to its onClick(View), and undoes all of this in unbind. The constructor looks up each view
 * by id in source through the Finder and casts it to the field's type, so a missing or wrongly
 * typed view fails at bind time rather than later. The clickable views are also kept in private
 * fields here, because unbind must detach their listeners after the activity's own fields have
 * been cleared. This object holds target until unbind sets it to null, and that null makes a
 * second unbind throw.
 */
package torbeto.com.mentor.u;

import android.view.View;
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

public class ResourcesActivity_ViewBinding<T extends ResourcesActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it becomes null after unbind, which is how a repeat call
   * is detected.
   */
  protected T target;

  /**
   * Kept apart from target.headBack so that unbind can still remove the click listener after the
   * target field is nulled; the other five view fields below follow the same rule.
   */
  private View viewHeadBack;

  private View viewClassTv;

  private View viewSubjectTv;

  private View viewUnitTv;

  private View viewDeatilTv;

  private View viewHeadTitle;

  public ResourcesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused holder for each clickable view: the view is looked up once without a type, cast for
    // the field, stored in its view field, and given a listener.
    View view;
    // Each quoted string names the field, and for clickable views also the method, so a failed
    // lookup reports which binding broke.
    target.headRightImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'headRightImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    viewHeadBack = view;
    // The debouncing listener drops a click that arrives while another bound click is still being
    // handled, so a rapid double tap reaches onClick once. The view is passed through so that
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    // Both radio groups are cast to NestRadioGroup, so the layout must use that class for these
    // ids or the cast fails here.
    target.resourcesActivityFileRadioGroup = finder.findRequiredViewAsType(source, R.id.resourcesActivity_file_RadioGroup, "field 'resourcesActivityFileRadioGroup'", NestRadioGroup.class);
    target.resourcesActivityUploadRadioGroup = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_RadioGroup, "field 'resourcesActivityUploadRadioGroup'", NestRadioGroup.class);
    target.resourcesActivityAllRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_all_rb, "field 'resourcesActivityAllRb'", RadioButton.class);
    target.resourcesActivityUploadRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_upload_rb, "field 'resourcesActivityUploadRb'", RadioButton.class);
    view = finder.findRequiredView(source, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv' and method 'onClick'");
    target.resourcesActivityClassTv = finder.castView(view, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv'", TextView.class);
    viewClassTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv' and method 'onClick'");
    target.resourcesActivitySubjectTv = finder.castView(view, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv'", TextView.class);
    viewSubjectTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv' and method 'onClick'");
    target.resourcesActivityUnitTv = finder.castView(view, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv'", TextView.class);
    viewUnitTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv' and method 'onClick'");
    target.resourcesActivityDeatilTv = finder.castView(view, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv'", TextView.class);
    viewDeatilTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The head title container shares onClick with the back button and the four text views, so
    // onClick must tell them apart by view id.
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "field 'headTitle_RelativeLayout' and method 'onClick'");
    target.headTitle_RelativeLayout = finder.castView(view, R.id.head_title_RelativeLayout, "field 'headTitle_RelativeLayout'", RelativeLayout.class);
    viewHeadTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views get fields only and no listener, so unbind only nulls their fields.
    target.resourcesActivitySelectLinearLayout = finder.findRequiredViewAsType(source, R.id.resourcesActivity_select_LinearLayout, "field 'resourcesActivitySelectLinearLayout'", LinearLayout.class);
    target.resourcesActivityBgImageView = finder.findRequiredViewAsType(source, R.id.resourcesActivity_bg_ImageView, "field 'resourcesActivityBgImageView'", ImageView.class);
    target.resourcesActivityCollectRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_collect_rb, "field 'resourcesActivityCollectRb'", RadioButton.class);
    target.resourcesActivitySnyRb = finder.findRequiredViewAsType(source, R.id.resourcesActivity_sny_rb, "field 'resourcesActivitySnyRb'", RadioButton.class);
    target.resourcesActivityStudentUpload = finder.findRequiredViewAsType(source, R.id.resourcesActivity_student_upload, "field 'resourcesActivityStudentUpload'", RadioButton.class);
  }

  /**
   * Clears the activity's view fields first, then detaches and drops the six listeners, and
   * releases target last. Afterwards the activity holds no references to these views, and the
   * views no longer call back into it.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headRightImageView = null;
    target.headBackTextView = null;
    target.headBack = null;
    target.headTitleTextView = null;
    target.headLeftImageView = null;
    target.resourcesActivityFileRadioGroup = null;
    target.resourcesActivityUploadRadioGroup = null;
    target.resourcesActivityAllRb = null;
    target.resourcesActivityUploadRb = null;
    target.resourcesActivityClassTv = null;
    target.resourcesActivitySubjectTv = null;
    target.resourcesActivityUnitTv = null;
    target.resourcesActivityDeatilTv = null;
    target.headTitle_RelativeLayout = null;
    target.resourcesActivitySelectLinearLayout = null;
    target.resourcesActivityBgImageView = null;
    target.resourcesActivityCollectRb = null;
    target.resourcesActivitySnyRb = null;
    target.resourcesActivityStudentUpload = null;

    // Removing the listener stops the view from referencing it, and through it the target captured
    // in doClick.
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewClassTv.setOnClickListener(null);
    viewClassTv = null;
    viewSubjectTv.setOnClickListener(null);
    viewSubjectTv = null;
    viewUnitTv.setOnClickListener(null);
    viewUnitTv = null;
    viewDeatilTv.setOnClickListener(null);
    viewDeatilTv = null;
    viewHeadTitle.setOnClickListener(null);
    viewHeadTitle = null;

    this.target = null;
  }
}
