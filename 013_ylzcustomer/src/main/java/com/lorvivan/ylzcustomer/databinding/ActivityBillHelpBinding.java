/*
 * Supplies typed entry points for inflating or binding the activity_bill_help layout through the
 * data binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_bill_help, and every bind overload ends in ViewDataBinding.bind. The overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent(). No view fields are
 * declared, so callers reach the tree only through getRoot().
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

public abstract class ActivityBillHelpBinding extends ViewDataBinding {
    /**
     * The local field count goes straight to ViewDataBinding; the implementing class passes 0.
     */
    protected ActivityBillHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityBillHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, and the root's XML layout
        // params are not resolved against any container.
        return (ActivityBillHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_help, null, false,
                component);
    }

    @NonNull
    public static ActivityBillHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return (ActivityBillHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_help, root,
                attachToRoot, component);
    }

    public static ActivityBillHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a tree that was already inflated from activity_bill_help instead of inflating a
        // new one.
        return (ActivityBillHelpBinding) bind(component, view, R.layout.activity_bill_help);
    }
}
