/*
 * Gives code direct access to two views of activity_my_account, a RelativeLayout header and a
 * ConstraintLayout title bar, which the protected constructor stores once. The static inflate
 * overloads create the tree from R.layout.activity_my_account, and the bind overloads wrap an
 * existing tree. All of them end in ViewDataBinding, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass chooses which inflated views fill
 * the fields.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_my_account: the views the code reaches through it.
 */
public abstract class ActivityMyAccountBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout headLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout headLayout, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root; the binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityMyAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
    }

    public static ActivityMyAccountBinding bind(@NonNull View view) {
        // Binds an already inflated tree rather than creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyAccountBinding) bind(component, view, R.layout.activity_my_account);
    }
}
