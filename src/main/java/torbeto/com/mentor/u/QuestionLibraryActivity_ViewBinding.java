/*
 * Binds QuestionLibraryActivity's list, tab group, header, refresh layout, filter labels and
 * empty-state views to its fields, and sends clicks on the four filter labels and the back header
 * to its onClick method. Views that receive a listener are also kept in private fields so unbind
 * can detach them. unbind may run once: it nulls every bound field, clears the five listeners and
 * drops the target.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import torbeto.com.mentor.R;

public class QuestionLibraryActivity_ViewBinding<T extends QuestionLibraryActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These five fields hold the views that got click listeners, so unbind can remove them.
   */
  private View view2131756494;

  private View view2131756495;

  private View view2131756496;

  private View view2131756497;

  private View view2131755466;

  public QuestionLibraryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Views without click handling are found and type-checked in one call; a missing id or a wrong
    // view type throws, and the quoted text names the field in the error.
    target.questionsLib_RecyclerView = finder.findRequiredViewAsType(source, R.id.questionslib_RecyclerView, "field 'questionsLib_RecyclerView'", RecyclerView.class);
    target.pagersLidingTab_RadioGroup = finder.findRequiredViewAsType(source, R.id.pagerslidingtab_RadioGroup, "field 'pagersLidingTab_RadioGroup'", RadioGroup.class);
    target.head_title_TextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_TextView'", TextView.class);
    target.head_title_RelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'head_title_RelativeLayout'", RelativeLayout.class);
    target.questionslib_bgafreshlayout = finder.findRequiredViewAsType(source, R.id.questionslib_bgafreshlayout, "field 'questionslib_bgafreshlayout'", BGARefreshLayout.class);
    // The four filter labels are each bound to a field and to onClick, which must tell them apart
    // by view id because they share one handler.
    view = finder.findRequiredView(source, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv' and method 'onClick'");
    target.resourcesActivityClassTv = finder.castView(view, R.id.resourcesActivity_class_Tv, "field 'resourcesActivityClassTv'", TextView.class);
    view2131756494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv' and method 'onClick'");
    target.resourcesActivitySubjectTv = finder.castView(view, R.id.resourcesActivity_subject_Tv, "field 'resourcesActivitySubjectTv'", TextView.class);
    view2131756495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv' and method 'onClick'");
    target.resourcesActivityUnitTv = finder.castView(view, R.id.resourcesActivity_unit_Tv, "field 'resourcesActivityUnitTv'", TextView.class);
    view2131756496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv' and method 'onClick'");
    target.resourcesActivityDeatilTv = finder.castView(view, R.id.resourcesActivity_deatil_Tv, "field 'resourcesActivityDeatilTv'", TextView.class);
    view2131756497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ques_lib_noque = finder.findRequiredViewAsType(source, R.id.ques_lib_noque, "field 'ques_lib_noque'", TextView.class);
    target.ques_lib_nodata = finder.findRequiredViewAsType(source, R.id.ques_lib_nodata, "field 'ques_lib_nodata'", ImageView.class);
    // The back header gets only a click handler and no field, so the quoted text names just the
    // method, and unbind has only its kept view to clear.
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    view2131755466 = view;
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
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each bound field on the activity is cleared, including the views that got no listener.
    target.questionsLib_RecyclerView = null;
    target.pagersLidingTab_RadioGroup = null;
    target.head_title_TextView = null;
    target.head_title_RelativeLayout = null;
    target.questionslib_bgafreshlayout = null;
    target.resourcesActivityClassTv = null;
    target.resourcesActivitySubjectTv = null;
    target.resourcesActivityUnitTv = null;
    target.resourcesActivityDeatilTv = null;
    target.ques_lib_noque = null;
    target.ques_lib_nodata = null;

    // Removing the listeners drops the link from these views back to the activity, which each
    // anonymous listener holds through target.
    view2131756494.setOnClickListener(null);
    view2131756494 = null;
    view2131756495.setOnClickListener(null);
    view2131756495 = null;
    view2131756496.setOnClickListener(null);
    view2131756496 = null;
    view2131756497.setOnClickListener(null);
    view2131756497 = null;
    view2131755466.setOnClickListener(null);
    view2131755466 = null;

    // Cleared last, after the fields were nulled through the local copy.
    this.target = null;
  }
}
