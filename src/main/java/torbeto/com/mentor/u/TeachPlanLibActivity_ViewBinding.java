/*
 * Connects a TeachPlanLibActivity to its layout. The constructor fills fourteen view fields on the
 * activity: a refresh layout, recycler views, text views, linear layouts and expandable lists. It
 * also hooks clicks on six views to the activity's single onClick. unbind nulls those fields,
 * detaches the six listeners and clears target, so calling it twice throws.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import torbeto.com.mentor.R;

// Generated code from Butter Knife. Do not modify!
public class TeachPlanLibActivity_ViewBinding<T extends TeachPlanLibActivity> implements Unbinder {
  protected T target;

  /**
   * These six private View fields keep each clickable view so unbind can remove its listener. This
   * one has no matching activity field; the other five repeat a field that the activity also
   * holds.
   */
  private View tvTeachplanlibReturnView;

  private View imagePop1View;

  private View imagePop2View;

  private View backBlackView;

  private View tvAllVersionView;

  private View tvAllChapterView;

  public TeachPlanLibActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type, so the layout must contain every id used here.
    target.bgaTeachplanlib = finder.findRequiredViewAsType(source, R.id.bga_teachplanlib, "field 'bgaTeachplanlib'", BGARefreshLayout.class);
    target.rvTeachplanlib = finder.findRequiredViewAsType(source, R.id.rv_teachplanlib, "field 'rvTeachplanlib'", RecyclerView.class);
    target.tv_teachplan_num = finder.findRequiredViewAsType(source, R.id.tv_teachplan_num, "field 'tv_teachplan_num'", TextView.class);
    // Views that are both fields and click targets are found once as plain Views. castView then
    // checks and casts that same view for the field, so the listener and the field share one
    // instance.
    view = finder.findRequiredView(source, R.id.image_pop_1, "field 'imagePop1' and method 'onClick'");
    target.imagePop1 = finder.castView(view, R.id.image_pop_1, "field 'imagePop1'", TextView.class);
    imagePop1View = view;
    // All six listeners pass the clicked view to the same onClick, so the activity tells them
    // apart by the view's id. The debouncing wrapper drops a repeated tap that lands before the
    // previous click's posted reset has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.image_pop_2, "field 'imagePop2' and method 'onClick'");
    target.imagePop2 = finder.castView(view, R.id.image_pop_2, "field 'imagePop2'", TextView.class);
    imagePop2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_version, "field 'tvAllVersion' and method 'onClick'");
    target.tvAllVersion = finder.castView(view, R.id.tv_all_version, "field 'tvAllVersion'", TextView.class);
    tvAllVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all_chapter, "field 'tvAllChapter' and method 'onClick'");
    target.tvAllChapter = finder.castView(view, R.id.tv_all_chapter, "field 'tvAllChapter'", TextView.class);
    tvAllChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These six views are read only as fields and get no listener.
    target.rvSchool = finder.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", RecyclerView.class);
    target.rvGrade = finder.findRequiredViewAsType(source, R.id.rv_grade, "field 'rvGrade'", RecyclerView.class);
    target.ll_selectschool = finder.findRequiredViewAsType(source, R.id.ll_selectschool, "field 'll_selectschool'", LinearLayout.class);
    target.llselectchapter = finder.findRequiredViewAsType(source, R.id.ll_selectchapter, "field 'llselectchapter'", LinearLayout.class);
    target.exlv_subject_version = finder.findRequiredViewAsType(source, R.id.exlv_subject_version, "field 'exlv_subject_version'", ExpandableListView.class);
    target.exlv_elemnt_chapter = finder.findRequiredViewAsType(source, R.id.exlv_elemnt_chapter, "field 'exlv_elemnt_chapter'", ExpandableListView.class);
    view = finder.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
    target.backBlack = finder.castView(view, R.id.back_black, "field 'backBlack'", TextView.class);
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return view takes clicks but has no activity field, so only the local reference is kept.
    view = finder.findRequiredView(source, R.id.tv_teachplanlib_return, "method 'onClick'");
    tvTeachplanlibReturnView = view;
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
    // A second unbind finds target already cleared and throws rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgaTeachplanlib = null;
    target.rvTeachplanlib = null;
    target.tv_teachplan_num = null;
    target.imagePop1 = null;
    target.imagePop2 = null;
    target.tvAllVersion = null;
    target.tvAllChapter = null;
    target.rvSchool = null;
    target.rvGrade = null;
    target.ll_selectschool = null;
    target.llselectchapter = null;
    target.exlv_subject_version = null;
    target.exlv_elemnt_chapter = null;
    target.backBlack = null;

    // Each listener captures target, so removing it lets the activity go even if the view lives
    // on; the order of these pairs does not matter.
    tvTeachplanlibReturnView.setOnClickListener(null);
    tvTeachplanlibReturnView = null;
    imagePop1View.setOnClickListener(null);
    imagePop1View = null;
    imagePop2View.setOnClickListener(null);
    imagePop2View = null;
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    tvAllVersionView.setOnClickListener(null);
    tvAllVersionView = null;
    tvAllChapterView.setOnClickListener(null);
    tvAllChapterView = null;

    // Cleared last; this is the marker the guard above checks.
    this.target = null;
  }
}
