/*
 * Wires TeachGroupActivity's views to its fields by resource id, and sends clicks on the back
 * view, the message area and the new-group view to its onClick; unbind undoes all of it. The
 * constructor runs once against the inflated source before the fields are used, and unbind may run
 * only once after that.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentor.R;

// Generated code from Butter Knife. Do not modify!
public class TeachGroupActivity_ViewBinding<T extends TeachGroupActivity> implements Unbinder {
  /**
   * Kept so that unbind can clear the same activity's fields; null marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * The three clickable views are held here, apart from the target's fields, so unbind can detach
   * their listeners after those fields are set to null.
   */
  private View tv_acrelease_backView;

  private View rlMessageView;

  private View tvTeachGroupNewView;

  public TeachGroupActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView stops with an error naming the field when the id is absent from the layout,
    // so a renamed id fails at binding time rather than later.
    view = finder.findRequiredView(source, R.id.tv_action_release_back, "field 'tv_acrelease_back' and method 'onClick'");
    target.tv_acrelease_back = finder.castView(view, R.id.tv_action_release_back, "field 'tv_acrelease_back'", TextView.class);
    tv_acrelease_backView = view;
    // The debouncing listener swallows rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
    target.rlMessage = finder.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    rlMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.tvMessagecount = finder.findRequiredViewAsType(source, R.id.tv_messagecount, "field 'tvMessagecount'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_teach_group_new, "field 'tvTeachGroupNew' and method 'onClick'");
    target.tvTeachGroupNew = finder.castView(view, R.id.tv_teach_group_new, "field 'tvTeachGroupNew'", TextView.class);
    tvTeachGroupNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bgaFreshlayout = finder.findRequiredViewAsType(source, R.id.bga_freshlayout, "field 'bgaFreshlayout'", BGARefreshLayout.class);
    target.ll_group = finder.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    target.rv_teach_group_main = finder.findRequiredViewAsType(source, R.id.rv_teach_group_main, "field 'rv_teach_group_main'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_acrelease_back = null;
    target.rlMessage = null;
    target.tvMessagecount = null;
    target.tvTeachGroupNew = null;
    target.bgaFreshlayout = null;
    target.ll_group = null;
    target.rv_teach_group_main = null;

    // Listeners are removed so these views no longer hold the activity through them.
    tv_acrelease_backView.setOnClickListener(null);
    tv_acrelease_backView = null;
    rlMessageView.setOnClickListener(null);
    rlMessageView = null;
    tvTeachGroupNewView.setOnClickListener(null);
    tvTeachGroupNewView = null;

    this.target = null;
  }
}
