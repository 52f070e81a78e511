/*
 * Builds the appeal screen's binding from an inflated view tree. mapBindings gathers the views
 * into a nine-slot array using the id-to-slot table set up in the static block. The private
 * constructor then casts each slot to the type the parent constructor expects. No variables or
 * observable fields are bound, so the dirty flag only records whether a rebind is pending, and
 * executeBindings merely clears it.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityAppealBindingImpl extends ActivityAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root LinearLayout, so
        // numbering starts at 1: eight ids in slots 1 to 8, plus the root, gives the array size of
        // 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.appeal_group, 2);
        sViewsWithIds.put(R.id.bad_content, 3);
        sViewsWithIds.put(R.id.obj, 4);
        sViewsWithIds.put(R.id.appeal_record, 5);
        sViewsWithIds.put(R.id.timeout, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAppealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must cover slots 0 through 8. A size of 8 would leave no index for the refresh
        // layout in slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAppealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // appealRecord comes from slot 5 and badContent from slot 3. The 0 means no observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (ezy.ui.layout.LoadingLayout) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view. A later
        // bind on that view finds the existing binding through this stored tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here. Any nonzero value means a rebind is pending.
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
