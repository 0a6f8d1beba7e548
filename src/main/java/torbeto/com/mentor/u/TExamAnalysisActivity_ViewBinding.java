/*
 * Wires TExamAnalysisActivity's annotated fields to its layout views and routes seven clickable
 * views to its onClick. The constructor looks up each view by id in the given source and stores it
 * in the target's field. For each clickable view it also keeps the view in a local field and
 * attaches a debouncing listener. unbind reverses this: it clears the target's fields, detaches
 * each stored view's listener and clears target, so it can succeed only once per binding.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class TExamAnalysisActivity_ViewBinding<T extends TExamAnalysisActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  protected T target;

  /**
   * Each clickable view is kept here only so unbind can remove the listener set on it.
   */
  private View view2131755363;

  private View view2131755365;

  private View view2131755368;

  private View view2131755371;

  private View view2131755374;

  private View view2131755377;

  private View tv_action_release_backView;

  public TExamAnalysisActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the source or the view has another
    // type, so the layout must contain every id bound here.
    target.rv_score_list = finder.findRequiredViewAsType(source, R.id.rv_score_list, "field 'rv_score_list'", RecyclerView.class);
    View view;
    // The view is found once, cast into the field, remembered and then given a listener; the
    // description string goes into the failure message if the id is missing.
    view = finder.findRequiredView(source, R.id.rl_student_id, "field 'rl_student_id' and method 'onClick'");
    target.rl_student_id = finder.castView(view, R.id.rl_student_id, "field 'rl_student_id'", RelativeLayout.class);
    view2131755363 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable step has run
    // on the main thread, so a rapid double tap calls onClick once; doClick passes the clicked
    // view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_student_score, "field 'rl_student_score' and method 'onClick'");
    target.rl_student_score = finder.castView(view, R.id.rl_student_score, "field 'rl_student_score'", RelativeLayout.class);
    view2131755365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_class_rank, "field 'rl_class_rank' and method 'onClick'");
    target.rl_class_rank = finder.castView(view, R.id.rl_class_rank, "field 'rl_class_rank'", RelativeLayout.class);
    view2131755368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rank-change containers also get a listener, though onClick takes no action for their
    // ids.
    view = finder.findRequiredView(source, R.id.rl_class_rank_change, "field 'rl_class_rank_change' and method 'onClick'");
    target.rl_class_rank_change = finder.castView(view, R.id.rl_class_rank_change, "field 'rl_class_rank_change'", RelativeLayout.class);
    view2131755371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_grade_rank, "field 'rl_grade_rank' and method 'onClick'");
    target.rl_grade_rank = finder.castView(view, R.id.rl_grade_rank, "field 'rl_grade_rank'", RelativeLayout.class);
    view2131755374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_grade_rank_change, "field 'rl_grade_rank_change' and method 'onClick'");
    target.rl_grade_rank_change = finder.castView(view, R.id.rl_grade_rank_change, "field 'rl_grade_rank_change'", RelativeLayout.class);
    view2131755377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back text goes through the same onClick, where its id makes the activity finish.
    view = finder.findRequiredView(source, R.id.tv_action_release_back, "field 'tv_action_release_back' and method 'onClick'");
    target.tv_action_release_back = finder.castView(view, R.id.tv_action_release_back, "field 'tv_action_release_back'", TextView.class);
    tv_action_release_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These fields get no listeners, so unbind only has to null them.
    target.tv_action_head_title = finder.findRequiredViewAsType(source, R.id.tv_action_head_title, "field 'tv_action_head_title'", TextView.class);
    target.tv_exam_title = finder.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_student_score = finder.findRequiredViewAsType(source, R.id.iv_student_score, "field 'iv_student_score'", ImageView.class);
    target.iv_class_rank = finder.findRequiredViewAsType(source, R.id.iv_class_rank, "field 'iv_class_rank'", ImageView.class);
    target.iv_class_rank_change = finder.findRequiredViewAsType(source, R.id.iv_class_rank_change, "field 'iv_class_rank_change'", ImageView.class);
    target.iv_grade_rank = finder.findRequiredViewAsType(source, R.id.iv_grade_rank, "field 'iv_grade_rank'", ImageView.class);
    // The field is named grade_rank_change while the id is iv_grade_rank_change; the description
    // string uses the field name.
    target.grade_rank_change = finder.findRequiredViewAsType(source, R.id.iv_grade_rank_change, "field 'grade_rank_change'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its view references.
    target.rv_score_list = null;
    target.rl_student_id = null;
    target.rl_student_score = null;
    target.rl_class_rank = null;
    target.rl_class_rank_change = null;
    target.rl_grade_rank = null;
    target.rl_grade_rank_change = null;
    target.tv_action_release_back = null;
    target.tv_action_head_title = null;
    target.tv_exam_title = null;
    target.tv_title = null;
    target.iv_student_score = null;
    target.iv_class_rank = null;
    target.iv_class_rank_change = null;
    target.iv_grade_rank = null;
    target.grade_rank_change = null;

    // Setting each listener to null removes the views' path back to target through the listener.
    view2131755363.setOnClickListener(null);
    view2131755363 = null;
    view2131755365.setOnClickListener(null);
    view2131755365 = null;
    view2131755368.setOnClickListener(null);
    view2131755368 = null;
    view2131755371.setOnClickListener(null);
    view2131755371 = null;
    view2131755374.setOnClickListener(null);
    view2131755374 = null;
    view2131755377.setOnClickListener(null);
    view2131755377 = null;
    tv_action_release_backView.setOnClickListener(null);
    tv_action_release_backView = null;

    // Cleared last so that a repeat call is caught by the check above.
    this.target = null;
  }
}
