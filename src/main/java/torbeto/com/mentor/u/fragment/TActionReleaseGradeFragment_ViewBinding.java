/*
 * Looks up the layout, the xueke grid and the xueduan grid of TActionReleaseGradeFragment by id
 * and stores them in its fields; unbind sets them back to null. No click listeners are bound here.
 */
package torbeto.com.mentor.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class TActionReleaseGradeFragment_ViewBinding<T extends TActionReleaseGradeFragment> implements Unbinder {
  protected T target;

  public TActionReleaseGradeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ll_release_grade = finder.findRequiredViewAsType(source, R.id.ll_release_grade, "field 'll_release_grade'", LinearLayout.class);
    target.rv_action_release_grade_xueke = finder.findRequiredViewAsType(source, R.id.rv_action_release_grade_xueke, "field 'rv_action_release_grade_xueke'", RecyclerView.class);
    target.rv_action_release_grade_xueduan = finder.findRequiredViewAsType(source, R.id.rv_action_release_grade_xueduan, "field 'rv_action_release_grade_xueduan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_release_grade = null;
    target.rv_action_release_grade_xueke = null;
    target.rv_action_release_grade_xueduan = null;

    this.target = null;
  }
}
