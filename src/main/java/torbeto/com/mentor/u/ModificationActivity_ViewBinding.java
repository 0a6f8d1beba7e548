/*
 * Butter Knife binding for ModificationActivity: the constructor looks up each annotated view in
 * the source, stores it in the activity's fields, and routes clicks on seven views to the
 * activity's single onClick(View). The seven clickable views are also kept in private fields so
 * that unbind() can detach their listeners. unbind() then clears those references and the
 * activity's fields. It must be called at most once, after the constructor has run.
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

/**
 * T may be ModificationActivity or a subclass, so this binder also serves subclasses that inherit
 * the same fields and onClick.
 */
public class ModificationActivity_ViewBinding<T extends ModificationActivity> implements Unbinder {
  /**
   * The activity whose fields are filled here; it is set to null by unbind(), which marks the
   * binding as cleared.
   */
  protected T target;

  /**
   * Each of these seven fields keeps a view that got a click listener, so unbind() can remove that
   * listener. Without that, the listener's reference to the activity would stay alive.
   */
  private View headBackView;

  private View selectClassView;

  private View selectSubjectView;

  private View selectUnitView;

  private View selectNodeView;

  private View cancelView;

  private View submitView;

  /**
   * Every lookup is "required": if an id is absent from the source, or the view has the wrong
   * class, Butter Knife throws IllegalStateException. The message includes the quoted field
   * description, so a layout change fails here rather than later as a null field.
   */
  public ModificationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    // For a view that is both a field and a click target, the raw View is looked up once and then
    // cast. That lets the same instance receive the listener and be kept for unbind().
    View view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    headBackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; the activity tells the seven sources apart by its id, since they
        // all share this one method.
        target.onClick(p0);
      }
    });
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headRightImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'headRightImageView'", ImageView.class);
    target.headRightTitleTextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'headRightTitleTextView'", TextView.class);
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.headRightImageViewS = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'headRightImageViewS'", ImageView.class);
    target.headRightTitleTextViewS = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'headRightTitleTextViewS'", TextView.class);
    target.headTitleRelativeLayoutS = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout_s, "field 'headTitleRelativeLayoutS'", RelativeLayout.class);
    target.uploadActivityResourceName = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_Name, "field 'uploadActivityResourceName'", EditText.class);
    target.uploadActivityResourceKey = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_Key, "field 'uploadActivityResourceKey'", EditText.class);
    target.uploadActivityResourceDec = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_dec, "field 'uploadActivityResourceDec'", EditText.class);
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Class, "field 'uploadActivitySelectClass' and method 'onClick'");
    target.uploadActivitySelectClass = finder.castView(view, R.id.uploadActivity_Select_Class, "field 'uploadActivitySelectClass'", TextView.class);
    selectClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Subject, "field 'uploadActivitySelectSubject' and method 'onClick'");
    target.uploadActivitySelectSubject = finder.castView(view, R.id.uploadActivity_Select_Subject, "field 'uploadActivitySelectSubject'", TextView.class);
    selectSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Unit, "field 'uploadActivitySelectUnit' and method 'onClick'");
    target.uploadActivitySelectUnit = finder.castView(view, R.id.uploadActivity_Select_Unit, "field 'uploadActivitySelectUnit'", TextView.class);
    selectUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Node, "field 'uploadActivitySelectNode' and method 'onClick'");
    target.uploadActivitySelectNode = finder.castView(view, R.id.uploadActivity_Select_Node, "field 'uploadActivitySelectNode'", TextView.class);
    selectNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group and its three buttons are only bound, with no listener here. Any reaction to
    // a checked change would have to be set up by the activity itself.
    target.editNestRadioGroup = finder.findRequiredViewAsType(source, R.id.edit_NestRadioGroup, "field 'editNestRadioGroup'", NestRadioGroup.class);
    target.editResource = finder.findRequiredViewAsType(source, R.id.edit_resource, "field 'editResource'", RadioButton.class);
    target.editWeike = finder.findRequiredViewAsType(source, R.id.edit_weike, "field 'editWeike'", RadioButton.class);
    target.editWeikedasai = finder.findRequiredViewAsType(source, R.id.edit_weikedasai, "field 'editWeikedasai'", RadioButton.class);
    // The cancel and submit views are bound like the four select views. Their clicks reach the
    // same onClick(View) as the header back button.
    view = finder.findRequiredView(source, R.id.modification_cancel_TextView, "field 'modificationCancelTextView' and method 'onClick'");
    target.modificationCancelTextView = finder.castView(view, R.id.modification_cancel_TextView, "field 'modificationCancelTextView'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.modification_submit_TextView, "field 'modificationSubmitTextView' and method 'onClick'");
    target.modificationSubmitTextView = finder.castView(view, R.id.modification_submit_TextView, "field 'modificationSubmitTextView'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the null check and all the clearing below work on one
    // reference.
    T target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-three view fields in the activity are nulled, so the activity no longer holds the
    // view tree after unbind.
    target.headLeftImageView = null;
    target.headBackTextView = null;
    target.headBack = null;
    target.headTitleTextView = null;
    target.headRightImageView = null;
    target.headRightTitleTextView = null;
    target.headTitleRelativeLayout = null;
    target.headRightImageViewS = null;
    target.headRightTitleTextViewS = null;
    target.headTitleRelativeLayoutS = null;
    target.uploadActivityResourceName = null;
    target.uploadActivityResourceKey = null;
    target.uploadActivityResourceDec = null;
    target.uploadActivitySelectClass = null;
    target.uploadActivitySelectSubject = null;
    target.uploadActivitySelectUnit = null;
    target.uploadActivitySelectNode = null;
    target.editNestRadioGroup = null;
    target.editResource = null;
    target.editWeike = null;
    target.editWeikedasai = null;
    target.modificationCancelTextView = null;
    target.modificationSubmitTextView = null;

    // Each listener is detached before its view reference is dropped. Clicks that arrive after
    // unbind() therefore never reach a cleared activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    selectClassView.setOnClickListener(null);
    selectClassView = null;
    selectSubjectView.setOnClickListener(null);
    selectSubjectView = null;
    selectUnitView.setOnClickListener(null);
    selectUnitView = null;
    selectNodeView.setOnClickListener(null);
    selectNodeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // Cleared last, so a failure in the steps above leaves target set and the binding still
    // counted as live.
    this.target = null;
  }
}
