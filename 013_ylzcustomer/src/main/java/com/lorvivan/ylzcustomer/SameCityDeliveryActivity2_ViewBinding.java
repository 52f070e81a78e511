/*
 * Connects SameCityDeliveryActivity2's view fields to views found by resource id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so it
 * must run after the content view is set; the two-argument form searches any root view it is
 * given. Each lookup requires the view to exist with the stated class. After unbind, the fields
 * are null and the binder holds no activity reference.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SameCityDeliveryActivity2_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private SameCityDeliveryActivity2 target;

    public SameCityDeliveryActivity2_ViewBinding(SameCityDeliveryActivity2 target) {
        // Uses the whole window tree as the search root, so any view in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public SameCityDeliveryActivity2_ViewBinding(SameCityDeliveryActivity2 target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here at once, so the layout and the
        // field types must match; the quoted text is used only in the error message.
        target.fee_standard = Utils.findRequiredViewAsType(source, R.id.fee_standard, "field 'fee_standard'", TextView.class);
        target.next_step = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.note_remark_comment = Utils.findRequiredViewAsType(source, R.id.note_remark_comment, "field 'note_remark_comment'", ConstraintLayout.class);
        target.send_delivery_2 = Utils.findRequiredViewAsType(source, R.id.send_delivery_2, "field 'send_delivery_2'", RelativeLayout.class);
        target.address_part = Utils.findRequiredViewAsType(source, R.id.address_part, "field 'address_part'", ConstraintLayout.class);
        target.receive_delivery_address = Utils.findRequiredViewAsType(source, R.id.receive_delivery_address, "field 'receive_delivery_address'", ConstraintLayout.class);
        target.packed_goods_coupon = Utils.findRequiredViewAsType(source, R.id.packed_goods_coupon, "field 'packed_goods_coupon'", ConstraintLayout.class);
        target.goods_info_layout = Utils.findRequiredViewAsType(source, R.id.goods_info_layout, "field 'goods_info_layout'", ConstraintLayout.class);
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ConstraintLayout.class);
        target.tv_goods_info = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tv_goods_info'", TextView.class);
        target.tv_please_select_time = Utils.findRequiredViewAsType(source, R.id.tv_please_select_time, "field 'tv_please_select_time'", TextView.class);
        target.rl_select_time = Utils.findRequiredViewAsType(source, R.id.rl_select_time, "field 'rl_select_time'", RelativeLayout.class);
        target.tv_goods_info_bold = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_bold, "field 'tv_goods_info_bold'", TextView.class);
    }

    @Override
    public void unbind() {
        SameCityDeliveryActivity2 target = this.target;
        // A second unbind fails fast instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are reset, so the binder stops referencing the activity even
        // though the fields are cleared afterwards.
        this.target = null;

        // Resets each field that the constructor assigned; a view added to the constructor needs a
        // matching reset here.
        target.fee_standard = null;
        target.next_step = null;
        target.location = null;
        target.note_remark_comment = null;
        target.send_delivery_2 = null;
        target.address_part = null;
        target.receive_delivery_address = null;
        target.packed_goods_coupon = null;
        target.goods_info_layout = null;
        target.title_layout = null;
        target.tv_goods_info = null;
        target.tv_please_select_time = null;
        target.rl_select_time = null;
        target.tv_goods_info_bold = null;
    }
}
