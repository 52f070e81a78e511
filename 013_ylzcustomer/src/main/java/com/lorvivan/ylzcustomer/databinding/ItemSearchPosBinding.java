/*
 * Binds R.layout.item_search_pos without exposing any child view, so only binding.getRoot() gives
 * access to the tree. The static inflate methods build that layout, and bind wraps a view already
 * inflated from it. Both go through ViewDataBinding, which creates the concrete subclass and runs
 * the protected constructor.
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
 * Binding for R.layout.item_search_pos: no view is reached through it.
 */
public abstract class ItemSearchPosBinding extends ViewDataBinding {

    /**
     * No view parameters; the component, root and local field count go straight to
     * ViewDataBinding.
     */
    protected ItemSearchPosBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemSearchPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Cast relies on R.layout.item_search_pos; with attachToRoot true the new tree is added to
        // root.
        return (ItemSearchPosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_pos, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSearchPosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSearchPosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the root detached; whoever holds it must attach it, for
        // example to a list row container.
        return (ItemSearchPosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_pos, null, false, component);
    }

    public static ItemSearchPosBinding bind(@NonNull View view) {
        // Wraps an existing item_search_pos view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchPosBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding; a view from another layout does not produce this
        // type.
        return (ItemSearchPosBinding) bind(component, view, R.layout.item_search_pos);
    }
}
