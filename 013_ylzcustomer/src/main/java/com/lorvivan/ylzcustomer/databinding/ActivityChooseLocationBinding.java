/*
 * Abstract binding type for the choose-location layout; it exposes no named views, only the root
 * kept by ViewDataBinding. Callers get an instance through the static factories. The inflate
 * overloads create the view tree from R.layout.activity_choose_location, and the bind overloads
 * wrap a view already inflated from it. The forms without a component fill in DataBindingUtil's
 * default component and forward to the deprecated forms that take it explicitly.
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

public abstract class ActivityChooseLocationBinding extends ViewDataBinding {
    protected ActivityChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach false, the new tree stays detached, so the caller must attach
        // the returned root itself.
        return (ActivityChooseLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_location, null, false,
                component);
    }

    @NonNull
    public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityChooseLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_location, root,
                attachToRoot, component);
    }

    public static ActivityChooseLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data-binding runtime which generated binding class to build for
        // the view, so the view must come from this layout for the cast to hold.
        return (ActivityChooseLocationBinding) bind(component, view, R.layout.activity_choose_location);
    }
}
