/*
 * Finds seven views under a LinearLayout root and hands them to ActivityAddcardBinding:
 * title_layout, title, name_layout, true_name_tv, card_layout, card_number_tv and next_step. The
 * public constructor maps the tree into an eight-slot array. The private constructor casts each
 * slot in the parent's parameter order, tags the root and queues a rebind through invalidateAll.
 * All rebind methods share the lock-guarded mDirtyFlags.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityAddcardBindingImpl extends ActivityAddcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id order sets the slot numbers: title_layout gets 1 and next_step 7, leaving 0 for
        // the root.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.name_layout, 3);
        sViewsWithIds.put(R.id.true_name_tv, 4);
        sViewsWithIds.put(R.id.card_layout, 5);
        sViewsWithIds.put(R.id.card_number_tv, 6);
        sViewsWithIds.put(R.id.next_step, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots for the root and seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is by the parent's parameters, not slot: card_layout (5), card_number_tv (6),
        // name_layout (3), next_step (7), title (2), title_layout (1), true_name_tv (4).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binds this object to the root so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit in place of the starting all-ones value; a nonzero value means a
                // rebind is pending.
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work of a rebind here is to clear the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
