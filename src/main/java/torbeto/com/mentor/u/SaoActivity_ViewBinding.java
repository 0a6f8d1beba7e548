/*
 * Binds the barcode view, title text and title container of SaoActivity from source, and forwards
 * clicks on head_Back to the activity's no-argument onClick(). Unbind clears those three fields,
 * detaches the listener, and releases target, so a second call throws.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import torbeto.com.mentor.R;

public class SaoActivity_ViewBinding<T extends SaoActivity> implements Unbinder {
  protected T target;

  private View viewHeadBack;

  public SaoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mDbvCustom = finder.findRequiredViewAsType(source, R.id.dbv_custom, "field 'mDbvCustom'", DecoratedBarcodeView.class);
    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
    // head_Back has no field on the activity, so the view is kept only here, where unbind can
    // reach it to detach the listener.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    viewHeadBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDbvCustom = null;
    target.mHeadTitleTextView = null;
    target.mHeadTitleRelativeLayout = null;

    viewHeadBack.setOnClickListener(null);
    viewHeadBack = null;

    this.target = null;
  }
}
