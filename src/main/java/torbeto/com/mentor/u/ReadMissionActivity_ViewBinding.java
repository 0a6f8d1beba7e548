/*
 * Binds a ReadMissionActivity through ButterKnife's Finder. The constructor resolves each required
 * view and assigns it to a target field, keeping the two clickable views so unbind can detach
 * their listeners. unbind reverses this once; a second call throws IllegalStateException.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

/**
 * Looks up the views of a ReadMissionActivity in source, stores them in the target's fields and
 * forwards the clicks of the back button and the class chooser to target.onClick.
 */
public class ReadMissionActivity_ViewBinding<T extends ReadMissionActivity> implements Unbinder {
  /**
   * Set to null by unbind, which uses that null as its already-cleared marker.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View readMissionChoseclassView;

  private View headBackView;

  public ReadMissionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted description appears in the message.
    target.read_mission_RecyclerView = finder.findRequiredViewAsType(source, R.id.read_mission_RecyclerView, "field 'read_mission_RecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.read_mission_choseclass, "field 'read_mission_choseclass' and method 'onClick'");
    // This view is both a TextView field and a click source, so it is looked up once and cast.
    target.read_mission_choseclass = finder.castView(view, R.id.read_mission_choseclass, "field 'read_mission_choseclass'", TextView.class);
    readMissionChoseclassView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current click has been
    // dispatched, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.read_mission_class = finder.findRequiredViewAsType(source, R.id.read_mission_class, "field 'read_mission_class'", TextView.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    // head_Back is bound only for its click, not stored in a field.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.read_mission_RecyclerView = null;
    target.read_mission_choseclass = null;
    target.read_mission_class = null;
    target.head_title_TextView = null;
    target.head_title_RelativeLayout = null;

    // Clearing the listeners keeps the views from holding the target through these anonymous
    // listeners.
    readMissionChoseclassView.setOnClickListener(null);
    readMissionChoseclassView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;

    this.target = null;
  }
}
