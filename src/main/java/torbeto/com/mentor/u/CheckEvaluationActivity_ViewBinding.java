/*
 * Looks up the five required views of CheckEvaluationActivity and stores them in its fields. It
 * routes taps on the back button and the title bar to the same onClick(View), which tells them
 * apart by id. Both clickable views are kept so that unbind can remove their listeners. unbind
 * clears everything once and throws if called again.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class CheckEvaluationActivity_ViewBinding<T extends CheckEvaluationActivity> implements Unbinder {
  protected T target;

  private View headBackView;

  private View headTitleRelativeLayoutView;

  public CheckEvaluationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if a view is missing or has another type, with the quoted field
    // name in the message.
    target.head_title_CheckEvaluation = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_CheckEvaluation'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.checkEvaluation_RecyclerView = finder.findRequiredViewAsType(source, R.id.checkevaluation_RecyclerView, "field 'checkEvaluation_RecyclerView'", ListView.class);
    target.ivSousuowu = finder.findRequiredViewAsType(source, R.id.rl_sousuowu, "field 'ivSousuowu'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    // Passes the tapped view on, so onClick can switch on its id. Rapid repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_title_RelativeLayout, "method 'onClick'");
    headTitleRelativeLayoutView = view;
    // The title bar uses the same handler, and onClick opens the choice screen for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes a second unbind fail loudly instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_title_CheckEvaluation = null;
    target.head_right_ImageView = null;
    target.head_right_title_TextView = null;
    target.checkEvaluation_RecyclerView = null;
    target.ivSousuowu = null;

    // Listeners are removed before the view fields are dropped, so the views no longer call into
    // the activity.
    headBackView.setOnClickListener(null);
    headBackView = null;
    headTitleRelativeLayoutView.setOnClickListener(null);
    headTitleRelativeLayoutView = null;

    this.target = null;
  }
}
