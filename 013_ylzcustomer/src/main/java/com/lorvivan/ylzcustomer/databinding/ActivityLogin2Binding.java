/*
 * Binds the activity_login2 layout. Inflate overloads create the layout, with or without a parent,
 * and bind overloads wrap a view already inflated from it. Each undeprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart, which goes through
 * ViewDataBinding. The result serves mainly for getRoot() and the base class's lifecycle calls.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_login2: no view is reached through it.
 */
public abstract class ActivityLogin2Binding extends ViewDataBinding {

    /**
     * With no view parameters, the constructor only forwards to ViewDataBinding.
     */
    protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root, if non-null, lends layout params; attachToRoot decides whether the new tree is
        // also added to it.
        return (ActivityLogin2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation, so the caller must attach getRoot() itself.
        return (ActivityLogin2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login2, null, false, component);
    }

    public static ActivityLogin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from activity_login2, as the layout id selects the
        // binding created.
        return (ActivityLogin2Binding) bind(component, view, R.layout.activity_login2);
    }
}
