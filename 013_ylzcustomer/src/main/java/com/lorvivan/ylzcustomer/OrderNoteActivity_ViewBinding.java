/*
 * Wires the view fields of OrderNoteActivity to views found under a root view, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, while
 * the two-argument one searches any root it is given. Each lookup requires a view with that id and
 * type, and the quoted description names the field if the lookup fails. An instance can be unbound
 * once; a second unbind() throws.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderNoteActivity_ViewBinding implements Unbinder {
  private OrderNoteActivity target;

  public OrderNoteActivity_ViewBinding(OrderNoteActivity target) {
    // The decor view is used as the root, so the activity's content view must already be set, or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the target so unbind() can later null the same fields it assigns here.
   */
  public OrderNoteActivity_ViewBinding(OrderNoteActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws at construction when the id is absent or the
    // view is not of the given class, so a layout change surfaces here.
    target.tv_dyb = Utils.findRequiredViewAsType(source, R.id.tv_dyb, "field 'tv_dyb'", TextView.class);
    target.tv_xhd = Utils.findRequiredViewAsType(source, R.id.tv_xhd, "field 'tv_xhd'", TextView.class);
    target.tv_dbd = Utils.findRequiredViewAsType(source, R.id.tv_dbd, "field 'tv_dbd'", TextView.class);
    target.tv_sbc = Utils.findRequiredViewAsType(source, R.id.tv_sbc, "field 'tv_sbc'", TextView.class);
    target.tv_ssz = Utils.findRequiredViewAsType(source, R.id.tv_ssz, "field 'tv_ssz'", TextView.class);
    target.tv_xzx = Utils.findRequiredViewAsType(source, R.id.tv_xzx, "field 'tv_xzx'", TextView.class);
    target.tv_jhjc = Utils.findRequiredViewAsType(source, R.id.tv_jhjc, "field 'tv_jhjc'", TextView.class);
    target.tv_hzhx = Utils.findRequiredViewAsType(source, R.id.tv_hzhx, "field 'tv_hzhx'", TextView.class);
    target.tv_xfc = Utils.findRequiredViewAsType(source, R.id.tv_xfc, "field 'tv_xfc'", TextView.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhuiu, "field 'fanhui'", ImageView.class);
    target.shurukuang = Utils.findRequiredViewAsType(source, R.id.shurukuang, "field 'shurukuang'", EditText.class);
    target.btn_ok = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btn_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() hit the check above, and the fields are then
    // cleared so the activity stops holding the views.
    this.target = null;

    target.tv_dyb = null;
    target.tv_xhd = null;
    target.tv_dbd = null;
    target.tv_sbc = null;
    target.tv_ssz = null;
    target.tv_xzx = null;
    target.tv_jhjc = null;
    target.tv_hzhx = null;
    target.tv_xfc = null;
    target.fanhui = null;
    target.shurukuang = null;
    target.btn_ok = null;
  }
}
