/*
 * Builds the concrete invoice-header add binding. It locates all 34 views with ids, plus the
 * RelativeLayout root, in a single mapBindings pass and hands each one to its field in
 * ActivityNewInvoiceHeaderAddBinding. No data variables or observables are involved, so the only
 * mutable state is mDirtyFlags, guarded by synchronized(this). invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings tests it, and executeBindings clears it without touching
 * any view.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityNewInvoiceHeaderAddBindingImpl extends ActivityNewInvoiceHeaderAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included from another file, so there is no included-layout table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 34 in the order the views are visited. Slot 0 is the root and is
        // left out of this map.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.header_type, 3);
        sViewsWithIds.put(R.id.header_kind, 4);
        sViewsWithIds.put(R.id.company, 5);
        sViewsWithIds.put(R.id.person, 6);
        sViewsWithIds.put(R.id.company_part, 7);
        sViewsWithIds.put(R.id.name_layout, 8);
        sViewsWithIds.put(R.id.company_name, 9);
        sViewsWithIds.put(R.id.et_name, 10);
        sViewsWithIds.put(R.id.no_layout, 11);
        sViewsWithIds.put(R.id.company_no, 12);
        sViewsWithIds.put(R.id.et_number, 13);
        sViewsWithIds.put(R.id.register_layout, 14);
        sViewsWithIds.put(R.id.register_address, 15);
        sViewsWithIds.put(R.id.et_address, 16);
        sViewsWithIds.put(R.id.phone_layout, 17);
        sViewsWithIds.put(R.id.register_phone, 18);
        sViewsWithIds.put(R.id.et_phone, 19);
        sViewsWithIds.put(R.id.open_bank_layout, 20);
        sViewsWithIds.put(R.id.open_bank, 21);
        sViewsWithIds.put(R.id.et_bank, 22);
        sViewsWithIds.put(R.id.bank_account_layout, 23);
        sViewsWithIds.put(R.id.bank_account, 24);
        sViewsWithIds.put(R.id.et_bank_account, 25);
        sViewsWithIds.put(R.id.split_line_5, 26);
        sViewsWithIds.put(R.id.company_switch, 27);
        sViewsWithIds.put(R.id.st_default, 28);
        sViewsWithIds.put(R.id.person_part, 29);
        sViewsWithIds.put(R.id.person_header_layout, 30);
        sViewsWithIds.put(R.id.header_name, 31);
        sViewsWithIds.put(R.id.split_line_6, 32);
        sViewsWithIds.put(R.id.person_switch, 33);
        sViewsWithIds.put(R.id.next_step, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set at construction, so the binding reads as pending before invalidateAll
     * narrows the value to one bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewInvoiceHeaderAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 equals the 34 ids above plus the root. Every slot number in the map must stay below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityNewInvoiceHeaderAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for the matching superclass parameter. For example, bankAccount
        // is bindings[24] and bankAccountLayout is bindings[23]; a wrong index would hand a field
        // the view of another row and could fail the cast at runtime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[32]
            , (android.widget.Switch) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Slot 0 is the root view, kept here as mboundView0 rather than as a public field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which here only clears the flag.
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
            // A nonzero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The class holds no variables, so every id is accepted and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
