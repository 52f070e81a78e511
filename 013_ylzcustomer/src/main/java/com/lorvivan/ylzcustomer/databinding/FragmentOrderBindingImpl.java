/*
 * Connects the fragment_order views to the binding. The id table numbers twelve views from 1 to
 * 12, mapBindings gathers them plus the root into a thirteen-slot array, and the private
 * constructor reorders those slots into the parent constructor's alphabetical parameter list. Slot
 * 0, a LinearLayout, is kept as the root. With no variables or observed fields, a single dirty
 * flag is the only state: the constructor sets it and executeBindings clears it.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Concrete binding for fragment_order. It has no variables and only tracks a dirty flag.
 */
public class FragmentOrderBindingImpl extends FragmentOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow view order in the table, starting at 1; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext, 1);
        // radio_group takes slot 2, and its seven buttons take slots 3 to 9.
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.radio1, 3);
        sViewsWithIds.put(R.id.radio2, 4);
        sViewsWithIds.put(R.id.radio3, 5);
        sViewsWithIds.put(R.id.radio4, 6);
        sViewsWithIds.put(R.id.radio5, 7);
        sViewsWithIds.put(R.id.radio6, 8);
        sViewsWithIds.put(R.id.radio7, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
        sViewsWithIds.put(R.id.iv_empty, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ivEmpty is slot 12 but
        // the second argument, and refreshLayout is slot 10 but the last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root; its tag is cleared so setRootTag below can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after every field is set, so the first pass sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole flag bit, meaning the whole layout needs a pass.
            mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled after the monitor is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is kept, because no variable field exists.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set at first; the constructor lowers it to 0x1 and executeBindings lowers it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
