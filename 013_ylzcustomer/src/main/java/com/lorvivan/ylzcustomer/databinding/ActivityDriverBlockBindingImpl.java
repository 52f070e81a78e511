/*
 * Maps the 37 identified views of the driver-block layout, whose root is a RelativeLayout, into
 * the binding superclass and tracks whether a rebind is pending. The public constructor calls
 * mapBindings to fill a 38-slot array, and the private one casts each slot and passes it on. Then
 * invalidateAll sets the dirty bit and requests a rebind. executeBindings clears that bit without
 * writing any view, because the binding has no variables or observable fields.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public class ActivityDriverBlockBindingImpl extends ActivityDriverBlockBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes. Slot 0 is the root, and the ids run without gaps from 1
     * (title_layout) to 37 (next_step).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.scrollview, 3);
        sViewsWithIds.put(R.id.driver_info, 4);
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.is_authen, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.send_msg, 9);
        sViewsWithIds.put(R.id.call_phone, 10);
        sViewsWithIds.put(R.id.split_line, 11);
        sViewsWithIds.put(R.id.car_info_title, 12);
        sViewsWithIds.put(R.id.data_layout, 13);
        sViewsWithIds.put(R.id.car_style, 14);
        sViewsWithIds.put(R.id.car_length, 15);
        sViewsWithIds.put(R.id.car_weight, 16);
        sViewsWithIds.put(R.id.car_no, 17);
        sViewsWithIds.put(R.id.split_line_2, 18);
        sViewsWithIds.put(R.id.title_switch, 19);
        sViewsWithIds.put(R.id.trade_record, 20);
        sViewsWithIds.put(R.id.about_me, 21);
        sViewsWithIds.put(R.id.part1, 22);
        sViewsWithIds.put(R.id.sub_title, 23);
        sViewsWithIds.put(R.id.recyclerview, 24);
        sViewsWithIds.put(R.id.part2, 25);
        sViewsWithIds.put(R.id.sub_title2, 26);
        sViewsWithIds.put(R.id.evaluate_layout, 27);
        sViewsWithIds.put(R.id.recyclerview1, 28);
        sViewsWithIds.put(R.id.split_line_3, 29);
        sViewsWithIds.put(R.id.part3, 30);
        sViewsWithIds.put(R.id.give_fee, 31);
        sViewsWithIds.put(R.id.layout1, 32);
        sViewsWithIds.put(R.id.layout2, 33);
        sViewsWithIds.put(R.id.layout3, 34);
        sViewsWithIds.put(R.id.layout4, 35);
        sViewsWithIds.put(R.id.add_remark, 36);
        sViewsWithIds.put(R.id.next_step, 37);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * 38 is one more than the highest slot, 37. Adding an id to sViewsWithIds also means raising
     * this count, or the new slot overruns the array.
     */
    public ActivityDriverBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, which is not slot order. The first argument
     * is slot 21 (about_me), the second is slot 36 (add_remark), and slot 1 (title_layout) comes
     * near the end as the ConstraintLayout. Each cast must match the view type in the layout. For
     * example, slots 11, 18 and 29 (the split lines) are plain Views, while slots 24 and 28 are
     * RecyclerViews.
     */
    private ActivityDriverBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the RelativeLayout root. It is kept here rather than in the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag on the root once mapping has read it.
        this.mboundView0.setTag(null);
        // Links this binding to the root, so later lookups on that view return this instance.
        setRootTag(root);
        // Comes last in construction, so the first rebind is requested only after every field is
        // set.
        invalidateAll();
    }

    /**
     * Narrows the dirty state to bit 0x1 under the lock, then requests a rebind that will later
     * call executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flag to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change; the zero local-field count passed to the superclass means
     * none are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag to 0 inside the same lock used by invalidateAll and hasPendingBindings, so
     * all three see one value.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
