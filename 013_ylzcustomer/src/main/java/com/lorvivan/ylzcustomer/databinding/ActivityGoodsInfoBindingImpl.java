/*
 * Completes ActivityGoodsInfoBinding by locating its 28 views in an inflated tree and passing them
 * up through the superclass constructor. The public constructor calls mapBindings once with the
 * id-to-slot table, and the private one casts each slot to its view type. After that only a dirty
 * flag is tracked: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, since no variables or observed fields are bound.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivan.ylzcustomer.R;

public class ActivityGoodsInfoBindingImpl extends ActivityGoodsInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the index of its slot in the array mapBindings returns. Slot 0 is kept for
        // the root ConstraintLayout, so numbering starts at 1.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.lay1, 4);
        sViewsWithIds.put(R.id.goods_name, 5);
        sViewsWithIds.put(R.id.cargoname, 6);
        sViewsWithIds.put(R.id.split_line_1, 7);
        sViewsWithIds.put(R.id.ll_tips, 8);
        sViewsWithIds.put(R.id.goods_tips, 9);
        sViewsWithIds.put(R.id.goods_weight, 10);
        sViewsWithIds.put(R.id.change_number, 11);
        sViewsWithIds.put(R.id.minus1, 12);
        sViewsWithIds.put(R.id.et1, 13);
        sViewsWithIds.put(R.id.plus1, 14);
        sViewsWithIds.put(R.id.split_line_2, 15);
        sViewsWithIds.put(R.id.goods_volume, 16);
        sViewsWithIds.put(R.id.change_volume, 17);
        sViewsWithIds.put(R.id.minus2, 18);
        sViewsWithIds.put(R.id.et2, 19);
        sViewsWithIds.put(R.id.plus2, 20);
        sViewsWithIds.put(R.id.split_line_3, 21);
        sViewsWithIds.put(R.id.goods_type, 22);
        sViewsWithIds.put(R.id.recyclerview, 23);
        sViewsWithIds.put(R.id.ll_other_type, 24);
        sViewsWithIds.put(R.id.other_type, 25);
        sViewsWithIds.put(R.id.upload_bg, 26);
        sViewsWithIds.put(R.id.upload_tv, 27);
        sViewsWithIds.put(R.id.sure_modify, 28);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoodsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 slots: the root plus the 28 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: cargoname is slot 6
        // (R.id.cargoname), changeNumber is slot 11 and changeVolume is slot 17. A misplaced index
        // of the same type would compile and bind the wrong view. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root. Its tag is cleared after mapping, and setRootTag then links this
        // binding to the root view so the binding can be retrieved from it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. requestRebind schedules executeBindings, and
                // hasPendingBindings returns true until it runs.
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
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so a rebind only clears the flag, making
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
