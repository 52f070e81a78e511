/*
 * Exposes the single RecyclerView of fragment_my_dh as a final field. The static inflate methods
 * create the tree from R.layout.fragment_my_dh, and bind wraps a view already inflated from it.
 * Both routes pass through ViewDataBinding, which builds the concrete subclass and fills the field
 * through the protected constructor.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.fragment_my_dh: the views the code reaches through it.
 */
public abstract class FragmentMyDhBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor, so it always refers to the list inside this binding's own
     * root.
     */
    @NonNull
    public final RecyclerView recyclerview;

    protected FragmentMyDhBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerview) {
        // The component, root and local field count belong to ViewDataBinding; this class only
        // keeps the list.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static FragmentMyDhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so no component argument is needed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast depends on R.layout.fragment_my_dh being the layout this class binds;
        // attachToRoot true also adds the tree to root.
        return (FragmentMyDhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_dh, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyDhBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the form below, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyDhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root that the caller must place in a container.
        return (FragmentMyDhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_dh, null, false, component);
    }

    public static FragmentMyDhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyDhBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding picks the binding by the layout id; a view from any other layout does
        // not produce this type.
        return (FragmentMyDhBinding) bind(component, view, R.layout.fragment_my_dh);
    }
}
