/*
 * Looks up each view that TaskDetailsActivity needs by resource id, checks its type and stores it
 * in the activity's fields. Five of those views also get a click listener that forwards to the
 * activity's onViewClicked. The binding keeps the activity in target and keeps its own reference
 * to each clickable view. unbind() later clears all 28 activity fields and detaches the five
 * listeners through those references. Binding happens once, in the constructor, and unbind() may
 * succeed only once after it.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hedgehog.ratingbar.RatingBar;

import torbeto.com.mentor.R;

/**
 * TaskDetailsActivity 界面绑定
 */
public class TaskDetailsActivity_ViewBinding<T extends TaskDetailsActivity> implements Unbinder {
  /**
   * Activity whose fields this binding fills; unbind() sets it to null, and the null value is how
   * a second unbind() is detected.
   */
  protected T target;

  /**
   * This and the next four fields hold the clickable views on the binding itself, because unbind()
   * nulls the activity's copies before it detaches the listeners.
   */
  private View headBackView;

  private View headTitleView;

  private View taskAnswerView;

  private View taskTitleView;

  private View stuTitleView;

  /**
   * target is final so the anonymous listeners can capture it; source is whatever finder searches
   * for the ids, and lookups run in order, so a missing id stops binding at that point.
   */
  public TaskDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is only used in the error that findRequiredView raises when the id is
    // absent from source.
    view = finder.findRequiredView(source, R.id.head_Back_TextView, "field 'headBackTextView' and method 'onViewClicked'");
    // castView checks the found view against TextView before it is assigned to the activity's
    // field.
    target.headBackTextView = finder.castView(view, R.id.head_Back_TextView, "field 'headBackTextView'", TextView.class);
    headBackView = view;
    // Butter Knife's debouncing listener drops a rapid second tap before it calls doClick, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share onViewClicked, which receives the clicked view as its
        // argument.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_TextView, "field 'headTitleTextView' and method 'onViewClicked'");
    target.headTitleTextView = finder.castView(view, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    headTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; it is used for the
    // views that need no click listener.
    target.taskdetailsTitleTv = finder.findRequiredViewAsType(source, R.id.taskdetails_title_tv, "field 'taskdetailsTitleTv'", TextView.class);
    // Stored as a plain View, so no type check is made.
    target.taskdetailsTitleV = finder.findRequiredView(source, R.id.taskdetails_title_v, "field 'taskdetailsTitleV'");
    view = finder.findRequiredView(source, R.id.task_title_rl, "field 'taskTitleRl' and method 'onViewClicked'");
    target.taskTitleRl = finder.castView(view, R.id.task_title_rl, "field 'taskTitleRl'", RelativeLayout.class);
    taskTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stuTitleTv = finder.findRequiredViewAsType(source, R.id.stu_title_tv, "field 'stuTitleTv'", TextView.class);
    target.stuTitleV = finder.findRequiredView(source, R.id.stu_title_v, "field 'stuTitleV'");
    view = finder.findRequiredView(source, R.id.stu_title_rl, "field 'stuTitleRl' and method 'onViewClicked'");
    target.stuTitleRl = finder.castView(view, R.id.stu_title_rl, "field 'stuTitleRl'", RelativeLayout.class);
    stuTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.taskTitleTv = finder.findRequiredViewAsType(source, R.id.task_title_tv, "field 'taskTitleTv'", TextView.class);
    target.taskTitleCountTv = finder.findRequiredViewAsType(source, R.id.task_title_count_tv, "field 'taskTitleCountTv'", TextView.class);
    target.taskTimeTv = finder.findRequiredViewAsType(source, R.id.task_time_tv, "field 'taskTimeTv'", TextView.class);
    target.taskSectionTv = finder.findRequiredViewAsType(source, R.id.task_section_tv, "field 'taskSectionTv'", TextView.class);
    // The type check is against the hedgehog RatingBar class, so a layout that uses Android's own
    // RatingBar under this id would fail here.
    target.taskLevelRb = finder.findRequiredViewAsType(source, R.id.task_level_rb, "field 'taskLevelRb'", RatingBar.class);
    target.taskAnswerImg = finder.findRequiredViewAsType(source, R.id.task_answer_img, "field 'taskAnswerImg'", ImageView.class);
    view = finder.findRequiredView(source, R.id.task_answer_rl, "field 'taskAnswerRl' and method 'onViewClicked'");
    target.taskAnswerRl = finder.castView(view, R.id.task_answer_rl, "field 'taskAnswerRl'", RelativeLayout.class);
    taskAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.taskAnswerTv = finder.findRequiredViewAsType(source, R.id.task_answer_tv, "field 'taskAnswerTv'", TextView.class);
    target.taskAnswerll = finder.findRequiredViewAsType(source, R.id.task_answer_ll, "field 'taskAnswerll'", LinearLayout.class);
    target.taskQuesRv = finder.findRequiredViewAsType(source, R.id.task_ques_rv, "field 'taskQuesRv'", RecyclerView.class);
    target.taskAnswerRv = finder.findRequiredViewAsType(source, R.id.task_answer_rv, "field 'taskAnswerRv'", RecyclerView.class);
    target.taskTotalTv = finder.findRequiredViewAsType(source, R.id.task_total_tv, "field 'taskTotalTv'", TextView.class);
    target.taskSubmitTv = finder.findRequiredViewAsType(source, R.id.task_submit_tv, "field 'taskSubmitTv'", TextView.class);
    target.taskUnsubmitTv = finder.findRequiredViewAsType(source, R.id.task_unsubmit_tv, "field 'taskUnsubmitTv'", TextView.class);
    target.taskWrongRv = finder.findRequiredViewAsType(source, R.id.task_wrong_rv, "field 'taskWrongRv'", RecyclerView.class);
    target.taskDetails = finder.findRequiredViewAsType(source, R.id.task_details, "field 'taskDetails'", ScrollView.class);
    target.stuDetailsRv = finder.findRequiredViewAsType(source, R.id.stu_details_rv, "field 'stuDetailsRv'", RecyclerView.class);
    // The loading container is kept as a plain View, while the image and text inside it are
    // type-checked.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
  }

  /**
   * Releases every view reference, so the activity no longer holds views once this returns.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.headBackTextView = null;
    target.headTitleTextView = null;
    target.taskdetailsTitleTv = null;
    target.taskdetailsTitleV = null;
    target.taskTitleRl = null;
    target.stuTitleTv = null;
    target.stuTitleV = null;
    target.stuTitleRl = null;
    target.taskTitleTv = null;
    target.taskTitleCountTv = null;
    target.taskTimeTv = null;
    target.taskSectionTv = null;
    target.taskLevelRb = null;
    target.taskAnswerImg = null;
    target.taskAnswerRl = null;
    target.taskAnswerTv = null;
    target.taskAnswerll = null;
    target.taskQuesRv = null;
    target.taskAnswerRv = null;
    target.taskTotalTv = null;
    target.taskSubmitTv = null;
    target.taskUnsubmitTv = null;
    target.taskWrongRv = null;
    target.taskDetails = null;
    target.stuDetailsRv = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // Listeners are detached through the binding's own references, since the activity fields were
    // just nulled; each reference is then dropped.
    headBackView.setOnClickListener(null);
    headBackView = null;
    headTitleView.setOnClickListener(null);
    headTitleView = null;
    taskTitleView.setOnClickListener(null);
    taskTitleView = null;
    stuTitleView.setOnClickListener(null);
    stuTitleView = null;
    taskAnswerView.setOnClickListener(null);
    taskAnswerView = null;

    // Clearing target last makes any further unbind() call fail the check above.
    this.target = null;
  }
}
