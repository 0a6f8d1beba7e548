package torbeto.com.mentor.u;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;
import torbeto.com.mentor.view.NestRadioGroup;

// Generated code from Butter Knife. Do not modify!
public class TeachCenterActivity_ViewBinding<T extends TeachCenterActivity> implements Unbinder {
  protected T target;

  private View tvReturnView;

  private View tvGroupView;

  private View tvTeachlibView;

  public TeachCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClick'");
    target.tvReturn = finder.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rtnTeachaction = finder.findRequiredViewAsType(source, R.id.rtn_teachaction, "field 'rtnTeachaction'", RadioButton.class);
    target.rtnTeacheclass = finder.findRequiredViewAsType(source, R.id.rtn_teacheclass, "field 'rtnTeacheclass'", RadioButton.class);
    target.teachCenterNestRadioGroup = finder.findRequiredViewAsType(source, R.id.teachCenter_NestRadioGroup, "field 'teachCenterNestRadioGroup'", NestRadioGroup.class);
    view = finder.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onClick'");
    target.tvGroup = finder.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_teachlib, "field 'tvTeachlib' and method 'onClick'");
    target.tvTeachlib = finder.castView(view, R.id.tv_teachlib, "field 'tvTeachlib'", TextView.class);
    tvTeachlibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fl_teachcenterfragment = finder.findRequiredViewAsType(source, R.id.fl_teachcenterfragment, "field 'fl_teachcenterfragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReturn = null;
    target.rtnTeachaction = null;
    target.rtnTeacheclass = null;
    target.teachCenterNestRadioGroup = null;
    target.tvGroup = null;
    target.tvCount = null;
    target.tvTeachlib = null;
    target.fl_teachcenterfragment = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvTeachlibView.setOnClickListener(null);
    tvTeachlibView = null;

    this.target = null;
  }
}
