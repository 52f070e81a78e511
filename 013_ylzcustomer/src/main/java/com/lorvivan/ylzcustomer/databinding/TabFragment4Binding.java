/*
 * Gives typed access to the tab_fragment4 layout and two of its views, a LinearLayout and a
 * RecyclerView. The subclass finds those views and passes them to the constructor, which keeps
 * them in public final fields. The static inflate methods build the views and bind wraps views
 * that already exist. Both cast the ViewDataBinding result to this type, and the overloads without
 * a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.tab_fragment4: the views the code reaches through it.
 */
public abstract class TabFragment4Binding extends ViewDataBinding {

    /**
     * Set once in the constructor and marked NonNull, like recyclerviewTimeout below.
     */
    @NonNull
    public final LinearLayout llUserUsed;

    @NonNull
    public final RecyclerView recyclerviewTimeout;

    /**
     * The subclass supplies both views in this order, so the two classes must change together.
     */
    protected TabFragment4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llUserUsed, RecyclerView recyclerviewTimeout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUserUsed = llUserUsed;
        this.recyclerviewTimeout = recyclerviewTimeout;
    }

    @NonNull
    public static TabFragment4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabFragment4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; root also supplies the
        // layout params.
        return (TabFragment4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_fragment4, root, attachToRoot, component);
    }

    @NonNull
    public static TabFragment4Binding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: it ends up calling inflateInternal with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabFragment4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root view is detached until the caller adds it.
        return (TabFragment4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_fragment4, null, false, component);
    }

    public static TabFragment4Binding bind(@NonNull View view) {
        // The view must be the root of an inflated tab_fragment4, because the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabFragment4Binding bind(@NonNull View view, @Nullable Object component) {
        // Dispatches on the layout id, so a view from another layout cannot yield this binding.
        return (TabFragment4Binding) bind(component, view, R.layout.tab_fragment4);
    }
}
