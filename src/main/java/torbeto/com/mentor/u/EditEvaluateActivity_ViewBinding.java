/*
 * Fills twenty-five view fields of EditEvaluateActivity from source in one pass and, on unbind,
 * sets them all back to null. No click listeners are attached, so unbind has nothing to detach
 * beyond the fields themselves. A binding can be unbound only once.
 */
package torbeto.com.mentor.u;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;
import torbeto.com.mentor.view.NeiQianGridView;

/**
 * Binds EditEvaluateActivity's views; the screen sets its listeners itself.
 */
public class EditEvaluateActivity_ViewBinding<T extends EditEvaluateActivity> implements Unbinder {
  /**
   * The bound activity, held until unbind clears it; its being null is how a repeated unbind is
   * caught.
   */
  protected T target;

  /**
   * Every lookup uses findRequiredViewAsType, so construction fails with the quoted field
   * description if any id is missing from the layout or holds a view of a different class.
   */
  public EditEvaluateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // head_Back is typed here as a LinearLayout and stored in backtohead; no listener is set on it
    // by this binding.
    target.backtohead = finder.findRequiredViewAsType(source, R.id.head_Back, "field 'backtohead'", LinearLayout.class);
    target.head_right_title_TextView = finder.findRequiredViewAsType(source, R.id.head_right_title_TextView, "field 'head_right_title_TextView'", TextView.class);
    target.head_right_ImageView = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'head_right_ImageView'", ImageView.class);
    // The shared head_title_TextView id lands in a field named head_title_EvaluationDetail; field
    // names and ids differ on several lines, so renaming either side means editing the quoted
    // description too.
    target.head_title_EvaluationDetail = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'head_title_EvaluationDetail'", TextView.class);
    // Four separate CheckBoxes; their container rg_editeva below is bound only as a LinearLayout,
    // which does not make them mutually exclusive as a RadioGroup would.
    target.rb_shiping_editeva = finder.findRequiredViewAsType(source, R.id.rb_shiping_editeva, "field 'rb_shiping_editeva'", CheckBox.class);
    target.rb_jiaping_editeva = finder.findRequiredViewAsType(source, R.id.rb_jiaping_editeva, "field 'rb_jiaping_editeva'", CheckBox.class);
    target.rb_huping_editeva = finder.findRequiredViewAsType(source, R.id.rb_huping_editeva, "field 'rb_huping_editeva'", CheckBox.class);
    target.rb_ziping_editeva = finder.findRequiredViewAsType(source, R.id.rb_ziping_editeva, "field 'rb_ziping_editeva'", CheckBox.class);
    target.tv_title_editevaluate = finder.findRequiredViewAsType(source, R.id.tv_title_editevaluate, "field 'tv_title_editevaluate'", TextView.class);
    // The ids tv_title_editevaluate_2 and tv_title_editevaluate_3 map to fields without the
    // underscore, tv_title_editevaluate2 and tv_title_editevaluate3.
    target.tv_title_editevaluate2 = finder.findRequiredViewAsType(source, R.id.tv_title_editevaluate_2, "field 'tv_title_editevaluate2'", TextView.class);
    target.tv_title_editevaluate3 = finder.findRequiredViewAsType(source, R.id.tv_title_editevaluate_3, "field 'tv_title_editevaluate3'", TextView.class);
    target.tv_saveeditevaluate = finder.findRequiredViewAsType(source, R.id.tv_saveeditevaluate, "field 'tv_saveeditevaluate'", TextView.class);
    target.ll_onlyshiping_editeva = finder.findRequiredViewAsType(source, R.id.ll_onlyshiping_editeva, "field 'll_onlyshiping_editeva'", LinearLayout.class);
    // lv_editevaluate is typed as the app's NeiQianGridView, so the layout must use that class
    // under this id.
    target.lv_editevaluate = finder.findRequiredViewAsType(source, R.id.lv_editevaluate, "field 'lv_editevaluate'", NeiQianGridView.class);
    target.iv_guanlian_editeva = finder.findRequiredViewAsType(source, R.id.iv_guanlian_editeva, "field 'iv_guanlian_editeva'", ImageView.class);
    target.root_sc = finder.findRequiredViewAsType(source, R.id.root_sc, "field 'root_sc'", ScrollView.class);
    target.rg_editeva = finder.findRequiredViewAsType(source, R.id.rg_editeva, "field 'rg_editeva'", LinearLayout.class);
    target.item_evaluation_detail_plyd = finder.findRequiredViewAsType(source, R.id.item_evaluation_detail_plyd, "field 'item_evaluation_detail_plyd'", TextView.class);
    target.pjneironganxueke = finder.findRequiredViewAsType(source, R.id.pjneironganxueke, "field 'pjneironganxueke'", TextView.class);
    target.pjzhibiao_1 = finder.findRequiredViewAsType(source, R.id.pjzhibiao_1, "field 'pjzhibiao_1'", TextView.class);
    target.pjzhibiao_2 = finder.findRequiredViewAsType(source, R.id.pjzhibiao_2, "field 'pjzhibiao_2'", TextView.class);
    target.pjfangshi_0 = finder.findRequiredViewAsType(source, R.id.pjfangshi_0, "field 'pjfangshi_0'", TextView.class);
    target.pjfangshi_1 = finder.findRequiredViewAsType(source, R.id.pjfangshi_1, "field 'pjfangshi_1'", TextView.class);
    target.pjfangshi_2 = finder.findRequiredViewAsType(source, R.id.pjfangshi_2, "field 'pjfangshi_2'", TextView.class);
    target.pjfangshi_3 = finder.findRequiredViewAsType(source, R.id.pjfangshi_3, "field 'pjfangshi_3'", TextView.class);
  }

  /**
   * Drops every view reference from the activity so the view tree can be collected; throws if
   * called again.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backtohead = null;
    target.head_right_title_TextView = null;
    target.head_right_ImageView = null;
    target.head_title_EvaluationDetail = null;
    target.rb_shiping_editeva = null;
    target.rb_jiaping_editeva = null;
    target.rb_huping_editeva = null;
    target.rb_ziping_editeva = null;
    target.tv_title_editevaluate = null;
    target.tv_title_editevaluate2 = null;
    target.tv_title_editevaluate3 = null;
    target.tv_saveeditevaluate = null;
    target.ll_onlyshiping_editeva = null;
    target.lv_editevaluate = null;
    target.iv_guanlian_editeva = null;
    target.root_sc = null;
    target.rg_editeva = null;
    target.item_evaluation_detail_plyd = null;
    target.pjneironganxueke = null;
    target.pjzhibiao_1 = null;
    target.pjzhibiao_2 = null;
    target.pjfangshi_0 = null;
    target.pjfangshi_1 = null;
    target.pjfangshi_2 = null;
    target.pjfangshi_3 = null;

    // Nulling target last makes the check at the top reject any later unbind.
    this.target = null;
  }
}
