/*
 * Gives access to the activity_authen_finished layout through the factory methods below. It
 * declares no view fields, so callers reach views through getRoot(). The static overloads all
 * resolve to ViewDataBinding.inflateInternal or bind with R.layout.activity_authen_finished. Those
 * lacking a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAuthenFinishedBinding extends ViewDataBinding {
    /**
     * Only forwards to ViewDataBinding. With no fields there is nothing to assign, and the
     * subclass passes 0 as the local field count.
     */
    protected ActivityAuthenFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static ActivityAuthenFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthenFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAuthenFinishedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authen_finished, null, false,
                component);
    }

    /**
     * When attachToRoot is true the tree is added to root. The binding is returned either way.
     */
    @NonNull
    public static ActivityAuthenFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthenFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityAuthenFinishedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authen_finished, root,
                attachToRoot, component);
    }

    /**
     * Use this for a view already inflated from activity_authen_finished. The layout id is the
     * lookup key, and the result is cast to this type.
     */
    public static ActivityAuthenFinishedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, like the other overloads that take an explicit component.
     */
    @Deprecated
    public static ActivityAuthenFinishedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthenFinishedBinding) bind(component, view, R.layout.activity_authen_finished);
    }
}
