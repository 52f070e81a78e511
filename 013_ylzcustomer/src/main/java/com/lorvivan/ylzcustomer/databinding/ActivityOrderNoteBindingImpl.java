/*
 * Binds activity_order_note, the largest layout here. mapBindings fills a twenty-slot array: the
 * root LinearLayout at slot 0 and nineteen id-mapped views at slots 1 to 19. The private
 * constructor casts them to TextView, ImageView, EditText or ConstraintLayout for the base class.
 * There are no variables or observed fields, so after setup the only state is a dirty flag that
 * invalidateAll raises and executeBindings lowers.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Concrete binding for activity_order_note. It has no variables and only tracks a dirty flag.
 */
public class ActivityOrderNoteBindingImpl extends ActivityOrderNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run in table order from 1 to 19. Each must be unique and below 20, the
        // array size given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.fanhuiu, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.part2, 4);
        sViewsWithIds.put(R.id.title_note, 5);
        sViewsWithIds.put(R.id.tv_dyb, 6);
        sViewsWithIds.put(R.id.tv_xhd, 7);
        sViewsWithIds.put(R.id.tv_dbd, 8);
        sViewsWithIds.put(R.id.tv_sbc, 9);
        sViewsWithIds.put(R.id.tv_ssz, 10);
        sViewsWithIds.put(R.id.tv_xzx, 11);
        sViewsWithIds.put(R.id.tv_jhjc, 12);
        sViewsWithIds.put(R.id.tv_hzhx, 13);
        sViewsWithIds.put(R.id.tv_xfc, 14);
        sViewsWithIds.put(R.id.part3, 15);
        sViewsWithIds.put(R.id.title_more, 16);
        sViewsWithIds.put(R.id.et_layout, 17);
        sViewsWithIds.put(R.id.shurukuang, 18);
        sViewsWithIds.put(R.id.btn_ok, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityOrderNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual type in the layout, or construction fails with a
        // ClassCastException. For example, bindings[2] from R.id.fanhuiu is read as an ImageView,
        // and bindings[18] from R.id.shurukuang as an EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag. setRootTag then records this binding on the root, so
        // a later bind of the same view can find it.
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is written, because the class binds no expressions.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
