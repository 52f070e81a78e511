/*
 * Completes ActivityGoodsMoveBinding by finding its 49 views in an inflated tree whose root is a
 * RelativeLayout and passing them up through the superclass constructor. The public constructor
 * runs mapBindings once with the id-to-slot table, and the private one casts each slot to the type
 * the superclass expects. After construction only a dirty flag is tracked: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, because no variables or observed
 * fields are bound.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivan.ylzcustomer.R;

public class ActivityGoodsMoveBindingImpl extends ActivityGoodsMoveBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns. Slot 0 is the root, so
        // numbering starts at 1. Slots only index the array and need not follow screen order:
        // title_layout is 1 while ic_back is 47.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.part11, 2);
        sViewsWithIds.put(R.id.send_layout, 3);
        sViewsWithIds.put(R.id.send_tag, 4);
        sViewsWithIds.put(R.id.send_address, 5);
        sViewsWithIds.put(R.id.send_user_info, 6);
        sViewsWithIds.put(R.id.complete_info, 7);
        sViewsWithIds.put(R.id.to_address_book, 8);
        sViewsWithIds.put(R.id.history_tips_1, 9);
        sViewsWithIds.put(R.id.history_input_11, 10);
        sViewsWithIds.put(R.id.history_input_22, 11);
        sViewsWithIds.put(R.id.history_input_33, 12);
        sViewsWithIds.put(R.id.help_do_sth, 13);
        sViewsWithIds.put(R.id.et_content, 14);
        sViewsWithIds.put(R.id.address_input, 15);
        sViewsWithIds.put(R.id.address_book, 16);
        sViewsWithIds.put(R.id.split_line_1, 17);
        sViewsWithIds.put(R.id.history_tips, 18);
        sViewsWithIds.put(R.id.history_input_1, 19);
        sViewsWithIds.put(R.id.history_input_2, 20);
        sViewsWithIds.put(R.id.history_input_3, 21);
        sViewsWithIds.put(R.id.part_2, 22);
        sViewsWithIds.put(R.id.car_length, 23);
        sViewsWithIds.put(R.id.car_style, 24);
        sViewsWithIds.put(R.id.split_line_part_1, 25);
        sViewsWithIds.put(R.id.need_layout, 26);
        sViewsWithIds.put(R.id.need_person, 27);
        sViewsWithIds.put(R.id.part_3, 28);
        sViewsWithIds.put(R.id.time_layout, 29);
        sViewsWithIds.put(R.id.time_tv, 30);
        sViewsWithIds.put(R.id.choose_time, 31);
        sViewsWithIds.put(R.id.split_line_part_2, 32);
        sViewsWithIds.put(R.id.goods_info_layout1, 33);
        sViewsWithIds.put(R.id.goods_info_tv, 34);
        sViewsWithIds.put(R.id.tv_goods_info, 35);
        sViewsWithIds.put(R.id.split_line_part_23, 36);
        sViewsWithIds.put(R.id.need_person1, 37);
        sViewsWithIds.put(R.id.minus, 38);
        sViewsWithIds.put(R.id.value, 39);
        sViewsWithIds.put(R.id.plus, 40);
        sViewsWithIds.put(R.id.split_line_part_22, 41);
        sViewsWithIds.put(R.id.give_price_layout, 42);
        sViewsWithIds.put(R.id.give_price_tv, 43);
        sViewsWithIds.put(R.id.set_price, 44);
        sViewsWithIds.put(R.id.split_line_part_3, 45);
        sViewsWithIds.put(R.id.next_step, 46);
        sViewsWithIds.put(R.id.ic_back, 47);
        sViewsWithIds.put(R.id.title, 48);
        sViewsWithIds.put(R.id.my_move_order, 49);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGoodsMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 50 slots: the root plus the 49 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is alphabetical by field name:
        // addressBook is slot 16 (R.id.address_book), addressInput is slot 15 and carLength is
        // slot 23. Each cast must match the view's class or construction throws
        // ClassCastException. A wrong index of the same type would instead bind the wrong view
        // without any error. The 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[46]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[44]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            );
        // Slot 0 is the root, here a RelativeLayout rather than a ConstraintLayout. Its tag is
        // cleared after mapping, and setRootTag then links this binding to the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a rebind is scheduled as soon as the object
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. requestRebind schedules executeBindings, and
                // hasPendingBindings stays true until then.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // caller on another thread sees the current value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing; every variableId is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind consists only of clearing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
