/*
 * Looks up the views of TeachActionContentActivity by resource id, checks their types and stores
 * 29 of them in the activity's fields. It wires three views to the activity's onClick. Two of
 * those three, the release-back and upload-cancel views, are never stored on the activity, so this
 * binding holds the only reference that unbind() can use to detach their listeners. unbind() nulls
 * the activity fields, detaches the three listeners and clears target, which makes a second call
 * throw.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.dinuscxj.progressbar.CircleProgressBar;

import torbeto.com.mentor.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class TeachActionContentActivity_ViewBinding<T extends TeachActionContentActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind() and then used as the already-cleared
   * flag.
   */
  protected T target;

  /**
   * Held separately from target.bt_comment_push, because unbind() nulls the activity field before
   * the listener is removed.
   */
  private View commentPushView;

  /**
   * The upload-cancel view exists only here, since no activity field receives it.
   */
  private View uploadCancelView;

  private View releaseBackView;

  /**
   * target is final so the three anonymous listeners can capture it; any missing id or wrong type
   * throws and stops binding at that lookup.
   */
  public TeachActionContentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rl_action_content = finder.findRequiredViewAsType(source, R.id.rl_action_content, "field 'rl_action_content'", RelativeLayout.class);
    target.rl_sousuowu = finder.findRequiredViewAsType(source, R.id.rl_sousuowu, "field 'rl_sousuowu'", RelativeLayout.class);
    target.ll_sousuoyou = finder.findRequiredViewAsType(source, R.id.ll_sousuoyou, "field 'll_sousuoyou'", LinearLayout.class);
    target.ll_group_member = finder.findRequiredViewAsType(source, R.id.ll_group_member, "field 'll_group_member'", LinearLayout.class);
    target.sv_content = finder.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", ScrollView.class);
    target.uplodStop = finder.findRequiredViewAsType(source, R.id.uplod_stop, "field 'uplodStop'", RadioButton.class);
    target.ll_input = finder.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    target.rv_action_content_member = finder.findRequiredViewAsType(source, R.id.rv_action_content_member, "field 'rv_action_content_member'", RecyclerView.class);
    target.tv_action_head_title = finder.findRequiredViewAsType(source, R.id.tv_action_head_title, "field 'tv_action_head_title'", TextView.class);
    target.tv_release_sure = finder.findRequiredViewAsType(source, R.id.tv_release_sure, "field 'tv_release_sure'", TextView.class);
    target.tv_action_info_name = finder.findRequiredViewAsType(source, R.id.tv_action_info_name, "field 'tv_action_info_name'", TextView.class);
    target.tv_action_info_name_detail = finder.findRequiredViewAsType(source, R.id.tv_action_info_name_detail, "field 'tv_action_info_name_detail'", TextView.class);
    target.tv_action_fujian_no = finder.findRequiredViewAsType(source, R.id.tv_action_fujian_no, "field 'tv_action_fujian_no'", TextView.class);
    // The type check is against the HtmlTextView class, not a plain TextView.
    target.tv_action_info_content_detail = finder.findRequiredViewAsType(source, R.id.tv_action_info_content_detail, "field 'tv_action_info_content_detail'", HtmlTextView.class);
    target.rv_action_info_feedback = finder.findRequiredViewAsType(source, R.id.rv_action_info_feedback, "field 'rv_action_info_feedback'", RecyclerView.class);
    // Include containers are stored as plain View with no type check, unlike the typed fields
    // around them.
    target.incl_feedback_edit = finder.findRequiredView(source, R.id.incl_feedback_edit, "field 'incl_feedback_edit'");
    target.incl_no_feedback = finder.findRequiredView(source, R.id.incl_no_feedback, "field 'incl_no_feedback'");
    target.incl_ten_line = finder.findRequiredView(source, R.id.incl_ten_line, "field 'incl_ten_line'");
    target.line_edit = finder.findRequiredView(source, R.id.line_edit, "field 'line_edit'");
    // The comment refresh layout must be a BGARefreshLayout, and its comment list is bound
    // separately below.
    target.bga_recycler_comment = finder.findRequiredViewAsType(source, R.id.bga_recycler_comment, "field 'bga_recycler_comment'", BGARefreshLayout.class);
    target.rv_action_content_comment = finder.findRequiredViewAsType(source, R.id.rv_action_content_comment, "field 'rv_action_content_comment'", RecyclerView.class);
    target.rv_content_file_name = finder.findRequiredViewAsType(source, R.id.rv_content_file_name, "field 'rv_content_file_name'", RecyclerView.class);
    target.tv_action_content_comment_title = finder.findRequiredViewAsType(source, R.id.tv_action_content_comment_title, "field 'tv_action_content_comment_title'", TextView.class);
    // The description names both the field and the onClick method, because this view is stored on
    // the activity and also gets a listener.
    view = finder.findRequiredView(source, R.id.bt_comment_push, "field 'bt_comment_push' and method 'onClick'");
    target.bt_comment_push = finder.castView(view, R.id.bt_comment_push, "field 'bt_comment_push'", Button.class);
    commentPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_comment_edit = finder.findRequiredViewAsType(source, R.id.et_comment_edit, "field 'et_comment_edit'", EditText.class);
    target.incl_no_resource = finder.findRequiredView(source, R.id.incl_no_resource, "field 'incl_no_resource'");
    target.incl_head_comment_edit = finder.findRequiredView(source, R.id.incl_head_comment_edit, "field 'incl_head_comment_edit'");
    // Despite the field's name, the view is checked against CircleProgressBar.
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleProgressBar.class);
    target.uplodRelayout = finder.findRequiredViewAsType(source, R.id.uplod_relayout, "field 'uplodRelayout'", RelativeLayout.class);
    // Only the method is named in the description, because this view is bound to a listener but
    // never stored on the activity.
    view = finder.findRequiredView(source, R.id.tv_action_release_back, "method 'onClick'");
    releaseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The upload-cancel view is wired like the release-back view: listener only, with the
    // binding's own field as its sole holder.
    view = finder.findRequiredView(source, R.id.uplod_cancel, "method 'onClick'");
    uploadCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a repeated call throws here before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rl_action_content = null;
    target.rl_sousuowu = null;
    target.ll_sousuoyou = null;
    target.ll_group_member = null;
    target.sv_content = null;
    target.uplodStop = null;
    target.ll_input = null;
    target.rv_action_content_member = null;
    target.tv_action_head_title = null;
    target.tv_release_sure = null;
    target.tv_action_info_name = null;
    target.tv_action_info_name_detail = null;
    target.tv_action_fujian_no = null;
    target.tv_action_info_content_detail = null;
    target.rv_action_info_feedback = null;
    target.incl_feedback_edit = null;
    target.incl_no_feedback = null;
    target.incl_ten_line = null;
    target.line_edit = null;
    target.bga_recycler_comment = null;
    target.rv_action_content_comment = null;
    target.rv_content_file_name = null;
    target.tv_action_content_comment_title = null;
    target.bt_comment_push = null;
    target.et_comment_edit = null;
    target.incl_no_resource = null;
    target.incl_head_comment_edit = null;
    target.circleImageView = null;
    target.uplodRelayout = null;

    // The three listeners are detached through the binding's own references, since two of these
    // views were never held by the activity.
    commentPushView.setOnClickListener(null);
    commentPushView = null;
    releaseBackView.setOnClickListener(null);
    releaseBackView = null;
    uploadCancelView.setOnClickListener(null);
    uploadCancelView = null;

    // Setting target to null last turns any further unbind() call into the exception above.
    this.target = null;
  }
}
