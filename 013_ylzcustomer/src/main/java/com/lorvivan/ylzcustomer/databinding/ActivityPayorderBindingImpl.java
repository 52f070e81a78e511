/*
 * Turns an inflated activity_payorder tree into a binding. mapBindings scans the tree with the id
 * table and returns a twelve-slot array, and the private constructor casts slots 1 to 11 to their
 * widget types for the base class while keeping slot 0 as the root. After construction the dirty
 * flag is 0x1 and a rebind is requested. executeBindings only resets the flag, as there are no
 * variables or observed fields.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Concrete binding for activity_payorder. It has no variables and only tracks a dirty flag.
 */
public class ActivityPayorderBindingImpl extends ActivityPayorderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table: iv_back at 1 through rl_zfbpay at 11, plus the root at 0, gives
        // the length 12 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_price, 2);
        sViewsWithIds.put(R.id.rl_balance, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.goto_topup, 5);
        sViewsWithIds.put(R.id.cb_ye, 6);
        sViewsWithIds.put(R.id.rl_wxpay, 7);
        sViewsWithIds.put(R.id.cb_wx, 8);
        sViewsWithIds.put(R.id.cb_zfb, 9);
        sViewsWithIds.put(R.id.next_step, 10);
        sViewsWithIds.put(R.id.rl_zfbpay, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPayorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so cb_wx comes first from slot 8 and tv_price
        // last from slot 2. Each cast throws ClassCastException if the layout gives that id a
        // different widget type.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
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
        // Returns false because no observable fields are registered; the local field count passed
        // to the base constructor is 0.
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
