/*
 * Concrete binding for activity_modify. mapBindings walks the inflated tree once and stores each
 * view whose id appears in sViewsWithIds at that id's slot; the private constructor then casts
 * those slots into the base fields. Slot 0 holds the root RelativeLayout, which keeps a link to
 * this binding through setRootTag. Rebinding is tracked by one dirty flag, and with no variables
 * or observed fields, executeBindings just clears it.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityModifyBindingImpl extends ActivityModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 40, and the constructor has to read the same slot for each field;
        // for example R.id.call_price goes to slot 34 and becomes callPrice.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.part_1, 3);
        sViewsWithIds.put(R.id.address_part, 4);
        sViewsWithIds.put(R.id.packed, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.split_line_1, 7);
        sViewsWithIds.put(R.id.packed_to_address_book, 8);
        sViewsWithIds.put(R.id.split_line_2, 9);
        sViewsWithIds.put(R.id.receive_address, 10);
        sViewsWithIds.put(R.id.unpack, 11);
        sViewsWithIds.put(R.id.receive_address_detail, 12);
        sViewsWithIds.put(R.id.split_line_3, 13);
        sViewsWithIds.put(R.id.give_to_address_book, 14);
        sViewsWithIds.put(R.id.split_line_4, 15);
        sViewsWithIds.put(R.id.usually_line, 16);
        sViewsWithIds.put(R.id.part_2, 17);
        sViewsWithIds.put(R.id.car_length, 18);
        sViewsWithIds.put(R.id.car_style, 19);
        sViewsWithIds.put(R.id.split_line_part_1, 20);
        sViewsWithIds.put(R.id.goods_info_layout, 21);
        sViewsWithIds.put(R.id.goods_info, 22);
        sViewsWithIds.put(R.id.split_line_part_2, 23);
        sViewsWithIds.put(R.id.packed_goods_time, 24);
        sViewsWithIds.put(R.id.packed_time, 25);
        sViewsWithIds.put(R.id.pack_time, 26);
        sViewsWithIds.put(R.id.split_line_part_3, 27);
        sViewsWithIds.put(R.id.order_money_layout, 28);
        sViewsWithIds.put(R.id.order_money, 29);
        sViewsWithIds.put(R.id.price_sign, 30);
        sViewsWithIds.put(R.id.price, 31);
        sViewsWithIds.put(R.id.split_line_part_4, 32);
        sViewsWithIds.put(R.id.set_price_layout, 33);
        sViewsWithIds.put(R.id.call_price, 34);
        sViewsWithIds.put(R.id.set_price_sign, 35);
        sViewsWithIds.put(R.id.set_price, 36);
        sViewsWithIds.put(R.id.split_line_part_5, 37);
        sViewsWithIds.put(R.id.remark, 38);
        sViewsWithIds.put(R.id.to_write_remark, 39);
        // Adding an id here needs a new slot, a higher count in mapBindings and a matching cast in
        // the constructor; all three must change together.
        sViewsWithIds.put(R.id.sure_modify, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the array length: slot 0 for the root plus slots 1 to 40 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slot numbers jump around;
        // for example address reads bindings[6] and addressPart reads bindings[4]. Each cast
        // throws ClassCastException if the layout puts that id on a different widget type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        // The cast requires the root of activity_modify to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag and then setting the root tag makes the root point to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write is made under the lock because requestRebind can run executeBindings
                // later on the UI thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read uses the same lock as the writers, since reads and writes of a long are not
        // guaranteed to be atomic without it.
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
            // No variable is stored; the call returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the views keep whatever values the calling code sets on them
            // directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
