/*
 * Connects SameCityDeliveryActivity's view fields to views looked up by resource id when it is
 * built, and nulls each of them on unbind. Views are taken from either the activity window's decor
 * view or a root passed in, so the activity's layout must already be inflated. Each lookup checks
 * that the view exists and has the stated class, and throws an exception naming the field if not.
 * The binder keeps the activity reference only between construction and unbind. unbind may be
 * called once; a second call throws.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SameCityDeliveryActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
     */
    private SameCityDeliveryActivity target;

    public SameCityDeliveryActivity_ViewBinding(SameCityDeliveryActivity target) {
        // Searches the full window tree, so this form only works once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public SameCityDeliveryActivity_ViewBinding(SameCityDeliveryActivity target, View source) {
        // The target is stored first so unbind can later find the fields to clear.
        this.target = target;

        // Each call throws if the id is missing from the tree or its view is not the requested
        // class; the quoted string only labels the field in that error.
        target.fee_standard = Utils.findRequiredViewAsType(source, R.id.fee_standard, "field 'fee_standard'", TextView.class);
        target.next_step = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'next_step'", TextView.class);
        target.receive_address_detail_tip = Utils.findRequiredViewAsType(source, R.id.receive_address_detail_tip, "field 'receive_address_detail_tip'", TextView.class);
        target.receive_address_detail = Utils.findRequiredViewAsType(source, R.id.receive_address_detail, "field 'receive_address_detail'", TextView.class);
        // Looked up as a RadioGroup, so the layout must declare that id as a RadioGroup or a
        // subclass.
        target.rg_send_type = Utils.findRequiredViewAsType(source, R.id.rg_send_type, "field 'rg_send_type'", RadioGroup.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
        target.iv_switch_address = Utils.findRequiredViewAsType(source, R.id.iv_switch_address, "field 'iv_switch_address'", ImageView.class);
        target.ll_send_view = Utils.findRequiredViewAsType(source, R.id.ll_send_view, "field 'll_send_view'", LinearLayout.class);
        target.tv_remark_content = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tv_remark_content'", TextView.class);
        target.tv_coupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tv_coupons'", TextView.class);
        // A root container is bound like any other view and must exist under the search root.
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
        target.note_remark_comment = Utils.findRequiredViewAsType(source, R.id.note_remark_comment, "field 'note_remark_comment'", ConstraintLayout.class);
        target.send_delivery_2 = Utils.findRequiredViewAsType(source, R.id.send_delivery_2, "field 'send_delivery_2'", RelativeLayout.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.packed_goods_coupon = Utils.findRequiredViewAsType(source, R.id.packed_goods_coupon, "field 'packed_goods_coupon'", ConstraintLayout.class);
        target.goods_info_layout = Utils.findRequiredViewAsType(source, R.id.goods_info_layout, "field 'goods_info_layout'", ConstraintLayout.class);
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ConstraintLayout.class);
        target.tv_goods_info = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tv_goods_info'", TextView.class);
        target.rl_blank_view = Utils.findRequiredViewAsType(source, R.id.rl_blank_view, "field 'rl_blank_view'", RelativeLayout.class);
        target.fee_distance = Utils.findRequiredViewAsType(source, R.id.fee_distance, "field 'fee_distance'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.delivery_price_tv = Utils.findRequiredViewAsType(source, R.id.delivery_price_tv, "field 'delivery_price_tv'", TextView.class);
        // The time picker text and its row are looked up separately, so both ids must be present
        // in the layout.
        target.tv_please_select_time = Utils.findRequiredViewAsType(source, R.id.tv_please_select_time, "field 'tv_please_select_time'", TextView.class);
        target.rl_select_time = Utils.findRequiredViewAsType(source, R.id.rl_select_time, "field 'rl_select_time'", RelativeLayout.class);
        target.tv_goods_info_bold = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_bold, "field 'tv_goods_info_bold'", TextView.class);
        target.ll_receive = Utils.findRequiredViewAsType(source, R.id.ll_receive, "field 'll_receive'", LinearLayout.class);
        target.tv_receive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tv_receive'", TextView.class);
        target.tv_receive_tip = Utils.findRequiredViewAsType(source, R.id.tv_receive_tip, "field 'tv_receive_tip'", TextView.class);
        target.iv_positioning = Utils.findRequiredViewAsType(source, R.id.iv_positioning, "field 'iv_positioning'", ImageView.class);
        // Last lookup; if any earlier one throws, the fields after it stay unassigned.
        target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SameCityDeliveryActivity target = this.target;
        // Throws on a repeated call rather than clearing fields of an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets so the binder no longer holds the activity.
        this.target = null;

        // Resets each field set in the constructor, in the same order, so adding or removing a
        // view means changing both lists.
        target.fee_standard = null;
        target.next_step = null;
        target.receive_address_detail_tip = null;
        target.receive_address_detail = null;
        target.rg_send_type = null;
        target.rl = null;
        target.iv_switch_address = null;
        target.ll_send_view = null;
        target.tv_remark_content = null;
        target.tv_coupons = null;
        target.ll_root = null;
        target.location = null;
        target.note_remark_comment = null;
        target.send_delivery_2 = null;
        target.address = null;
        target.packed_goods_coupon = null;
        target.goods_info_layout = null;
        target.title_layout = null;
        target.tv_goods_info = null;
        target.rl_blank_view = null;
        target.fee_distance = null;
        target.money = null;
        target.delivery_price_tv = null;
        target.tv_please_select_time = null;
        target.rl_select_time = null;
        target.tv_goods_info_bold = null;
        target.ll_receive = null;
        target.tv_receive = null;
        target.tv_receive_tip = null;
        target.iv_positioning = null;
        // After this line the activity holds no view references from this binder.
        target.rl_info = null;
    }
}
