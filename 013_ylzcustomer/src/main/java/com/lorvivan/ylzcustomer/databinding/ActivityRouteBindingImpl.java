/*
 * Concrete binding for activity_route. It finds each id-carrying view in the inflated tree once,
 * stores it in its typed field, and afterwards has nothing to write into the views. A static table
 * maps each view id to a slot in an array that mapBindings fills; the constructor reads those
 * slots by index into the parent's fields. A single dirty-flag word, read and written under the
 * instance lock, records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivan.ylzcustomer.R;

public class ActivityRouteBindingImpl extends ActivityRouteBinding  {

    /**
     * Null means mapBindings handles no included layouts here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to its slot in the bindings array. Slots run from 1 to 58; slot 0 is
     * reserved for the root view, which this table does not list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must be unique and below the 59 passed to mapBindings, or a view would
        // overwrite another slot or index past the array.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id refresh goes to slot 1, and the private constructor casts
        // bindings[1] to RelativeLayout for the refresh parameter.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.bottom_sheet, 2);
        sViewsWithIds.put(R.id.ll_head, 3);
        sViewsWithIds.put(R.id.img1, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.see_driver, 6);
        sViewsWithIds.put(R.id.phone, 7);
        sViewsWithIds.put(R.id.waiting_tips, 8);
        sViewsWithIds.put(R.id.btns_layout, 9);
        sViewsWithIds.put(R.id.order_again, 10);
        sViewsWithIds.put(R.id.delete, 11);
        sViewsWithIds.put(R.id.cancel, 12);
        sViewsWithIds.put(R.id.back_fee, 13);
        sViewsWithIds.put(R.id.add_fee, 14);
        sViewsWithIds.put(R.id.pay, 15);
        sViewsWithIds.put(R.id.pay2, 16);
        sViewsWithIds.put(R.id.shouhuo, 17);
        sViewsWithIds.put(R.id.evaluation, 18);
        sViewsWithIds.put(R.id.order_part_title, 19);
        sViewsWithIds.put(R.id.tv_order_type, 20);
        sViewsWithIds.put(R.id.tv_send_title, 21);
        sViewsWithIds.put(R.id.ll_send_info, 22);
        sViewsWithIds.put(R.id.tv_send_info, 23);
        sViewsWithIds.put(R.id.ll_receive_info, 24);
        sViewsWithIds.put(R.id.tv_receive_title, 25);
        sViewsWithIds.put(R.id.tv_receive_info, 26);
        sViewsWithIds.put(R.id.ll_order_number, 27);
        sViewsWithIds.put(R.id.tv_order_id, 28);
        sViewsWithIds.put(R.id.tv_copy, 29);
        sViewsWithIds.put(R.id.ll_goods_type, 30);
        sViewsWithIds.put(R.id.tv_goods_type, 31);
        sViewsWithIds.put(R.id.ll_car_info, 32);
        sViewsWithIds.put(R.id.tv_car_type, 33);
        sViewsWithIds.put(R.id.ll_order_tip, 34);
        sViewsWithIds.put(R.id.tv_order_tip, 35);
        sViewsWithIds.put(R.id.ll_distribution_type, 36);
        sViewsWithIds.put(R.id.tv_distribution_type, 37);
        sViewsWithIds.put(R.id.ll_order_money, 38);
        sViewsWithIds.put(R.id.ll_pay_price, 39);
        sViewsWithIds.put(R.id.tv_pay_price, 40);
        sViewsWithIds.put(R.id.ll_pay_type, 41);
        sViewsWithIds.put(R.id.tv_pay_type, 42);
        sViewsWithIds.put(R.id.ll_order_time, 43);
        sViewsWithIds.put(R.id.tv_order_time, 44);
        sViewsWithIds.put(R.id.ll_order_evaluation, 45);
        sViewsWithIds.put(R.id.tv_order_evaluation, 46);
        sViewsWithIds.put(R.id.ll_evaluation, 47);
        sViewsWithIds.put(R.id.iv_eval, 48);
        sViewsWithIds.put(R.id.tv_evaluation, 49);
        sViewsWithIds.put(R.id.ll_evaluation_tag, 50);
        sViewsWithIds.put(R.id.recyclerview, 51);
        sViewsWithIds.put(R.id.ll_evaluation_content, 52);
        sViewsWithIds.put(R.id.tv_evaluation_content, 53);
        sViewsWithIds.put(R.id.title_layout, 54);
        sViewsWithIds.put(R.id.back, 55);
        sViewsWithIds.put(R.id.subtitle, 56);
        sViewsWithIds.put(R.id.title, 57);
        sViewsWithIds.put(R.id.tousu, 58);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root once and places each view whose id appears in sViewsWithIds into its
     * slot of a 59-element array: slot 0 for the root plus 58 mapped views.
     */
    public ActivityRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example, the
     * first argument, addFee, reads bindings[14] (add_fee), and the second, back, reads
     * bindings[55]. Passing 0 as the local field count means no observable fields are tracked.
     */
    private ActivityRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root RelativeLayout that mapBindings found at the top of the tree.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag only served to locate it during mapping, so it is cleared once read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups on the same view return this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the data binding library rather than running it right
        // away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and keeps nothing, because this binding has no
        // variable fields to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; with a local
        // field count of 0, nothing is registered anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view property is written here, so all view content comes
            // from code that uses the public fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
