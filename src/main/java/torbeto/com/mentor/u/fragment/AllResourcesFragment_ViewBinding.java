/*
 * Binds AllResourcesFragment's five view fields from a view source and sends clicks on the two
 * sort labels to its onClick. The constructor finds each view with ButterKnife's required-view
 * lookups, which throw if an id is missing or has the wrong type. unbind reverses every field
 * assignment and listener and may run only once.
 */
package torbeto.com.mentor.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentor.R;

public class AllResourcesFragment_ViewBinding<T extends AllResourcesFragment> implements Unbinder {
  protected T target;

  /**
   * The label views are kept so unbind can remove their click listeners after the fragment's
   * fields are nulled.
   */
  private View shijianPxView;

  private View dianjiPxView;

  public AllResourcesFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.allresourceRecyclerView = finder.findRequiredViewAsType(source, R.id.allresource_RecyclerView, "field 'allresourceRecyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.shijian_px, "field 'shijianPx' and method 'onClick'");
    target.shijianPx = finder.castView(view, R.id.shijian_px, "field 'shijianPx'", TextView.class);
    shijianPxView = view;
    // DebouncingOnClickListener ignores a second click posted before the first has been
    // dispatched, so a double tap sends one sort request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dianji_px, "field 'dianjiPx' and method 'onClick'");
    target.dianjiPx = finder.castView(view, R.id.dianji_px, "field 'dianjiPx'", TextView.class);
    dianjiPxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allresourceRecyclerView = null;
    target.shijianPx = null;
    target.dianjiPx = null;
    target.textContent = null;
    target.mRefreshLayout = null;

    shijianPxView.setOnClickListener(null);
    shijianPxView = null;
    dianjiPxView.setOnClickListener(null);
    dianjiPxView = null;

    this.target = null;
  }
}
