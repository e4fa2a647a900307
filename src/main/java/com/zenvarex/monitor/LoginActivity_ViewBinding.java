/*
 * Binds LoginActivity's views: the constructor finds the two text fields, the switch and the
 * button by id inside the source view and assigns them to the activity's fields. It also sets the
 * button's click listener to call onViewClicked. unbind nulls those fields and removes the
 * listener.
 */
package com.zenvarex.monitor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Keeps the button so unbind can remove its listener.
   */
  private View view2131361828;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only an activity, the window's decor view is searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is absent or has
    // another type.
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.editText, "field 'et_user_name'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.editText2, "field 'et_password'", EditText.class);
    target.swt_remember_me = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'swt_remember_me'", Switch.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'btn_login' and method 'onViewClicked'");
    target.btn_login = Utils.castView(view, R.id.button, "field 'btn_login'", Button.class);
    view2131361828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_user_name = null;
    target.et_password = null;
    target.swt_remember_me = null;
    target.btn_login = null;

    view2131361828.setOnClickListener(null);
    view2131361828 = null;
  }
}
