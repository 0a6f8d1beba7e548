/*
 * Connects QuestionTypeActivity's fourteen annotated fields to views found in source and casts
 * each one to its field type. The eight clickable views also get a debouncing listener that calls
 * onViewClicked, and each is kept in a private field so it can be detached later. unbind reverses
 * this by nulling all fourteen fields on the activity, removing the eight listeners and clearing
 * target. Calling unbind a second time throws.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class QuestionTypeActivity_ViewBinding<T extends QuestionTypeActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the marker that the bindings are still
   * live.
   */
  protected T target;

  /**
   * Each clickable view is held here only so that unbind can remove its click listener.
   */
  private View headBackView;

  private View danxuanView;

  private View duoxuanView;

  private View panduanView;

  private View jiandaView;

  private View redView;

  private View addView;

  private View sureView;

  /**
   * The description strings passed to the finder name the field and method that needed the view.
   * ButterKnife puts them in the error it raises when a required id is absent from the layout.
   */
  public QuestionTypeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view local is reused for each clickable view: lookup, cast into the field, remember,
    // then attach the listener.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_Back' and method 'onViewClicked'");
    target.mLl_Back = finder.castView(view, R.id.head_Back, "field 'mLl_Back'", LinearLayout.class);
    headBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap normally
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in a single call, and no reference is
    // kept for unbind.
    target.mTv_Title = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_Title'", TextView.class);
    target.mRl_Right = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mRl_Right'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.question_type_danxuan, "field 'mTv_Danxuan' and method 'onViewClicked'");
    target.mTv_Danxuan = finder.castView(view, R.id.question_type_danxuan, "field 'mTv_Danxuan'", TextView.class);
    danxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_type_duoxuan, "field 'mTv_Duoxuan' and method 'onViewClicked'");
    target.mTv_Duoxuan = finder.castView(view, R.id.question_type_duoxuan, "field 'mTv_Duoxuan'", TextView.class);
    duoxuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_type_panduan, "field 'mTv_Panduan' and method 'onViewClicked'");
    target.mTv_Panduan = finder.castView(view, R.id.question_type_panduan, "field 'mTv_Panduan'", TextView.class);
    panduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_type_jianda, "field 'mTv_Jianda' and method 'onViewClicked'");
    target.mTv_Jianda = finder.castView(view, R.id.question_type_jianda, "field 'mTv_Jianda'", TextView.class);
    jiandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mTv_Name is only bound, not clicked. onViewClicked writes the chosen type into it.
    target.mTv_Name = finder.findRequiredViewAsType(source, R.id.question_type_name, "field 'mTv_Name'", TextView.class);
    view = finder.findRequiredView(source, R.id.question_type_red, "field 'mTv_Red' and method 'onViewClicked'");
    target.mTv_Red = finder.castView(view, R.id.question_type_red, "field 'mTv_Red'", TextView.class);
    redView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEt_Num = finder.findRequiredViewAsType(source, R.id.question_type_num, "field 'mEt_Num'", EditText.class);
    view = finder.findRequiredView(source, R.id.question_type_add, "field 'mTv_Add' and method 'onViewClicked'");
    target.mTv_Add = finder.castView(view, R.id.question_type_add, "field 'mTv_Add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEt_Value = finder.findRequiredViewAsType(source, R.id.question_type_value, "field 'mEt_Value'", EditText.class);
    // mTv_Sum is the summary line that both text watchers rewrite.
    target.mTv_Sum = finder.findRequiredViewAsType(source, R.id.question_type_sum, "field 'mTv_Sum'", TextView.class);
    view = finder.findRequiredView(source, R.id.question_type_sure, "field 'mBtn_sure' and method 'onViewClicked'");
    target.mBtn_sure = finder.castView(view, R.id.question_type_sure, "field 'mBtn_sure'", Button.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLl_Back = null;
    target.mTv_Title = null;
    target.mRl_Right = null;
    target.mTv_Danxuan = null;
    target.mTv_Duoxuan = null;
    target.mTv_Panduan = null;
    target.mTv_Jianda = null;
    target.mTv_Name = null;
    target.mTv_Red = null;
    target.mEt_Num = null;
    target.mTv_Add = null;
    target.mEt_Value = null;
    target.mTv_Sum = null;
    target.mBtn_sure = null;

    // Removing each listener stops the views from holding callbacks that reach the activity after
    // unbind.
    headBackView.setOnClickListener(null);
    headBackView = null;
    danxuanView.setOnClickListener(null);
    danxuanView = null;
    duoxuanView.setOnClickListener(null);
    duoxuanView = null;
    panduanView.setOnClickListener(null);
    panduanView = null;
    jiandaView.setOnClickListener(null);
    jiandaView = null;
    redView.setOnClickListener(null);
    redView = null;
    addView.setOnClickListener(null);
    addView = null;
    sureView.setOnClickListener(null);
    sureView = null;

    // Clearing target last is what makes a later unbind call hit the guard above.
    this.target = null;
  }
}
