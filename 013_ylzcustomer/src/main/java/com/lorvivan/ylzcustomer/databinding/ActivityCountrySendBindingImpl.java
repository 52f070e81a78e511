/*
 * Builds the concrete binding for the activity_country_send layout, whose root is a ScrollView. A
 * static table gives each of 63 view ids a slot number. The constructor has mapBindings walk the
 * inflated tree into a 64-element array, casts each slot into the parent's fields and marks the
 * binding dirty. With no variables or expressions, the rebind cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a one-bit dirty flag.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivan.ylzcustomer.R;

public class ActivityCountrySendBindingImpl extends ActivityCountrySendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot numbers run from 1 to 63 in the order the ids are registered here, and slot 0
        // always holds the root. Changing a number here requires changing the matching bindings[n]
        // index in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.part_1, 4);
        sViewsWithIds.put(R.id.part111, 5);
        sViewsWithIds.put(R.id.address_part, 6);
        sViewsWithIds.put(R.id.packed, 7);
        // address maps to slot 8, which the constructor passes as the first view argument because
        // the parent lists address first alphabetically.
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.fanhiu, 9);
        sViewsWithIds.put(R.id.chain, 10);
        sViewsWithIds.put(R.id.split_line_2, 11);
        sViewsWithIds.put(R.id.part222, 12);
        sViewsWithIds.put(R.id.receive_address, 13);
        sViewsWithIds.put(R.id.unpack, 14);
        sViewsWithIds.put(R.id.receive_address_detail, 15);
        sViewsWithIds.put(R.id.fanhiu2, 16);
        sViewsWithIds.put(R.id.split_line_4, 17);
        sViewsWithIds.put(R.id.part_2, 18);
        sViewsWithIds.put(R.id.car_type, 19);
        sViewsWithIds.put(R.id.car_style1, 20);
        sViewsWithIds.put(R.id.rl_use_spell_car, 21);
        sViewsWithIds.put(R.id.tv_use_spell_car, 22);
        sViewsWithIds.put(R.id.iv_use_spell_car, 23);
        sViewsWithIds.put(R.id.rl_use_all_car, 24);
        sViewsWithIds.put(R.id.tv_use_all_car, 25);
        sViewsWithIds.put(R.id.iv_use_all_car, 26);
        sViewsWithIds.put(R.id.split_line_part_0, 27);
        sViewsWithIds.put(R.id.car_length, 28);
        sViewsWithIds.put(R.id.car_style, 29);
        // The constructor casts slot 30 to AppCompatTextView, so the view with this id must be
        // that type or a subclass of it.
        sViewsWithIds.put(R.id.tv_car_length_selected, 30);
        sViewsWithIds.put(R.id.tv_car_length, 31);
        sViewsWithIds.put(R.id.split_line_part_1, 32);
        sViewsWithIds.put(R.id.goods_info_layout, 33);
        sViewsWithIds.put(R.id.goods_info, 34);
        sViewsWithIds.put(R.id.leixing_selected, 35);
        sViewsWithIds.put(R.id.leixing, 36);
        sViewsWithIds.put(R.id.split_line_part_2, 37);
        sViewsWithIds.put(R.id.packed_goods_time, 38);
        sViewsWithIds.put(R.id.packed_time, 39);
        sViewsWithIds.put(R.id.pack_time, 40);
        sViewsWithIds.put(R.id.split_line_part_3, 41);
        sViewsWithIds.put(R.id.order_money_layout, 42);
        sViewsWithIds.put(R.id.order_money, 43);
        sViewsWithIds.put(R.id.price_sign, 44);
        sViewsWithIds.put(R.id.price, 45);
        sViewsWithIds.put(R.id.tuihuan_rb, 46);
        sViewsWithIds.put(R.id.butuihuan_rb, 47);
        sViewsWithIds.put(R.id.plat_price_order, 48);
        sViewsWithIds.put(R.id.plat_price_title, 49);
        sViewsWithIds.put(R.id.gray_green, 50);
        sViewsWithIds.put(R.id.phone_price_order, 51);
        sViewsWithIds.put(R.id.phone_price_title, 52);
        sViewsWithIds.put(R.id.gray_right, 53);
        sViewsWithIds.put(R.id.split_line_part_4, 54);
        sViewsWithIds.put(R.id.set_price_layout, 55);
        sViewsWithIds.put(R.id.call_price, 56);
        sViewsWithIds.put(R.id.set_price_sign, 57);
        sViewsWithIds.put(R.id.set_price, 58);
        sViewsWithIds.put(R.id.split_line_part_5, 59);
        sViewsWithIds.put(R.id.remark, 60);
        sViewsWithIds.put(R.id.to_write_remark_bold, 61);
        sViewsWithIds.put(R.id.to_write_remark, 62);
        sViewsWithIds.put(R.id.sure_modify, 63);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;

    /**
     * The size 64 is one root slot plus the 63 ids above; mapBindings indexes the array by those
     * slot numbers, so the size must be greater than the highest, 63.
     */
    public ActivityCountrySendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * The super call lists slots in the parent's parameter order, not in numeric order. For
     * example, the third argument is slot 47 (butuihuan_rb) and the last is slot 14 (unpack). Each
     * cast fails during construction if the layout's view with that id has a different type.
     */
    private ActivityCountrySendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.EditText) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[60]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.EditText) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root view, typed ScrollView here; it is kept privately because the parent
        // exposes no field for it.
        this.rootView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root; setRootTag then stores this
        // binding on the root so it can be looked up from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs; the all-ones value from the field
        // initializer is replaced here with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to re-evaluate selectively;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending, so this returns true between
            // construction and the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so both arguments are ignored and true is returned
        // whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to compute, so a rebind only clears the flags, and
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
