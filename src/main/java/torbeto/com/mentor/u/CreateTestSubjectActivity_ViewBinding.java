/*
 * Wires a CreateTestSubjectActivity's view fields to the views found in a source through Butter
 * Knife's Finder, and sends their clicks back to the activity. The constructor looks up each
 * required view by id and casts it into the matching target field. For views that take input, it
 * also keeps a private reference and attaches a listener that forwards to onViewClicked or, for
 * the two grid views, to onItemClick. unbind runs once after construction: it nulls every target
 * field, detaches each listener through the kept references, then clears target so that a second
 * call throws.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hedgehog.ratingbar.RatingBar;

import torbeto.com.mentor.R;
import torbeto.com.mentor.view.NeiQianGridView;

import top.defaults.view.DateTimePickerView;

/**
 * T is the target type, so the fields written here and cleared in unbind are that activity's own
 * view fields.
 */
public class CreateTestSubjectActivity_ViewBinding<T extends CreateTestSubjectActivity> implements Unbinder {
  /**
   * Set in the constructor and non-null until unbind; unbind treats null here as the sign that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each private View field below holds a view that got a listener, so unbind can remove it later;
   * views bound without a listener, like mTv_titile, have no field here.
   */
  private View headBackView;

  private View resourceGridView;

  private View chapterView;

  private View timeView;

  private View classView;

  private View typeView;

  private View answerGridView;

  private View releaseView;

  private View cancleView;

  private View sureView;

  private View parentView;

  /**
   * Butter Knife's findRequiredView throws when the id is missing from the source and uses the
   * description string in the error, so the layout must contain every id looked up below.
   */
  public CreateTestSubjectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup happens in two steps, findRequiredView then castView, because the raw View is
    // also kept for a listener; views without listeners use findRequiredViewAsType in one step.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_back' and method 'onViewClicked'");
    target.mLl_back = finder.castView(view, R.id.head_Back, "field 'mLl_back'", LinearLayout.class);
    headBackView = view;
    // Butter Knife's DebouncingOnClickListener drops repeat clicks that arrive before the first
    // one has been handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here shares onViewClicked, so the activity has to tell them apart
        // by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mTv_titile = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_titile'", TextView.class);
    target.mImg_right = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'mImg_right'", ImageView.class);
    view = finder.findRequiredView(source, R.id.create_sub_gv_resource, "field 'mGv_resource' and method 'onItemClick'");
    target.mGv_resource = finder.castView(view, R.id.create_sub_gv_resource, "field 'mGv_resource'", NeiQianGridView.class);
    // The AdapterView cast below assumes the NeiQianGridView type is an AdapterView; it forwards
    // item taps rather than whole-view clicks.
    resourceGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Parent, item view, position and row id are passed to the activity unchanged.
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.mEt_name = finder.findRequiredViewAsType(source, R.id.create_sub_et_name, "field 'mEt_name'", EditText.class);
    view = finder.findRequiredView(source, R.id.create_sub_tv_chapter, "field 'mTv_chapter' and method 'onViewClicked'");
    target.mTv_chapter = finder.castView(view, R.id.create_sub_tv_chapter, "field 'mTv_chapter'", TextView.class);
    chapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRb_difficulty = finder.findRequiredViewAsType(source, R.id.create_sub_rb_difficulty, "field 'mRb_difficulty'", RatingBar.class);
    view = finder.findRequiredView(source, R.id.create_sub_tv_time, "field 'mTv_time' and method 'onViewClicked'");
    target.mTv_time = finder.castView(view, R.id.create_sub_tv_time, "field 'mTv_time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_sub_tv_class, "field 'mTv_class' and method 'onViewClicked'");
    target.mTv_class = finder.castView(view, R.id.create_sub_tv_class, "field 'mTv_class'", TextView.class);
    classView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.create_sub_tv_type, "field 'mTv_type' and method 'onViewClicked'");
    target.mTv_type = finder.castView(view, R.id.create_sub_tv_type, "field 'mTv_type'", TextView.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The answer grid shares onItemClick with the resource grid, so the activity must tell them
    // apart by the parent argument.
    view = finder.findRequiredView(source, R.id.create_sub_gv_answer, "field 'mGv_answer' and method 'onItemClick'");
    target.mGv_answer = finder.castView(view, R.id.create_sub_gv_answer, "field 'mGv_answer'", NeiQianGridView.class);
    answerGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = finder.findRequiredView(source, R.id.create_sub_btn_release, "field 'mBtn_release' and method 'onViewClicked'");
    target.mBtn_release = finder.castView(view, R.id.create_sub_btn_release, "field 'mBtn_release'", Button.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mRl_Date and datePickerView get no listener; only the cancel and confirm views below forward
    // clicks.
    target.mRl_Date = finder.findRequiredViewAsType(source, R.id.datePickerView_rl, "field 'mRl_Date'", RelativeLayout.class);
    target.datePickerView = finder.findRequiredViewAsType(source, R.id.datePickerView, "field 'datePickerView'", DateTimePickerView.class);
    view = finder.findRequiredView(source, R.id.datePickerView_cancle, "field 'mTv_Cancle' and method 'onViewClicked'");
    target.mTv_Cancle = finder.castView(view, R.id.datePickerView_cancle, "field 'mTv_Cancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.datePickerView_sure, "field 'mTv_Sure' and method 'onViewClicked'");
    target.mTv_Sure = finder.castView(view, R.id.datePickerView_sure, "field 'mTv_Sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The outer layout forwards its own clicks to onViewClicked as well, like the smaller views
    // inside it.
    view = finder.findRequiredView(source, R.id.create_test_sub_rl, "field 'mRl_Parent' and method 'onViewClicked'");
    target.mRl_Parent = finder.castView(view, R.id.create_test_sub_rl, "field 'mRl_Parent'", RelativeLayout.class);
    parentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected with IllegalStateException, because target is set to null at the
    // end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the bound views.
    target.mLl_back = null;
    target.mTv_titile = null;
    target.mImg_right = null;
    target.mGv_resource = null;
    target.mEt_name = null;
    target.mTv_chapter = null;
    target.mRb_difficulty = null;
    target.mTv_time = null;
    target.mTv_class = null;
    target.mTv_type = null;
    target.mGv_answer = null;
    target.mBtn_release = null;
    target.mRl_Date = null;
    target.datePickerView = null;
    target.mTv_Cancle = null;
    target.mTv_Sure = null;
    target.mRl_Parent = null;

    // The listeners are removed because each anonymous listener captures target, so a view that
    // outlives the activity would otherwise keep it reachable.
    headBackView.setOnClickListener(null);
    headBackView = null;
    ((AdapterView<?>) resourceGridView).setOnItemClickListener(null);
    resourceGridView = null;
    chapterView.setOnClickListener(null);
    chapterView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    classView.setOnClickListener(null);
    classView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    ((AdapterView<?>) answerGridView).setOnItemClickListener(null);
    answerGridView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    parentView.setOnClickListener(null);
    parentView = null;

    // Cleared last, after every listener is detached, so the guard above only trips once the whole
    // unbind has run.
    this.target = null;
  }
}
