/*
 * Binds LoginActivity's view fields and its login click for Butter Knife. The constructor finds
 * each required view by id, casts it and assigns it to the target, then attaches a debouncing
 * listener that calls onClick. unbind reverses this by nulling the fields and detaching the
 * listener. It works once; a second call throws IllegalStateException.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Held separately so unbind can detach the click listener after the target's field is cleared.
   */
  private View loginTextView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The message strings name the field and method that the lookup serves, for use when the view
    // is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.loginActivity_Login_TextView, "field 'loginActivityLoginTextView' and method 'onClick'");
    target.loginActivityLoginTextView = finder.castView(view, R.id.loginActivity_Login_TextView, "field 'loginActivityLoginTextView'", TextView.class);
    loginTextView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.loginActivityNameEditText = finder.findRequiredViewAsType(source, R.id.loginActivity_name_EditText, "field 'loginActivityNameEditText'", EditText.class);
    target.loginActivityPwdEditText = finder.findRequiredViewAsType(source, R.id.loginActivity_pwd_EditText, "field 'loginActivityPwdEditText'", EditText.class);
    target.loginActivityCheckBox = finder.findRequiredViewAsType(source, R.id.loginActivity_CheckBox, "field 'loginActivityCheckBox'", CheckBox.class);
    target.rl_downLoading = finder.findRequiredViewAsType(source, R.id.rl_downLoading, "field 'rl_downLoading'", RelativeLayout.class);
    target.pb_downLoading = finder.findRequiredViewAsType(source, R.id.pb_downLoading, "field 'pb_downLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The cleared target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginActivityLoginTextView = null;
    target.loginActivityNameEditText = null;
    target.loginActivityPwdEditText = null;
    target.loginActivityCheckBox = null;
    target.rl_downLoading = null;
    target.pb_downLoading = null;

    // Detaching the listener drops its reference to the target.
    loginTextView.setOnClickListener(null);
    loginTextView = null;

    this.target = null;
  }
}
