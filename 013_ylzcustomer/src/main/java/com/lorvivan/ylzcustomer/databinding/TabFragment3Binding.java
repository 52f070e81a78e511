/*
 * Gives typed access to the tab_fragment3 layout and two of its views, a LinearLayout and a
 * RecyclerView. The subclass finds those views and passes them to the constructor, which stores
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
 * Binding for R.layout.tab_fragment3: the views the code reaches through it.
 */
public abstract class TabFragment3Binding extends ViewDataBinding {

    /**
     * Set once in the constructor and marked NonNull, like recyclerviewUsed below.
     */
    @NonNull
    public final LinearLayout llUserUsed;

    @NonNull
    public final RecyclerView recyclerviewUsed;

    /**
     * The subclass supplies both views in this order, so the two classes must change together.
     */
    protected TabFragment3Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llUserUsed, RecyclerView recyclerviewUsed) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llUserUsed = llUserUsed;
        this.recyclerviewUsed = recyclerviewUsed;
    }

    @NonNull
    public static TabFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; root also supplies the
        // layout params.
        return (TabFragment3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_fragment3, root, attachToRoot, component);
    }

    @NonNull
    public static TabFragment3Binding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: it ends up calling inflateInternal with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabFragment3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root view is detached until the caller adds it.
        return (TabFragment3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_fragment3, null, false, component);
    }

    public static TabFragment3Binding bind(@NonNull View view) {
        // The view must be the root of an inflated tab_fragment3, because the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabFragment3Binding bind(@NonNull View view, @Nullable Object component) {
        // Dispatches on the layout id, so a view from another layout cannot yield this binding.
        return (TabFragment3Binding) bind(component, view, R.layout.tab_fragment3);
    }
}
