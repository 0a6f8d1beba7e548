/*
 * Connects StuTaskSolutionActivity's annotated fields to views found in the given source, and
 * wires the header back, mark and submit views to onViewClicked. The constructor does every lookup
 * at once and fails through the Finder if a required view is absent or of the wrong type. The
 * three clickable views are also kept in private fields so unbind can detach their listeners.
 * unbind then nulls every bound field and the target, and it may run only once.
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

import com.bm.library.PhotoView;

import torbeto.com.mentor.R;

public class StuTaskSolutionActivity_ViewBinding<T extends StuTaskSolutionActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  protected T target;

  /**
   * These three fields keep the clickable views so that unbind can remove the listeners set on
   * them.
   */
  private View headBackView;

  private View markTvView;

  private View submitTvView;

  public StuTaskSolutionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is found once, cast for the
    // field, stored for unbind, then given the click handler.
    View view;
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onViewClicked'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    headBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, then
    // forwards to onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headTitleStuname = finder.findRequiredViewAsType(source, R.id.head_title_stuname, "field 'headTitleStuname'", TextView.class);
    target.headTitleRl = finder.findRequiredViewAsType(source, R.id.head_title_rl, "field 'headTitleRl'", RelativeLayout.class);
    target.photoview = finder.findRequiredViewAsType(source, R.id.photoview, "field 'photoview'", PhotoView.class);
    view = finder.findRequiredView(source, R.id.mark_tv, "field 'markTv' and method 'onViewClicked'");
    target.markTv = finder.castView(view, R.id.mark_tv, "field 'markTv'", TextView.class);
    markTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stutasksolutionMarkLl = finder.findRequiredViewAsType(source, R.id.stutasksolution_mark_ll, "field 'stutasksolutionMarkLl'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.stutasksolution_submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = finder.castView(view, R.id.stutasksolution_submit_tv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stutasksolutionSv = finder.findRequiredViewAsType(source, R.id.stutasksolution_sv, "field 'stutasksolutionSv'", ScrollView.class);
    target.answerImgRv = finder.findRequiredViewAsType(source, R.id.stutasksolution_answerimg_rv, "field 'answerImgRv'", RecyclerView.class);
    target.setScoreRv = finder.findRequiredViewAsType(source, R.id.stutasksolution_setscore_rv, "field 'setScoreRv'", RecyclerView.class);
  }

  /**
   * A second call throws IllegalStateException, because target is already null by then.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;
    target.headBack = null;
    target.headTitleStuname = null;
    target.headTitleRl = null;
    target.photoview = null;
    target.markTv = null;
    target.stutasksolutionMarkLl = null;
    target.submitTv = null;
    target.stutasksolutionSv = null;
    target.answerImgRv = null;
    target.setScoreRv = null;

    // Removing the listeners drops the anonymous handlers, which capture target, so the views no
    // longer reference the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    markTvView.setOnClickListener(null);
    markTvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;

    this.target = null;
  }
}
