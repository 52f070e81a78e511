/*
 * Creates the activity_my_invoice binding. mapBindings walks the root and fills an eight-slot
 * array: slot 0 is the root LinearLayout and slots 1 to 7 are the views in the id table. The
 * private constructor casts each slot to its view type for the base class. With no variables or
 * observed fields, the class keeps only a dirty flag; invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Concrete binding for activity_my_invoice. It has no variables and only tracks a dirty flag.
 */
public class ActivityMyInvoiceBindingImpl extends ActivityMyInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.order_fee_invoice, 2);
        sViewsWithIds.put(R.id.business_city_open, 3);
        sViewsWithIds.put(R.id.invoice_header, 4);
        sViewsWithIds.put(R.id.receive_address, 5);
        sViewsWithIds.put(R.id.bill_record, 6);
        sViewsWithIds.put(R.id.bill_help, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length, one slot for the root plus seven ids. It must stay one more
        // than the highest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to fit the base parameters. For example bindings[7], mapped
        // from R.id.bill_help, goes first, and bindings[1], from R.id.title_layout, goes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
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
        return true;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
