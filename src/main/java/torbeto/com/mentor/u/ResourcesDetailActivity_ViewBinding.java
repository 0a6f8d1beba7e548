/*
 * Binds the twelve view fields of ResourcesDetailActivity from source, wires their clicks, and
 * reverses both in unbind. Clicks on collect, huifu and share all go to onClick(View), which
 * switches on the id, while button_qd goes to the no-argument onClick(). The four clickable views
 * are also held in private fields so that unbind can detach their listeners after clearing the
 * activity's fields. Target is nulled last, so a second unbind throws.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class ResourcesDetailActivity_ViewBinding<T extends ResourcesDetailActivity> implements Unbinder {
  protected T target;

  private View viewCollect;

  private View viewHuifu;

  private View viewShare;

  private View viewButtonQd;

  public ResourcesDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id, or a view of another type, fails here with the
    // quoted field name in the message.
    target.t1 = finder.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = finder.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.createTime = finder.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", TextView.class);
    target.school = finder.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    view = finder.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
    target.collect = finder.castView(view, R.id.collect, "field 'collect'", LinearLayout.class);
    viewCollect = view;
    // Debounced, so a tap that arrives while another bound click is still being handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.huifu, "field 'huifu' and method 'onClick'");
    target.huifu = finder.castView(view, R.id.huifu, "field 'huifu'", LinearLayout.class);
    viewHuifu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = finder.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.editPl = finder.findRequiredViewAsType(source, R.id.edit_pl, "field 'editPl'", EditText.class);
    target.lEdit = finder.findRequiredViewAsType(source, R.id.l_edit, "field 'lEdit'", LinearLayout.class);
    target.lBottom = finder.findRequiredViewAsType(source, R.id.l_bottom, "field 'lBottom'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.button_qd, "field 'buttonQd' and method 'onClick'");
    target.buttonQd = finder.castView(view, R.id.button_qd, "field 'buttonQd'", Button.class);
    viewButtonQd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view argument is dropped because the target method takes none; that method sends the
        // comment and closes the edit row.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.t1 = null;
    target.t2 = null;
    target.createTime = null;
    target.school = null;
    target.collect = null;
    target.huifu = null;
    target.share = null;
    target.listview = null;
    target.editPl = null;
    target.lEdit = null;
    target.lBottom = null;
    target.buttonQd = null;

    // The listeners are cleared after the target fields, through the views kept here, because
    // target.collect and the others are already null.
    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewHuifu.setOnClickListener(null);
    viewHuifu = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewButtonQd.setOnClickListener(null);
    viewButtonQd = null;

    this.target = null;
  }
}
