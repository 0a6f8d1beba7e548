/*
 * Binds the views of TActionReleaseContentFragment's layout to its fields and routes clicks to its
 * onClick. The constructor looks up each required view in source, casts it to the field's type and
 * stores it in the target. The prompt text, the uploaded icon and the cancel icon also get a
 * debounced click listener, and those views are kept here so unbind can remove the listeners.
 * unbind nulls every bound field, detaches the listeners and clears target, so it can run only
 * once.
 */
package torbeto.com.mentor.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dinuscxj.progressbar.CircleProgressBar;

import torbeto.com.mentor.R;

public class TActionReleaseContentFragment_ViewBinding<T extends TActionReleaseContentFragment> implements Unbinder {
  /**
   * Fragment being bound. It is null after unbind, which is how a second call is detected.
   */
  protected T target;

  private View tvReleaseContentUploadingView;

  private View ivFujianUploadedView;

  private View uplodCancelView;

  public TActionReleaseContentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.et_release_content_info = finder.findRequiredViewAsType(source, R.id.et_release_content_info, "field 'et_release_content_info'", EditText.class);
    // The description names both the field and the onClick method and is used in the error raised
    // when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_release_content_uploading, "field 'tv_release_content_uploading' and method 'onClick'");
    target.tv_release_content_uploading = finder.castView(view, R.id.tv_release_content_uploading, "field 'tv_release_content_uploading'", TextView.class);
    tvReleaseContentUploadingView = view;
    // Each click handler forwards the clicked view to target.onClick, which switches on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.uplodStop = finder.findRequiredViewAsType(source, R.id.uplod_stop, "field 'uplodStop'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_fujian_uploaded, "field 'iv_fujian_uploaded' and method 'onClick'");
    target.iv_fujian_uploaded = finder.castView(view, R.id.iv_fujian_uploaded, "field 'iv_fujian_uploaded'", ImageView.class);
    ivFujianUploadedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.uplod_cancel, "field 'uplodCancel' and method 'onClick'");
    target.uplodCancel = finder.castView(view, R.id.uplod_cancel, "field 'uplodCancel'", ImageView.class);
    uplodCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.uplodRelayout = finder.findRequiredViewAsType(source, R.id.uplod_relayout, "field 'uplodRelayout'", RelativeLayout.class);
    target.rv_content_file_name = finder.findRequiredViewAsType(source, R.id.rv_content_file_name, "field 'rv_content_file_name'", RecyclerView.class);
    target.circleImageView = finder.findRequiredViewAsType(source, R.id.circleImageView, "field 'circleImageView'", CircleProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_release_content_info = null;
    target.tv_release_content_uploading = null;
    target.uplodStop = null;
    target.iv_fujian_uploaded = null;
    target.uplodCancel = null;
    target.uplodRelayout = null;
    target.rv_content_file_name = null;
    target.circleImageView = null;

    // The saved views are needed here because the target's fields were already set to null above.
    tvReleaseContentUploadingView.setOnClickListener(null);
    tvReleaseContentUploadingView = null;
    ivFujianUploadedView.setOnClickListener(null);
    ivFujianUploadedView = null;
    uplodCancelView.setOnClickListener(null);
    uplodCancelView = null;

    this.target = null;
  }
}
