/*
 * Turns an inflated activity_route_complete view tree into a binding whose view references all
 * come from one pass over the tree. The public constructor has mapBindings fill a 61-slot array,
 * with sViewsWithIds deciding which slot each id lands in. The private constructor casts those
 * slots into the parent constructor, keeps the root for itself, tags the root with this binding
 * and marks it dirty. After that the dirty flag is the only state: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, all under this
 * object's lock.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Concrete binding for activity_route_complete. It has no variables and only tracks a dirty flag.
 */
public class ActivityRouteCompleteBindingImpl extends ActivityRouteCompleteBinding {

    /**
     * No other layout is included, so mapBindings gets null here and creates no child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is left for the root, which
     * has no entry; for example R.id.add_fee goes to slot 13, and the private constructor reads
     * that view back as bindings[13].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 60 with no gaps or repeats, so a new view needs a new slot here, a
        // larger array size in the public constructor and a matching argument in the private one.
        sViewsWithIds.put(R.id.bottom_sheet, 1);
        sViewsWithIds.put(R.id.ll_head, 2);
        sViewsWithIds.put(R.id.img1, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.see_driver, 5);
        sViewsWithIds.put(R.id.phone, 6);
        sViewsWithIds.put(R.id.waiting_tips, 7);
        sViewsWithIds.put(R.id.btns_layout, 8);
        sViewsWithIds.put(R.id.order_again, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.back_fee, 12);
        sViewsWithIds.put(R.id.add_fee, 13);
        sViewsWithIds.put(R.id.pay, 14);
        sViewsWithIds.put(R.id.pay2, 15);
        sViewsWithIds.put(R.id.shouhuo, 16);
        sViewsWithIds.put(R.id.evaluation, 17);
        sViewsWithIds.put(R.id.order_part_title, 18);
        sViewsWithIds.put(R.id.tv_order_type, 19);
        sViewsWithIds.put(R.id.tv_send_title, 20);
        sViewsWithIds.put(R.id.ll_send_info, 21);
        sViewsWithIds.put(R.id.tv_send_info, 22);
        sViewsWithIds.put(R.id.tv_send_phone, 23);
        sViewsWithIds.put(R.id.iv_send_phone, 24);
        sViewsWithIds.put(R.id.ll_receive_info, 25);
        sViewsWithIds.put(R.id.tv_receive_title, 26);
        sViewsWithIds.put(R.id.tv_receive_info, 27);
        sViewsWithIds.put(R.id.tv_receive_phone, 28);
        sViewsWithIds.put(R.id.iv_receive_phone, 29);
        sViewsWithIds.put(R.id.ll_order_number, 30);
        sViewsWithIds.put(R.id.tv_order_id, 31);
        sViewsWithIds.put(R.id.tv_copy, 32);
        sViewsWithIds.put(R.id.ll_goods_type, 33);
        sViewsWithIds.put(R.id.tv_goods_type, 34);
        sViewsWithIds.put(R.id.ll_car_info, 35);
        sViewsWithIds.put(R.id.tv_car_type, 36);
        sViewsWithIds.put(R.id.ll_order_tip, 37);
        sViewsWithIds.put(R.id.tv_order_tip, 38);
        sViewsWithIds.put(R.id.ll_distribution_type, 39);
        sViewsWithIds.put(R.id.tv_distribution_type, 40);
        sViewsWithIds.put(R.id.ll_pay_price, 41);
        sViewsWithIds.put(R.id.tv_pay_price, 42);
        sViewsWithIds.put(R.id.ll_pay_type, 43);
        sViewsWithIds.put(R.id.tv_pay_type, 44);
        sViewsWithIds.put(R.id.ll_order_time, 45);
        sViewsWithIds.put(R.id.tv_order_time, 46);
        sViewsWithIds.put(R.id.ll_order_evaluation, 47);
        sViewsWithIds.put(R.id.tv_order_evaluation, 48);
        sViewsWithIds.put(R.id.ll_evaluation, 49);
        sViewsWithIds.put(R.id.iv_eval, 50);
        sViewsWithIds.put(R.id.tv_evaluation, 51);
        sViewsWithIds.put(R.id.ll_evaluation_tag, 52);
        sViewsWithIds.put(R.id.recyclerview, 53);
        sViewsWithIds.put(R.id.ll_evaluation_content, 54);
        sViewsWithIds.put(R.id.tv_evaluation_content, 55);
        sViewsWithIds.put(R.id.title_layout, 56);
        sViewsWithIds.put(R.id.back, 57);
        sViewsWithIds.put(R.id.subtitle, 58);
        sViewsWithIds.put(R.id.title, 59);
        sViewsWithIds.put(R.id.tousu, 60);
    }

    /**
     * The root RelativeLayout from slot 0; it is not passed to the parent, so this private field
     * is the only typed reference to it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size of 61 is the 60 mapped ids plus slot 0 for the root, and it must stay larger
     * than the highest slot in sViewsWithIds.
     */
    public ActivityRouteCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    /**
     * A local field count of 0 means nothing is observed. The casts follow the parent
     * constructor's parameter order, not slot order: the first view is bindings[13] (add_fee) and
     * the second is bindings[57] (back, cast to ImageView). A view whose real class differs from
     * its cast throws ClassCastException here, so a change of widget type in the layout must be
     * matched in these casts.
     */
    private ActivityRouteCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 holds the root view, the one view with no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings read on the root, so that marker does not stay on
        // the view.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later lookup of the binding for this view returns
        // this object instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0 is set, since no variable owns any other bit, and it is written under the lock
     * before the rebind is requested so that the scheduled pass sees it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The binding has no child bindings to ask, so the flag alone decides, and it stays true from
     * invalidateAll until executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variable, so the id and value are dropped, and the result is true for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions there is nothing to write into the views, so the pass only
     * clears the flag.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set, but this initializer runs after the superclass constructor and
     * before the constructor body, whose invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
