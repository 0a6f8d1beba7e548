/*
 * Looks up the fragment's list, count text, three sort headers and refresh layout by id in the
 * source, stores them in the fragment's fields, and routes header clicks to its onClick. unbind
 * reverses this: it clears those fields, removes the click listeners and marks itself cleared, so
 * it can run only once.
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

public class MicroClassFragment_ViewBinding<T extends MicroClassFragment> implements Unbinder {
  protected T target;

  /**
   * The header views are kept here as well, since unbind removes their listeners after it has
   * nulled the fragment's fields.
   */
  private View toupiaoView;

  private View dianjiView;

  private View shangchuanView;

  public MicroClassFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is missing from the source,
    // and use the quoted description in the message.
    target.allresourceRecyclerView = finder.findRequiredViewAsType(source, R.id.allresource_RecyclerView, "field 'allresourceRecyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.toupiao_text, "field 'toupiaoText' and method 'onClick'");
    target.toupiaoText = finder.castView(view, R.id.toupiao_text, "field 'toupiaoText'", TextView.class);
    toupiaoView = view;
    // DebouncingOnClickListener ignores clicks that follow each other too closely, then passes the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.dianji_text, "field 'dianjiText' and method 'onClick'");
    target.dianjiText = finder.castView(view, R.id.dianji_text, "field 'dianjiText'", TextView.class);
    dianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.textContent = finder.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.shangchuan_text, "field 'shangchuanText' and method 'onClick'");
    target.shangchuanText = finder.castView(view, R.id.shangchuan_text, "field 'shangchuanText'", TextView.class);
    shangchuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.rl_modulename_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allresourceRecyclerView = null;
    target.toupiaoText = null;
    target.dianjiText = null;
    target.textContent = null;
    target.shangchuanText = null;
    target.mRefreshLayout = null;

    toupiaoView.setOnClickListener(null);
    toupiaoView = null;
    dianjiView.setOnClickListener(null);
    dianjiView = null;
    shangchuanView.setOnClickListener(null);
    shangchuanView = null;

    this.target = null;
  }
}
