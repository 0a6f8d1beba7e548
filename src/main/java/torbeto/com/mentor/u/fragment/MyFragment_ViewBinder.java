/*
 * Creates a MyFragment_ViewBinding that binds the fragment's views from source, and returns it as
 * the Unbinder.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFragment_ViewBinder implements ViewBinder<MyFragment> {
  @Override public Unbinder bind(Finder finder, MyFragment target, Object source) {
    return new MyFragment_ViewBinding<>(target, finder, source);
  }
}
