/*
 * Binds the activity_calculate_distance layout, whose root is a RelativeLayout. mapBindings places
 * the root at slot 0 and seventeen id-mapped views at slots 1 to 17. The private constructor then
 * casts each slot to its view type and passes the views to the parent in the parent's alphabetical
 * parameter order. Construction ends by tagging the root and invalidating. Later, executeBindings
 * only clears mDirtyFlags, and hasPendingBindings reports whether it is nonzero.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityCalculateDistanceBindingImpl extends ActivityCalculateDistanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table, from title_layout at 1 through daohang at 17. The casts below
        // must use the same numbers, so a view moved here must move there too.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.rl_start, 2);
        sViewsWithIds.put(R.id.start_point, 3);
        sViewsWithIds.put(R.id.rl_go_through1, 4);
        sViewsWithIds.put(R.id.road_point1, 5);
        sViewsWithIds.put(R.id.iv_go_thought1, 6);
        sViewsWithIds.put(R.id.split_line_2, 7);
        sViewsWithIds.put(R.id.rl_go_through2, 8);
        sViewsWithIds.put(R.id.road_point2, 9);
        sViewsWithIds.put(R.id.iv_go_thought2, 10);
        sViewsWithIds.put(R.id.split_line_3, 11);
        sViewsWithIds.put(R.id.rl_end, 12);
        sViewsWithIds.put(R.id.end_point, 13);
        sViewsWithIds.put(R.id.start_end_change, 14);
        sViewsWithIds.put(R.id.tv_distance, 15);
        sViewsWithIds.put(R.id.add_tujingdi, 16);
        sViewsWithIds.put(R.id.daohang, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCalculateDistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = root slot 0 plus the highest mapped index, 17 for daohang.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCalculateDistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical list, so the slots jump: addTujingdi takes
        // bindings[16], daohang takes bindings[17], then endPoint takes bindings[13].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // The root is cast to RelativeLayout, so this throws ClassCastException if the layout root
        // is of another type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough, since executeBindings clears all flags whichever
                // bit is set.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and no change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
