/*
 * Wires the views of the activity_complaint_info layout into the binding's view fields and keeps a
 * one-bit flag for a pending rebind. At construction, mapBindings walks the inflated tree and
 * fills a 19-slot array using sViewsWithIds. The private constructor hands those slots to the
 * superclass, then invalidateAll marks the binding dirty and requests a rebind. executeBindings
 * only clears the flag, because no variable or observable field feeds any view.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityComplaintInfoBindingImpl extends ActivityComplaintInfoBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 18
     * ids take slots 1 to 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tousu_status, 2);
        sViewsWithIds.put(R.id.tousu_status_tips, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.tv_order_type, 5);
        sViewsWithIds.put(R.id.order_id, 6);
        sViewsWithIds.put(R.id.order_time, 7);
        sViewsWithIds.put(R.id.complaint_type, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.pinzheng_rv, 10);
        sViewsWithIds.put(R.id.buchong_tips_tv, 11);
        sViewsWithIds.put(R.id.buchong_rv, 12);
        sViewsWithIds.put(R.id.caozuo_layout, 13);
        sViewsWithIds.put(R.id.chexiao_tv, 14);
        sViewsWithIds.put(R.id.buchong_tv, 15);
        sViewsWithIds.put(R.id.urged_tv, 16);
        sViewsWithIds.put(R.id.resend_layout, 17);
        sViewsWithIds.put(R.id.resend_tv, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Builds the slot array from the root view and delegates. The count 19 must stay above the
     * largest slot (18), or mapBindings has no room for it.
     */
    public ActivityComplaintInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass expects and passes them in the superclass
     * parameter order, not slot order. For example, slot 1 (R.id.back) is the ImageView passed
     * first, and slot 12 (R.id.buchong_rv) is the RecyclerView passed second. The 0 means no
     * observable local fields are tracked.
     */
    private ActivityComplaintInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag left on the root layout after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups from that view return this instance
        // instead of creating another.
        setRootTag(root);
        // Sets the dirty flag right away, so the first pending rebind runs executeBindings once.
        invalidateAll();
    }

    /**
     * Replaces the all-ones initial value with the single bit used here, then asks for
     * executeBindings to be scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. After executeBindings it returns false until the
     * next invalidateAll.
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
     * Stores nothing and returns true for every variable id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false: with zero local fields, no observable change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock. No view values are written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
