/*
 * Links fourteen view fields of RouteCompleteActivity to views in its layout for ButterKnife.
 * These include the same buttons RouteActivity2 uses, plus shouhuo, delete, order_again and
 * evaluation, and it has no refresh. The one-argument constructor searches the activity's decor
 * view, the two-argument one searches any given root, and unbind clears every field once.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RouteCompleteActivity_ViewBinding implements Unbinder {
  private RouteCompleteActivity target;

  public RouteCompleteActivity_ViewBinding(RouteCompleteActivity target) {
    // Passes the decor view as the root, so the lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public RouteCompleteActivity_ViewBinding(RouteCompleteActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws here, and the
    // message names the field, such as 'shouhuo'.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tousu = Utils.findRequiredViewAsType(source, R.id.tousu, "field 'tousu'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.add_fee = Utils.findRequiredViewAsType(source, R.id.add_fee, "field 'add_fee'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.see_driver = Utils.findRequiredViewAsType(source, R.id.see_driver, "field 'see_driver'", TextView.class);
    target.back_fee = Utils.findRequiredViewAsType(source, R.id.back_fee, "field 'back_fee'", TextView.class);
    target.shouhuo = Utils.findRequiredViewAsType(source, R.id.shouhuo, "field 'shouhuo'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.order_again = Utils.findRequiredViewAsType(source, R.id.order_again, "field 'order_again'", TextView.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation, "field 'evaluation'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    RouteCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw "Bindings already cleared." instead
    // of nulling the fields twice.
    this.target = null;

    // Sets all fourteen fields to null so the activity no longer points at its old views.
    target.recyclerView = null;
    target.tousu = null;
    target.phone = null;
    target.add_fee = null;
    target.pay = null;
    target.see_driver = null;
    target.back_fee = null;
    target.shouhuo = null;
    target.delete = null;
    target.order_again = null;
    target.evaluation = null;
    target.cancel = null;
    target.title = null;
    target.back = null;
  }
}
