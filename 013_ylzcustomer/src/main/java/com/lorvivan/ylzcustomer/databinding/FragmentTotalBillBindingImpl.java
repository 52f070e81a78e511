/*
 * Fills the fragment_total_bill binding from the inflated tree. The id table gives ten views slots
 * 1 to 10, mapBindings gathers them plus the root into eleven slots, and the constructor reorders
 * those slots into the parent's alphabetical parameter list. Slot 0, here a ScrollView, is kept as
 * the root. With no variables or observed fields, a single dirty flag is the only state: it is set
 * in the constructor and cleared by executeBindings.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Concrete binding for fragment_total_bill. It has no variables and only tracks a dirty flag.
 */
public class FragmentTotalBillBindingImpl extends FragmentTotalBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root; each number must match its cast in
        // the private constructor.
        sViewsWithIds.put(R.id.nice_spinner, 1);
        sViewsWithIds.put(R.id.order_number, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.send_number, 4);
        sViewsWithIds.put(R.id.line2, 5);
        sViewsWithIds.put(R.id.lineChart, 6);
        sViewsWithIds.put(R.id.compare, 7);
        sViewsWithIds.put(R.id.current_week, 8);
        sViewsWithIds.put(R.id.last_week, 9);
        sViewsWithIds.put(R.id.record_barchart, 10);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentTotalBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentTotalBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order: compare is slot 7 but comes first, and
        // sendNumber is slot 4 but comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (org.angmarch.views.NiceSpinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.github.mikephil.charting.charts.BarChart) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The root is cast to ScrollView, unlike the LinearLayout roots of the other bindings; if
        // the layout's root type changes, this cast fails.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the root's tag lets setRootTag store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag, standing for the whole layout.
            mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing, since no variable field exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; the charts and texts are left as they are.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts all ones; the constructor lowers it to 0x1 and executeBindings lowers it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
