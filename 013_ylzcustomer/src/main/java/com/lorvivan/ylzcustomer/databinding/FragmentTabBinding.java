/*
 * Binds R.layout.fragment_tab without exposing any child view, so only the root is reachable
 * through binding.getRoot(). The static inflate methods create the tree from that layout, and bind
 * wraps a view already inflated from it. Both route through ViewDataBinding, which builds the
 * concrete subclass through the protected constructor.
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
 * Binding for R.layout.fragment_tab: no view is reached through it.
 */
public abstract class FragmentTabBinding extends ViewDataBinding {

    /**
     * Takes no view arguments; the component, root and local field count are passed straight to
     * ViewDataBinding.
     */
    protected FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout id picks the binding, and the cast holds only for fragment_tab; attachToRoot
        // true adds the tree to root.
        return (FragmentTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned root detached, so the caller must add it to a
        // container.
        return (FragmentTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tab, null, false, component);
    }

    public static FragmentTabBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_tab view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
        // A view from another layout does not yield this type, so the cast would fail.
        return (FragmentTabBinding) bind(component, view, R.layout.fragment_tab);
    }
}
