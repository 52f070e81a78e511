/*
 * Wires LoginMsgActivity's get_msg text view and close image into its fields for ButterKnife. It
 * looks them up in the decor view unless another root is given, and nulls both on unbind. A lookup
 * throws if an id is missing or the view type differs. unbind throws on a second call because
 * target is cleared on the first.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginMsgActivity_ViewBinding implements Unbinder {
  private LoginMsgActivity target;

  @UiThread
  public LoginMsgActivity_ViewBinding(LoginMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMsgActivity_ViewBinding(LoginMsgActivity target, View source) {
    this.target = target;

    target.getMsg = Utils.findRequiredViewAsType(source, R.id.get_msg, "field 'getMsg'", TextView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getMsg = null;
    target.finish = null;
  }
}
