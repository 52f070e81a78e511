/*
 * Fills the sending-address binding's fields from the inflated tree, for a layout with no
 * variables or expressions. mapBindings places the root in slot 0 and every id in sViewsWithIds in
 * its listed slot of a twenty-two-slot array. The private constructor hands those slots to the
 * parent in its parameter order and keeps the root separately. After construction, the only state
 * is the dirty flag, which invalidateAll sets, hasPendingBindings tests and executeBindings
 * clears.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityWriteDeliverySendAddressBindingImpl extends ActivityWriteDeliverySendAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 21 in the order listed, and slot 0 is the root. A new id would
        // need the next slot and a larger array size in the constructor.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.part_1, 4);
        sViewsWithIds.put(R.id.add_search, 5);
        sViewsWithIds.put(R.id.img1, 6);
        sViewsWithIds.put(R.id.click_search, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.write_unit, 9);
        sViewsWithIds.put(R.id.img2, 10);
        sViewsWithIds.put(R.id.et_details, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.contact_name, 13);
        sViewsWithIds.put(R.id.img3, 14);
        sViewsWithIds.put(R.id.et_name, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.contact_phone, 17);
        sViewsWithIds.put(R.id.img4, 18);
        sViewsWithIds.put(R.id.et_phone, 19);
        sViewsWithIds.put(R.id.line4, 20);
        sViewsWithIds.put(R.id.next_step, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWriteDeliverySendAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 22, for twenty-one mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityWriteDeliverySendAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. For example, addSearch comes first from slot
        // 5, and back second from slot 2. A cast to the wrong type fails here at construction.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // The root RelativeLayout is not one of the public fields, so this class keeps its own
        // reference and clears the layout tag on it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind is requested as soon as it is constructed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout, since there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed. Once executeBindings has reset it to
            // 0, this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so any id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here. No view is changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
