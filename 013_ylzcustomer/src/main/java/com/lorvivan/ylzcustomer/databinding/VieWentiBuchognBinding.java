/*
 * Gives typed access to the vie_wenti_buchogn layout: the static inflate methods build its views
 * and bind wraps a view that already exists, each returning this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component, and those cast the ViewDataBinding result. No views are exposed as fields, so callers
 * reach the layout only through getRoot().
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
 * Binding for R.layout.vie_wenti_buchogn: no view is reached through it.
 */
public abstract class VieWentiBuchognBinding extends ViewDataBinding {

    /**
     * Only subclasses construct it; the local field count tells the base class how many observable
     * fields it listens to.
     */
    protected VieWentiBuchognBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static VieWentiBuchognBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VieWentiBuchognBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; root also supplies the
        // layout params.
        return (VieWentiBuchognBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vie_wenti_buchogn, root, attachToRoot, component);
    }

    @NonNull
    public static VieWentiBuchognBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: it ends up calling inflateInternal with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VieWentiBuchognBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root view is detached, and the caller must add it.
        return (VieWentiBuchognBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vie_wenti_buchogn, null, false, component);
    }

    public static VieWentiBuchognBinding bind(@NonNull View view) {
        // The view must be the root of an inflated vie_wenti_buchogn, because the result is cast
        // to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VieWentiBuchognBinding bind(@NonNull View view, @Nullable Object component) {
        // Dispatches on the layout id, so a view from another layout cannot yield this binding.
        return (VieWentiBuchognBinding) bind(component, view, R.layout.vie_wenti_buchogn);
    }
}
