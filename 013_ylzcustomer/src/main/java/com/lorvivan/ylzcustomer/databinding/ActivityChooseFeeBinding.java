/*
 * Declares the typed binding for the activity_choose_fee layout. It exposes a CheckBox, a
 * RecyclerView, two TextViews (nextStep and tvTotal) and the title_layout ConstraintLayout. The
 * inflate overloads build the tree from R.layout.activity_choose_fee, and the bind overloads wrap
 * an existing tree. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which call ViewDataBinding
 * and cast the result. The fields are set once in the constructor and are final, so callers read
 * them but cannot replace them.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityChooseFeeBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvTotal;

    /**
     * Parameters follow alphabetical field order: checkbox, nextStep, recyclerview, titleLayout,
     * tvTotal. A subclass must pass views from its mapped array in exactly this order, because
     * same-typed TextViews would otherwise be swapped without any error.
     */
    protected ActivityChooseFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox,
            TextView nextStep,
            RecyclerView recyclerview,
            ConstraintLayout titleLayout,
            TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.nextStep = nextStep;
        this.recyclerview = recyclerview;
        this.titleLayout = titleLayout;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ActivityChooseFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the returned root stands alone until
        // the caller places it.
        return (ActivityChooseFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_fee, null, false,
                component);
    }

    @NonNull
    public static ActivityChooseFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added under root; otherwise a non-null root only
        // provides layout parameters for the inflated root.
        return (ActivityChooseFeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_fee, root,
                attachToRoot, component);
    }

    public static ActivityChooseFeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseFeeBinding bind(@NonNull View view, @Nullable Object component) {
        // Creates no views: the given view is mapped as the root of activity_choose_fee and the
        // result is cast to this type.
        return (ActivityChooseFeeBinding) bind(component, view, R.layout.activity_choose_fee);
    }
}
