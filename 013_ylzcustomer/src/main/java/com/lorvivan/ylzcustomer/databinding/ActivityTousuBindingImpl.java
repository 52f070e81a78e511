/*
 * Resolves the five tousu views into the superclass fields. The ids map to slots 1 through 5, and
 * mapBindings returns a six-slot array with the root at 0. The private constructor casts slots 3,
 * 5, 4, 2 and 1 in the superclass's argument order, then keeps slot 0 as the root. There are no
 * variables, so the only state is a dirty bit guarded by the instance lock.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Concrete binding for activity_tousu. It has no variables and only tracks a dirty flag.
 */
public class ActivityTousuBindingImpl extends ActivityTousuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indices: next_step is put at 5, so bindings[5] is cast to the
        // TextView passed as nextStep.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.suggestion1, 2);
        sViewsWithIds.put(R.id.content_et, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.next_step, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTousuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: one for the root plus five for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTousuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lorvivan.ylzcustomer.view.KFlowLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a pass, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Returns false because nothing is observed, so there is nothing to redo.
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
