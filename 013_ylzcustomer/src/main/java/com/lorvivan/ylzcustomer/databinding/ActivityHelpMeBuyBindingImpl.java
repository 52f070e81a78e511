/*
 * Builds the concrete binding for activity_help_me_buy. A static table maps each view id to a
 * slot, the public constructor asks ViewDataBinding.mapBindings to fill a 61-slot array from the
 * root view, and the private constructor casts each slot into the matching superclass field. Slot
 * 0 holds the root RelativeLayout, which is kept in mboundView0. No variables are stored and no
 * fields are observed, so the dirty flag only records whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reads it, each under the object's
 * lock.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

@SuppressWarnings("unchecked")
public class ActivityHelpMeBuyBindingImpl extends ActivityHelpMeBuyBinding  {

    /**
     * Null, so mapBindings binds no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The mapped slots run from 1 to 60, and slot 0 is reserved for the root, which gives the
        // array size of 61 used by the public constructor. Adding an id here requires changing
        // that size and the constructor's casts at the same time.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.title_layout maps to slot 1, and bindings[1] is later cast to
        // ConstraintLayout and passed as the titleLayout argument.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.title_1, 4);
        sViewsWithIds.put(R.id.edit_1, 5);
        sViewsWithIds.put(R.id.send_delivery_2, 6);
        sViewsWithIds.put(R.id.address_layout, 7);
        sViewsWithIds.put(R.id.buy_type_layout, 8);
        sViewsWithIds.put(R.id.near_buy, 9);
        sViewsWithIds.put(R.id.address_buy, 10);
        sViewsWithIds.put(R.id.part_1, 11);
        sViewsWithIds.put(R.id.address_part1, 12);
        sViewsWithIds.put(R.id.address_part, 13);
        sViewsWithIds.put(R.id.packed, 14);
        sViewsWithIds.put(R.id.address1, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.contact_1, 17);
        sViewsWithIds.put(R.id.split_line_6, 18);
        sViewsWithIds.put(R.id.packed_to_address_book, 19);
        sViewsWithIds.put(R.id.add_address_img1, 20);
        sViewsWithIds.put(R.id.split_line_7, 21);
        sViewsWithIds.put(R.id.address_part4, 22);
        sViewsWithIds.put(R.id.address_part4_1, 23);
        sViewsWithIds.put(R.id.packed4, 24);
        sViewsWithIds.put(R.id.address4, 25);
        sViewsWithIds.put(R.id.address4_1, 26);
        sViewsWithIds.put(R.id.contact_2, 27);
        sViewsWithIds.put(R.id.split_line_26, 28);
        sViewsWithIds.put(R.id.layout4, 29);
        sViewsWithIds.put(R.id.packed_to_address_book2, 30);
        sViewsWithIds.put(R.id.ic_delete_address_img1, 31);
        sViewsWithIds.put(R.id.split_line_27, 32);
        sViewsWithIds.put(R.id.address_part3, 33);
        sViewsWithIds.put(R.id.receive_delivery_address3, 34);
        sViewsWithIds.put(R.id.unpack3, 35);
        sViewsWithIds.put(R.id.receive_address_detail3, 36);
        sViewsWithIds.put(R.id.split_line_38, 37);
        sViewsWithIds.put(R.id.layout3, 38);
        sViewsWithIds.put(R.id.give_to_address_book3, 39);
        sViewsWithIds.put(R.id.ic_delete_address_img2, 40);
        sViewsWithIds.put(R.id.split_line_39, 41);
        sViewsWithIds.put(R.id.address_part2, 42);
        sViewsWithIds.put(R.id.receive_delivery_address, 43);
        sViewsWithIds.put(R.id.unpack, 44);
        sViewsWithIds.put(R.id.receive_address_detail, 45);
        sViewsWithIds.put(R.id.split_line_8, 46);
        sViewsWithIds.put(R.id.give_to_address_book, 47);
        sViewsWithIds.put(R.id.add_address_img2, 48);
        sViewsWithIds.put(R.id.split_line_9, 49);
        sViewsWithIds.put(R.id.choose_time, 50);
        sViewsWithIds.put(R.id.part_2, 51);
        sViewsWithIds.put(R.id.goods_info_layout, 52);
        sViewsWithIds.put(R.id.goods_info, 53);
        sViewsWithIds.put(R.id.delivery_price_layout, 54);
        sViewsWithIds.put(R.id.sign_money, 55);
        sViewsWithIds.put(R.id.money, 56);
        sViewsWithIds.put(R.id.send_fee_rule, 57);
        sViewsWithIds.put(R.id.fee_distance, 58);
        sViewsWithIds.put(R.id.fee_standard, 59);
        sViewsWithIds.put(R.id.next_step, 60);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityHelpMeBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 must be larger than the highest slot in sViewsWithIds, which is 60, or mapBindings
        // would have no place to put that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private ActivityHelpMeBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then each slot cast to the type of the matching superclass
        // parameter. The casts follow the parameter order, not the slot order: bindings[20]
        // becomes addAddressImg1 and bindings[48] becomes addAddressImg2. If a slot holds a view
        // of a different type than its cast, construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[35]
            );
        // Clears the root's tag before setRootTag stores this binding against root, so a later
        // bind on the same view can find this instance.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
