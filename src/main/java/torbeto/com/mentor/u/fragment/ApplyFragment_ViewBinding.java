/*
 * Connects an ApplyFragment to its layout: the constructor finds seven LinearLayout entries,
 * stores each in a fragment field and sends its clicks to the fragment's one onClick. unbind
 * reverses this in two passes. It first nulls the fragment's fields, then detaches and drops each
 * kept view, and finally clears target, so a second call throws.
 */
package torbeto.com.mentor.u.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class ApplyFragment_ViewBinding<T extends ApplyFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields keeps one clickable view so unbind can remove its listener without
   * reading the fragment's fields, which it has already nulled by then.
   */
  private View view_appFragment_jiaoyanzhongxin_rb;
  private View view_appFragment_gonggongziyuan_rb;
  private View view_appFragment_gerenziyuan_rb;
  private View view_appFragment_zuoyezhongxin_rb;
  private View view_appFragment_ketangjilu_rb;
  private View view_appFragment_zonghepingjia_rb;
  private View view_appFragment_kaoshifenxi_rb;

  public ApplyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this text, if the id is absent; castView then throws if the
    // view is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.appFragment_jiaoyanzhongxin_rb, "field 'appFragmentJiaoyanzhongxinRb' and method 'onClick'");
    target.appFragmentJiaoyanzhongxinRb = finder.castView(view, R.id.appFragment_jiaoyanzhongxin_rb, "field 'appFragmentJiaoyanzhongxinRb'", LinearLayout.class);
    view_appFragment_jiaoyanzhongxin_rb = view;
    // The listener captures target, which is why the constructor parameter is final. The clicked
    // view p0 is passed on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same steps as above: look up, cast into the field, keep the view, and attach a debouncing
    // click forwarder.
    view = finder.findRequiredView(source, R.id.appFragment_gonggongziyuan_rb, "field 'appFragmentGonggongziyuanRb' and method 'onClick'");
    target.appFragmentGonggongziyuanRb = finder.castView(view, R.id.appFragment_gonggongziyuan_rb, "field 'appFragmentGonggongziyuanRb'", LinearLayout.class);
    view_appFragment_gonggongziyuan_rb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appFragment_gerenziyuan_rb, "field 'appFragmentGerenziyuanRb' and method 'onClick'");
    target.appFragmentGerenziyuanRb = finder.castView(view, R.id.appFragment_gerenziyuan_rb, "field 'appFragmentGerenziyuanRb'", LinearLayout.class);
    view_appFragment_gerenziyuan_rb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appFragment_zuoyezhongxin_rb, "field 'appFragmentZuoyezhongxinRb' and method 'onClick'");
    target.appFragmentZuoyezhongxinRb = finder.castView(view, R.id.appFragment_zuoyezhongxin_rb, "field 'appFragmentZuoyezhongxinRb'", LinearLayout.class);
    view_appFragment_zuoyezhongxin_rb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appFragment_ketangjilu_rb, "field 'appFragmentKetangjiluRb' and method 'onClick'");
    target.appFragmentKetangjiluRb = finder.castView(view, R.id.appFragment_ketangjilu_rb, "field 'appFragmentKetangjiluRb'", LinearLayout.class);
    view_appFragment_ketangjilu_rb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.appFragment_zonghepingjia_rb, "field 'appFragmentZonghepingjiaRb' and method 'onClick'");
    target.appFragmentZonghepingjiaRb = finder.castView(view, R.id.appFragment_zonghepingjia_rb, "field 'appFragmentZonghepingjiaRb'", LinearLayout.class);
    view_appFragment_zonghepingjia_rb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // For the last entry, as for each one, a private field here, a null in unbind and a listener
    // removal there go together. Leaving out the removal would let the listener outlive the
    // binding.
    view = finder.findRequiredView(source, R.id.appFragment_kaoshifenxi_rb, "field 'appFragmentKaoshifenxiRb' and method 'onClick'");
    target.appFragmentKaoshifenxiRb = finder.castView(view, R.id.appFragment_kaoshifenxi_rb, "field 'appFragmentKaoshifenxiRb'", LinearLayout.class);
    view_appFragment_kaoshifenxi_rb = view;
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
    // Guards against unbinding twice; target is set to null only at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled before listeners are removed. This order works because listener removal
    // uses the private copies, not these fields.
    target.appFragmentJiaoyanzhongxinRb = null;
    target.appFragmentGonggongziyuanRb = null;
    target.appFragmentGerenziyuanRb = null;
    target.appFragmentZuoyezhongxinRb = null;
    target.appFragmentKetangjiluRb = null;
    target.appFragmentZonghepingjiaRb = null;
    target.appFragmentKaoshifenxiRb = null;

    // Removing each listener releases its reference to target, and the private copy is dropped
    // afterwards.
    view_appFragment_jiaoyanzhongxin_rb.setOnClickListener(null);
    view_appFragment_jiaoyanzhongxin_rb = null;
    view_appFragment_gonggongziyuan_rb.setOnClickListener(null);
    view_appFragment_gonggongziyuan_rb = null;
    view_appFragment_gerenziyuan_rb.setOnClickListener(null);
    view_appFragment_gerenziyuan_rb = null;
    view_appFragment_zuoyezhongxin_rb.setOnClickListener(null);
    view_appFragment_zuoyezhongxin_rb = null;
    view_appFragment_ketangjilu_rb.setOnClickListener(null);
    view_appFragment_ketangjilu_rb = null;
    view_appFragment_zonghepingjia_rb.setOnClickListener(null);
    view_appFragment_zonghepingjia_rb = null;
    view_appFragment_kaoshifenxi_rb.setOnClickListener(null);
    view_appFragment_kaoshifenxi_rb = null;

    // From here on the binding is spent.
    this.target = null;
  }
}
