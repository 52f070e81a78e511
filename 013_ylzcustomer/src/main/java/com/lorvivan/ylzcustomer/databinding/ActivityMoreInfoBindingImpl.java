/*
 * Binds activity_more_info. mapBindings walks the inflated tree once and places the root plus
 * eleven id-matched views into a twelve-slot array, which the private constructor casts and passes
 * to the base class. No variables or observable fields exist, so setVariable accepts any id
 * without storing it, onFieldChange never reports a change, and executeBindings only clears
 * mDirtyFlags.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Concrete binding for activity_more_info. It has no variables and only tracks a dirty flag.
 */
public class ActivityMoreInfoBindingImpl extends ActivityMoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order of the puts, 1 through 11. Adding slot 0 for the root is why 12
        // is passed to mapBindings, so adding a view means a new slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.company_address_tv, 3);
        sViewsWithIds.put(R.id.company_address_et, 4);
        sViewsWithIds.put(R.id.company_phone_tv, 5);
        sViewsWithIds.put(R.id.company_phone_et, 6);
        sViewsWithIds.put(R.id.company_bank_tv, 7);
        sViewsWithIds.put(R.id.company_bank_et, 8);
        sViewsWithIds.put(R.id.company_bank_no_tv, 9);
        sViewsWithIds.put(R.id.company_bank_no_et, 10);
        sViewsWithIds.put(R.id.remark_tv, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots appear out of
        // sequence, for example 4 before 3. Each cast must match the view's class in the layout,
        // or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId, even though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is written to the views. Clearing the flag under the lock makes hasPendingBindings
     * report false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
