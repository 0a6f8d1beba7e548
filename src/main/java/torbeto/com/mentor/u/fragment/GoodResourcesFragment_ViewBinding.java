/*
 * Assigns the fragment's annotated fields from views found in the given source and routes clicks
 * on the two sort labels to onClick. unbind reverses both steps.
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

public class GoodResourcesFragment_ViewBinding<T extends GoodResourcesFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the shijian view so that unbind can detach its click listener.
   */
  private View view2131755980;

  /**
   * Keeps the dianji view for the same detaching in unbind.
   */
  private View view2131755981;

  public GoodResourcesFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the view is missing, the error names the field using the description string passed here.
    target.allresourceRecyclerView = finder.findRequiredViewAsType(source, R.id.allresource_RecyclerView, "field 'allresourceRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.shijian, "field 'shijian' and method 'onClick'");
    target.shijian = finder.castView(view, R.id.shijian, "field 'shijian'", TextView.class);
    view2131755980 = view;
    // Both labels forward to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dianji, "field 'dianji' and method 'onClick'");
    target.dianji = finder.castView(view, R.id.dianji, "field 'dianji'", TextView.class);
    view2131755981 = view;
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
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allresourceRecyclerView = null;
    target.shijian = null;
    target.dianji = null;
    target.textContent = null;
    target.mRefreshLayout = null;

    // Detaching the listeners stops the views from holding the fragment through them.
    view2131755980.setOnClickListener(null);
    view2131755980 = null;
    view2131755981.setOnClickListener(null);
    view2131755981 = null;

    this.target = null;
  }
}
