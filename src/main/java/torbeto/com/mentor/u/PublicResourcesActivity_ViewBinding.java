/*
 * Binds PublicResourcesActivity's header, tab, container and loading views into its fields. Clicks
 * on five of them go to the activity's onClick(View), which switches on the view id. The clicked
 * views are kept so unbind() can remove their listeners; unbind() also clears the fields and may
 * be called only once.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class PublicResourcesActivity_ViewBinding<T extends PublicResourcesActivity> implements Unbinder {
  protected T target;

  /**
   * The five fields below hold the views that received listeners, so unbind() can detach them.
   */
  private View headRightImageViewClickView;

  private View headBackView;

  private View r1View;

  private View r2View;

  private View r3View;

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is missing or the
   * view has another class.
   */
  public PublicResourcesActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // This view is cast to RelativeLayout, matching the activity field's declared type rather than
    // its name.
    View view = finder.findRequiredView(source, R.id.head_right_ImageView, "field 'headRightImageView' and method 'onClick'");
    target.headRightImageView = finder.castView(view, R.id.head_right_ImageView, "field 'headRightImageView'", RelativeLayout.class);
    headRightImageViewClickView = view;
    // Debouncing drops repeat clicks until the main thread re-enables them, so a fast double tap
    // on a tab runs one transaction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.head_Back, "field 'headBack' and method 'onClick'");
    target.headBack = finder.castView(view, R.id.head_Back, "field 'headBack'", LinearLayout.class);
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.R1, "field 'R1' and method 'onClick'");
    target.R1 = finder.castView(view, R.id.R1, "field 'R1'", RelativeLayout.class);
    r1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.R2, "field 'R2' and method 'onClick'");
    target.R2 = finder.castView(view, R.id.R2, "field 'R2'", RelativeLayout.class);
    r2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.R3, "field 'R3' and method 'onClick'");
    target.R3 = finder.castView(view, R.id.R3, "field 'R3'", RelativeLayout.class);
    r3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mainFrameLayout = finder.findRequiredViewAsType(source, R.id.main_FrameLayout, "field 'mainFrameLayout'", FrameLayout.class);
    target.allResouce = finder.findRequiredViewAsType(source, R.id.all_resouce, "field 'allResouce'", TextView.class);
    target.bottom1 = finder.findRequiredViewAsType(source, R.id.bottom_1, "field 'bottom1'", TextView.class);
    target.microClass = finder.findRequiredViewAsType(source, R.id.micro_class, "field 'microClass'", TextView.class);
    target.bottom2 = finder.findRequiredViewAsType(source, R.id.bottom_2, "field 'bottom2'", TextView.class);
    target.goodResouces = finder.findRequiredViewAsType(source, R.id.good_resouces, "field 'goodResouces'", TextView.class);
    target.bottom3 = finder.findRequiredViewAsType(source, R.id.bottom_3, "field 'bottom3'", TextView.class);
    // loading is declared as a plain View, so it is fetched without a cast and any view type in
    // the layout is accepted.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headRightImageView = null;
    target.headBack = null;
    target.headTitleTextView = null;
    target.R1 = null;
    target.R2 = null;
    target.R3 = null;
    target.mainFrameLayout = null;
    target.allResouce = null;
    target.bottom1 = null;
    target.microClass = null;
    target.bottom2 = null;
    target.goodResouces = null;
    target.bottom3 = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // Listeners are removed before the references are dropped, so later clicks cannot reach the
    // released activity.
    headRightImageViewClickView.setOnClickListener(null);
    headRightImageViewClickView = null;
    headBackView.setOnClickListener(null);
    headBackView = null;
    r1View.setOnClickListener(null);
    r1View = null;
    r2View.setOnClickListener(null);
    r2View = null;
    r3View.setOnClickListener(null);
    r3View = null;

    // Clearing target last marks the binding as finished, and only once every other step has
    // succeeded.
    this.target = null;
  }
}
