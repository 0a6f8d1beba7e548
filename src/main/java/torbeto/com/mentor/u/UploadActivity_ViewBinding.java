/*
 * Connects UploadActivity's layout to its fields and click handling in Butter Knife style. The
 * constructor looks up every view by id, type-checks it, and stores it in the matching field of
 * the target. The ten clickable views each get a debounced listener that calls the target's single
 * onClick(View), and each is also kept in a private field here. unbind clears the target's fields,
 * removes those listeners, and then drops the target, so it can run only once per binding.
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

import com.dinuscxj.progressbar.CircleProgressBar;

import torbeto.com.mentor.R;
import torbeto.com.mentor.view.NestRadioGroup;

public class UploadActivity_ViewBinding<T extends UploadActivity> implements Unbinder {
  /**
   * Holds the activity being bound from construction until unbind; after unbind it is null, and
   * that null is what makes a second unbind call throw.
   */
  protected T target;

  /**
   * This and the other nine View fields keep each view that got a click listener, because unbind
   * needs them to remove the listeners again; views without listeners are not stored here.
   */
  private View viewSelectClass;

  private View viewSelectSubject;

  private View viewSelectUnit;

  private View viewSelectNode;

  private View viewUploadTextView;

  private View viewHeadBack;

  private View viewSmallImageView;

  private View viewUplodStop;

  private View viewUplodCancel;

  private View viewFileNameTextView;

  /**
   * The source is the object the finder searches, usually the activity itself. Any missing id or
   * wrong view type fails inside the finder with the quoted description, so the constructor either
   * fills every field or throws partway through.
   */
  public UploadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the onClick method, because this view is stored in
    // a field and also wired to a click handler.
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Class, "field 'uploadActivitySelectClass' and method 'onClick'");
    // castView checks the found view against TextView before assigning it, so a layout that uses
    // another widget type for this id fails here rather than at first use.
    target.uploadActivitySelectClass = finder.castView(view, R.id.uploadActivity_Select_Class, "field 'uploadActivitySelectClass'", TextView.class);
    // Keeps the raw view so unbind can later detach the listener set below.
    viewSelectClass = view;
    // Every clickable view forwards to the same target.onClick, so that method must tell the
    // sources apart by the clicked view's id. The debouncing base class collapses rapid repeated
    // taps into one doClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Subject, "field 'uploadActivitySelectSubject' and method 'onClick'");
    target.uploadActivitySelectSubject = finder.castView(view, R.id.uploadActivity_Select_Subject, "field 'uploadActivitySelectSubject'", TextView.class);
    viewSelectSubject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Unit, "field 'uploadActivitySelectUnit' and method 'onClick'");
    target.uploadActivitySelectUnit = finder.castView(view, R.id.uploadActivity_Select_Unit, "field 'uploadActivitySelectUnit'", TextView.class);
    viewSelectUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.uploadActivity_Select_Node, "field 'uploadActivitySelectNode' and method 'onClick'");
    target.uploadActivitySelectNode = finder.castView(view, R.id.uploadActivity_Select_Node, "field 'uploadActivitySelectNode'", TextView.class);
    viewSelectNode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and needs no stored copy in this class.
    target.uploadActivityBgImageView = finder.findRequiredViewAsType(source, R.id.uploadActivity_bg_ImageView, "field 'uploadActivityBgImageView'", ImageView.class);
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.uploadActivity_upload_TextView, "field 'uploadActivityUploadTextView' and method 'onClick'");
    target.uploadActivityUploadTextView = finder.castView(view, R.id.uploadActivity_upload_TextView, "field 'uploadActivityUploadTextView'", TextView.class);
    viewUploadTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.headLeftImageView = finder.findRequiredViewAsType(source, R.id.head_left_ImageView, "field 'headLeftImageView'", ImageView.class);
    target.headBackTextView = finder.findRequiredViewAsType(source, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    // Unlike the other clickable views, this one is a LinearLayout, so the whole back area
    // receives the tap rather than only its icon or label.
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.headRightImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'headRightImageView'", ImageView.class);
    target.headRightTitleTextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'headRightTitleTextView'", TextView.class);
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.headRightImageViewS = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'headRightImageViewS'", ImageView.class);
    target.headRightTitleTextViewS = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView_s, "field 'headRightTitleTextViewS'", TextView.class);
    target.headTitleRelativeLayoutS = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout_s, "field 'headTitleRelativeLayoutS'", RelativeLayout.class);
    target.uploadActivityResourceName = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_Name, "field 'uploadActivityResourceName'", EditText.class);
    target.uploadActivityResourceKey = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_Key, "field 'uploadActivityResourceKey'", EditText.class);
    target.uploadActivityResourceDec = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_dec, "field 'uploadActivityResourceDec'", EditText.class);
    target.uploadActivityResourceEdit = finder.findRequiredViewAsType(source, R.id.uploadActivity_Resource_edit, "field 'uploadActivityResourceEdit'", EditText.class);
    target.uploadActivityBigImageView = finder.findRequiredViewAsType(source, R.id.uploadActivity_big_ImageView, "field 'uploadActivityBigImageView'", ImageView.class);
    view = finder.findRequiredView(source, R.id.uploadActivity_small_ImageView, "field 'uploadActivitySmallImageView' and method 'onClick'");
    target.uploadActivitySmallImageView = finder.castView(view, R.id.uploadActivity_small_ImageView, "field 'uploadActivitySmallImageView'", ImageView.class);
    viewSmallImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.uploadActivity = finder.findRequiredViewAsType(source, R.id.uploadActivity, "field 'uploadActivity'", RelativeLayout.class);
    // The field is typed as CircleProgressBar from the com.dinuscxj progress-bar library, so a
    // layout entry of any other type for this id fails the cast.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleProgressBar.class);
    view = finder.findRequiredView(source, R.id.uplod_stop, "field 'uplodStop' and method 'onClick'");
    target.uplodStop = finder.castView(view, R.id.uplod_stop, "field 'uplodStop'", ImageView.class);
    viewUplodStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.uplod_cancel, "field 'uplodCancel' and method 'onClick'");
    target.uplodCancel = finder.castView(view, R.id.uplod_cancel, "field 'uplodCancel'", ImageView.class);
    viewUplodCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.uplodRelayout = finder.findRequiredViewAsType(source, R.id.uplod_relayout, "field 'uplodRelayout'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.uploadActivity_file_name_TextView, "field 'uploadActivityFileNameTextView' and method 'onClick'");
    target.uploadActivityFileNameTextView = finder.castView(view, R.id.uploadActivity_file_name_TextView, "field 'uploadActivityFileNameTextView'", TextView.class);
    viewFileNameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.editResource = finder.findRequiredViewAsType(source, R.id.edit_resource, "field 'editResource'", RadioButton.class);
    target.editWeike = finder.findRequiredViewAsType(source, R.id.edit_weike, "field 'editWeike'", RadioButton.class);
    // NestRadioGroup is a custom view in the app's own view package, and it is looked up and cast
    // the same way as the standard widgets.
    target.editNestRadioGroup = finder.findRequiredViewAsType(source, R.id.edit_NestRadioGroup, "field 'editNestRadioGroup'", NestRadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the null check and all the clearing below work on the same
    // reference.
    T target = this.target;
    // Calling unbind twice reaches here with a null target and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from keeping references to views that belong to
    // a layout being torn down; code that runs after unbind must not use these fields.
    target.uploadActivitySelectClass = null;
    target.uploadActivitySelectSubject = null;
    target.uploadActivitySelectUnit = null;
    target.uploadActivitySelectNode = null;
    target.uploadActivityBgImageView = null;
    target.headTitleTextView = null;
    target.uploadActivityUploadTextView = null;
    target.headLeftImageView = null;
    target.headBackTextView = null;
    target.headBack = null;
    target.headRightImageView = null;
    target.headRightTitleTextView = null;
    target.headTitleRelativeLayout = null;
    target.headRightImageViewS = null;
    target.headRightTitleTextViewS = null;
    target.headTitleRelativeLayoutS = null;
    target.uploadActivityResourceName = null;
    target.uploadActivityResourceKey = null;
    target.uploadActivityResourceDec = null;
    target.uploadActivityResourceEdit = null;
    target.uploadActivityBigImageView = null;
    target.uploadActivitySmallImageView = null;
    target.uploadActivity = null;
    target.circleImageView = null;
    target.uplodStop = null;
    target.uplodCancel = null;
    target.uplodRelayout = null;
    target.uploadActivityFileNameTextView = null;
    target.editResource = null;
    target.editWeike = null;
    target.editNestRadioGroup = null;

    // Each stored view drops its listener, because the anonymous listener captures target and
    // would otherwise keep the activity reachable through the view.
    viewSelectClass.setOnClickListener(null);
    viewSelectClass = null;
    viewSelectSubject.setOnClickListener(null);
    viewSelectSubject = null;
    viewSelectUnit.setOnClickListener(null);
    viewSelectUnit = null;
    viewSelectNode.setOnClickListener(null);
    viewSelectNode = null;
    viewUploadTextView.setOnClickListener(null);
    viewUploadTextView = null;
    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;
    viewSmallImageView.setOnClickListener(null);
    viewSmallImageView = null;
    viewUplodStop.setOnClickListener(null);
    viewUplodStop = null;
    viewUplodCancel.setOnClickListener(null);
    viewUplodCancel = null;
    viewFileNameTextView.setOnClickListener(null);
    viewFileNameTextView = null;

    // Cleared last, after the fields and listeners, so the already-cleared guard only takes effect
    // once the teardown is complete.
    this.target = null;
  }
}
