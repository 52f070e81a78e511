/*
 * Finds each annotated view of ModifyGoodsInfoActivity by id under a given root, casts it to the
 * field's type and assigns it to that field, and unbind sets those fields back to null.
 * ButterKnife.bind in the activity's onCreate creates this binding, which is why that call has to
 * come after setContentView.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ModifyGoodsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which drops it.
   */
  private ModifyGoodsInfoActivity target;

  public ModifyGoodsInfoActivity_ViewBinding(ModifyGoodsInfoActivity target) {
    // The window's decor view is used as the root, so the ids are searched across the whole
    // content that setContentView set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyGoodsInfoActivity_ViewBinding(ModifyGoodsInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or has another view
    // type, so the layout must hold all ten ids.
    target.goodsInfoLayout = Utils.findRequiredViewAsType(source, R.id.goods_info_layout, "field 'goodsInfoLayout'", ConstraintLayout.class);
    target.packedGoodsTime = Utils.findRequiredViewAsType(source, R.id.packed_goods_time, "field 'packedGoodsTime'", ConstraintLayout.class);
    target.sureModify = Utils.findRequiredViewAsType(source, R.id.sure_modify, "field 'sureModify'", TextView.class);
    target.pack_time = Utils.findRequiredViewAsType(source, R.id.pack_time, "field 'pack_time'", TextView.class);
    target.to_write_remark = Utils.findRequiredViewAsType(source, R.id.to_write_remark, "field 'to_write_remark'", TextView.class);
    target.packedToAddressBook = Utils.findRequiredViewAsType(source, R.id.packed_to_address_book, "field 'packedToAddressBook'", TextView.class);
    target.usually_line = Utils.findRequiredViewAsType(source, R.id.usually_line, "field 'usually_line'", TextView.class);
    target.car_length = Utils.findRequiredViewAsType(source, R.id.car_length, "field 'car_length'", ConstraintLayout.class);
    target.giveToAddressBook = Utils.findRequiredViewAsType(source, R.id.give_to_address_book, "field 'giveToAddressBook'", TextView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ModifyGoodsInfoActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsInfoLayout = null;
    target.packedGoodsTime = null;
    target.sureModify = null;
    target.pack_time = null;
    target.to_write_remark = null;
    target.packedToAddressBook = null;
    target.usually_line = null;
    target.car_length = null;
    target.giveToAddressBook = null;
    target.title_layout = null;
  }
}
