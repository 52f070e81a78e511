/*
 * Concrete binding for activity_add_receive_address_1 that locates the root RelativeLayout and all
 * 31 id-bearing views in a single mapBindings pass. It casts each view to its declared type and
 * passes it to the parent constructor. Because the layout declares no variables or expressions,
 * the rebind cycle reduces to one dirty flag. invalidateAll in the constructor sets the flag and
 * calls requestRebind, which leads to executeBindings. executeBindings only clears the flag, so
 * hasPendingBindings turns false after the first pass.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityAddReceiveAddress1BindingImpl extends ActivityAddReceiveAddress1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array, with slot 0 kept for the root. For
        // example, R.id.edit gets slot 8, so bindings[8] is cast to EditText and becomes the
        // parent's edit field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.part_0, 3);
        sViewsWithIds.put(R.id.header_kind, 4);
        sViewsWithIds.put(R.id.company, 5);
        sViewsWithIds.put(R.id.person, 6);
        sViewsWithIds.put(R.id.part_1, 7);
        sViewsWithIds.put(R.id.edit, 8);
        sViewsWithIds.put(R.id.add_search, 9);
        sViewsWithIds.put(R.id.img1, 10);
        sViewsWithIds.put(R.id.tv_search, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.write_unit, 13);
        sViewsWithIds.put(R.id.img2, 14);
        sViewsWithIds.put(R.id.et_details, 15);
        sViewsWithIds.put(R.id.line2, 16);
        sViewsWithIds.put(R.id.contact_name, 17);
        sViewsWithIds.put(R.id.img3, 18);
        sViewsWithIds.put(R.id.et_name, 19);
        sViewsWithIds.put(R.id.line3, 20);
        sViewsWithIds.put(R.id.contact_phone, 21);
        sViewsWithIds.put(R.id.img4, 22);
        sViewsWithIds.put(R.id.et_phone, 23);
        sViewsWithIds.put(R.id.line4, 24);
        sViewsWithIds.put(R.id.sc_view, 25);
        sViewsWithIds.put(R.id.part_2, 26);
        sViewsWithIds.put(R.id.email_layout, 27);
        sViewsWithIds.put(R.id.img5, 28);
        sViewsWithIds.put(R.id.email_et, 29);
        sViewsWithIds.put(R.id.line5, 30);
        sViewsWithIds.put(R.id.next_step, 31);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddReceiveAddress1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 32, is one more than the highest slot number, 31, so slots 0 through 31
        // all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAddReceiveAddress1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. addSearch comes first and
        // is read from bindings[9], company from bindings[5], and writeUnit last from
        // bindings[13]. Each cast must match the view type in the layout, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Switch) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            );
        // Slot 0 is the layout root, so the layout's top element must be a RelativeLayout for this
        // cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Sets the dirty flag so that a first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used. Any non-zero value counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is reported as set and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count passed up is 0), so this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, rebinding consists only of clearing the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
