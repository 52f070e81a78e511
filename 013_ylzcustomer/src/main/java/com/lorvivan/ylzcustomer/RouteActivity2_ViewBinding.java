/*
 * Links RouteActivity2's eleven @BindView fields to views in its layout for ButterKnife, and
 * unbind clears them again. ButterKnife.bind(activity) builds it through the one-argument
 * constructor, which searches the window's decor view.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RouteActivity2_ViewBinding implements Unbinder {
  private RouteActivity2 target;

  public RouteActivity2_ViewBinding(RouteActivity2 target) {
    // Uses the whole decor view as the search root, so views are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RouteActivity2_ViewBinding(RouteActivity2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type. The field
    // name in the message shows which field failed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tousu = Utils.findRequiredViewAsType(source, R.id.tousu, "field 'tousu'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    target.add_fee = Utils.findRequiredViewAsType(source, R.id.add_fee, "field 'add_fee'", TextView.class);
    target.pay = Utils.findRequiredViewAsType(source, R.id.pay, "field 'pay'", TextView.class);
    target.see_driver = Utils.findRequiredViewAsType(source, R.id.see_driver, "field 'see_driver'", TextView.class);
    target.back_fee = Utils.findRequiredViewAsType(source, R.id.back_fee, "field 'back_fee'", TextView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    RouteActivity2 target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tousu = null;
    target.phone = null;
    target.add_fee = null;
    target.pay = null;
    target.see_driver = null;
    target.back_fee = null;
    target.cancel = null;
    target.refresh = null;
    target.title = null;
    target.back = null;
  }
}
