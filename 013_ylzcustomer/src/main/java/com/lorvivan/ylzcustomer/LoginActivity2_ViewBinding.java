/*
 * Binds LoginActivity2's five @BindView fields to their views for ButterKnife and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. Each lookup
 * throws if its id is absent or the view has another type, and the quoted string names the field
 * in that error. unbind may run once; a second call finds target null and throws.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity2_ViewBinding implements Unbinder {
  private LoginActivity2 target;

  @UiThread
  public LoginActivity2_ViewBinding(LoginActivity2 target) {
    // Delegates with the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity2_ViewBinding(LoginActivity2 target, View source) {
    this.target = target;

    target.loginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'loginTv'", TextView.class);
    target.other_number = Utils.findRequiredViewAsType(source, R.id.other_number, "field 'other_number'", TextView.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobile_number, "field 'mobileNumber'", TextView.class);
    target.whichMobileTv = Utils.findRequiredViewAsType(source, R.id.which_mobile_tv, "field 'whichMobileTv'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTv = null;
    target.other_number = null;
    target.mobileNumber = null;
    target.whichMobileTv = null;
    target.finish = null;
  }
}
