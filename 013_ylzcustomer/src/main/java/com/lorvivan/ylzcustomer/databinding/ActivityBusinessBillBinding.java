/*
 * Exposes the title ConstraintLayout of the activity_business_bill layout as the binding's only
 * typed view field. An implementing class supplies that view to the protected constructor, which
 * stores it once. Every static inflate overload routes to ViewDataBinding.inflateInternal, and
 * every bind overload to ViewDataBinding.bind, both with R.layout.activity_business_bill.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityBusinessBillBinding extends ViewDataBinding {

    /**
     * Assigned only in the constructor below; every other view in the layout is reachable only
     * through getRoot().
     */
    @NonNull
    public final ConstraintLayout titleLayout;

    protected ActivityBusinessBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityBusinessBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBusinessBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attachToRoot false, so the returned tree is detached.
        return (ActivityBusinessBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_bill, null, false,
                component);
    }

    @NonNull
    public static ActivityBusinessBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBusinessBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through unchanged; when attachToRoot is false, root only
        // lends layout params.
        return (ActivityBusinessBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_bill, root,
                attachToRoot, component);
    }

    public static ActivityBusinessBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBusinessBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing activity_business_bill tree rather than inflating one.
        return (ActivityBusinessBillBinding) bind(component, view, R.layout.activity_business_bill);
    }
}
