/*
 * Gives typed access to the pop_car_length_style layout: the static inflate methods build its
 * views and bind wraps a view that already exists, each returning this type. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component, and those cast the ViewDataBinding result to this type. No views are exposed as
 * fields, so callers reach the layout only through the base class's getRoot().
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
 * Binding for R.layout.pop_car_length_style: no view is reached through it.
 */
public abstract class PopCarLengthStyleBinding extends ViewDataBinding {

    /**
     * Only subclasses construct it; the local field count tells the base class how many observable
     * fields it listens to.
     */
    protected PopCarLengthStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopCarLengthStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopCarLengthStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; root also supplies the
        // layout params.
        return (PopCarLengthStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_car_length_style, root, attachToRoot, component);
    }

    @NonNull
    public static PopCarLengthStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: it ends up calling inflateInternal with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopCarLengthStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root view is left detached, and the caller must add it to a
        // hierarchy.
        return (PopCarLengthStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_car_length_style, null, false, component);
    }

    public static PopCarLengthStyleBinding bind(@NonNull View view) {
        // The view must be the root of an inflated pop_car_length_style, because the result is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopCarLengthStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // Dispatches on the layout id, so a view from another layout cannot yield this binding.
        return (PopCarLengthStyleBinding) bind(component, view, R.layout.pop_car_length_style);
    }
}
