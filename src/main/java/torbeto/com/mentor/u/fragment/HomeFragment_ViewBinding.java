/*
 * Fills HomeFragment's three RecyclerView fields from the source on construction, throwing if any
 * id is missing or is not a RecyclerView, and nulls them on unbind.
 */
package torbeto.com.mentor.u.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * No listeners are attached here, so unbind only needs to clear the fields.
   */
  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mHeadRecyclerView = finder.findRequiredViewAsType(source, R.id.homeFragment_head_RecyclerView, "field 'mHeadRecyclerView'", RecyclerView.class);
    target.mNoticeRecyclerView = finder.findRequiredViewAsType(source, R.id.homeFragment_notice_RecyclerView, "field 'mNoticeRecyclerView'", RecyclerView.class);
    target.mHotRecyclerView = finder.findRequiredViewAsType(source, R.id.homeFragment_hot_RecyclerView, "field 'mHotRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadRecyclerView = null;
    target.mNoticeRecyclerView = null;
    target.mHotRecyclerView = null;

    this.target = null;
  }
}
