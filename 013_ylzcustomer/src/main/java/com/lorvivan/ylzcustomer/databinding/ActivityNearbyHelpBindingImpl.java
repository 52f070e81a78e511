/*
 * Supplies the concrete help-screen binding. It finds the twelve views with ids, plus the
 * LinearLayout root, in one pass and passes them to the fields that ActivityNearbyHelpBinding
 * declares. Nothing is bound from data, so the dirty flag is the only state: invalidateAll sets it
 * and schedules a rebind, and executeBindings just clears it.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityNearbyHelpBindingImpl extends ActivityNearbyHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the view order used by mapBindings. For example, part1 sits in slot
        // 4 and part9 in slot 12, while slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.fanhuiu, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.part1, 4);
        sViewsWithIds.put(R.id.part2, 5);
        sViewsWithIds.put(R.id.part3, 6);
        sViewsWithIds.put(R.id.part4, 7);
        sViewsWithIds.put(R.id.part5, 8);
        sViewsWithIds.put(R.id.part6, 9);
        sViewsWithIds.put(R.id.part7, 10);
        sViewsWithIds.put(R.id.part8, 11);
        sViewsWithIds.put(R.id.part9, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNearbyHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root plus the twelve ids listed above. A smaller count would
        // leave the later slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. So part1 comes from
        // bindings[4], while title comes from bindings[3] near the end of the list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag before the first frame, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Any nonzero value means
                // a rebind is pending.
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
        // No variables are declared, so any id returns true and the argument is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. No view is written, because no expression reads from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
