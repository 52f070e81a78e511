/*
 * Concrete binding for activity_add_usually_line that locates the root RelativeLayout and 18
 * id-bearing views in one mapBindings pass. It casts each view to its declared type and passes it
 * to ActivityAddUsuallyLineBinding. The layout has no variables or expressions, so the rebind
 * cycle is reduced to one dirty flag. invalidateAll in the constructor sets it and calls
 * requestRebind, and executeBindings later clears it without touching any view.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityAddUsuallyLineBindingImpl extends ActivityAddUsuallyLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot in the bindings array, with slot 0 reserved for the root.
        // For example, R.id.phone_num gets slot 7, so bindings[7] becomes the parent's phoneNum
        // EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.true_name, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.split_line_1, 5);
        sViewsWithIds.put(R.id.contact_phone, 6);
        sViewsWithIds.put(R.id.phone_num, 7);
        sViewsWithIds.put(R.id.split_line_2, 8);
        sViewsWithIds.put(R.id.area, 9);
        sViewsWithIds.put(R.id.pcd, 10);
        sViewsWithIds.put(R.id.split_line_3, 11);
        sViewsWithIds.put(R.id.detail_address, 12);
        sViewsWithIds.put(R.id.address, 13);
        sViewsWithIds.put(R.id.split_line_4, 14);
        sViewsWithIds.put(R.id.copy_tv, 15);
        sViewsWithIds.put(R.id.recognized, 16);
        sViewsWithIds.put(R.id.split_line_5, 17);
        sViewsWithIds.put(R.id.next_step, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddUsuallyLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 is the root slot plus the 18 mapped ids, one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddUsuallyLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. address is first and
        // comes from bindings[13], while userName is last and comes from bindings[4]. A view whose
        // layout type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // Slot 0 is the root, so the layout's top element must be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later lookup by DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks the binding dirty so that an initial executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set. Any non-zero value is treated as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the flag under the same lock that guards its writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing, because no variables are
        // declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, as there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
