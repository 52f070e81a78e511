/*
 * Binds GoodsInfoActivity's view fields to views in its layout, in ButterKnife style. The
 * constructor looks up each of twelve ids under a source view and stores the typed view in the
 * matching field of the target. unbind later sets those same twelve fields to null and drops the
 * target reference. One instance serves a single bind and unbind cycle.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class GoodsInfoActivity_ViewBinding implements Unbinder {
  private GoodsInfoActivity target;

  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsInfoActivity_ViewBinding(GoodsInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws when the id is absent or the view has
    // another type, and the quoted field name goes into that error message.
    target.plus1 = Utils.findRequiredViewAsType(source, R.id.plus1, "field 'plus1'", TextView.class);
    target.minus1 = Utils.findRequiredViewAsType(source, R.id.minus1, "field 'minus1'", TextView.class);
    target.et1 = Utils.findRequiredViewAsType(source, R.id.et1, "field 'et1'", EditText.class);
    target.plus2 = Utils.findRequiredViewAsType(source, R.id.plus2, "field 'plus2'", TextView.class);
    target.minus2 = Utils.findRequiredViewAsType(source, R.id.minus2, "field 'minus2'", TextView.class);
    target.et2 = Utils.findRequiredViewAsType(source, R.id.et2, "field 'et2'", EditText.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ConstraintLayout.class);
    // Here the field name differs from the id: mRecyclerView is bound to R.id.recyclerview.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.cargoname = Utils.findRequiredViewAsType(source, R.id.cargoname, "field 'cargoname'", EditText.class);
    target.sure_modify = Utils.findRequiredViewAsType(source, R.id.sure_modify, "field 'sure_modify'", TextView.class);
    target.ll_other_type = Utils.findRequiredViewAsType(source, R.id.ll_other_type, "field 'll_other_type'", LinearLayout.class);
    target.other_type = Utils.findRequiredViewAsType(source, R.id.other_type, "field 'other_type'", EditText.class);
  }

  @Override
  public void unbind() {
    GoodsInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so this binding no longer holds the
    // activity.
    this.target = null;

    target.plus1 = null;
    target.minus1 = null;
    target.et1 = null;
    target.plus2 = null;
    target.minus2 = null;
    target.et2 = null;
    target.title_layout = null;
    target.mRecyclerView = null;
    target.cargoname = null;
    target.sure_modify = null;
    target.ll_other_type = null;
    target.other_type = null;
  }
}
