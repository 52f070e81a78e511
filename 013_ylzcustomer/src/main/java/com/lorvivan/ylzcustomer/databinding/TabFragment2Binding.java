/*
 * Gives typed access to the tab_fragment2 layout and to seven of its views: three RecyclerViews, a
 * LinearLayout, an ImageView and two TextViews. The subclass finds those views and passes them to
 * the constructor, which stores them in public final fields, so they can be used without lookups.
 * The static inflate methods build the views and bind wraps views that already exist. Both routes
 * cast the ViewDataBinding result to this type, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.tab_fragment2: the views the code reaches through it.
 */
public abstract class TabFragment2Binding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor; the NonNull annotations promise
     * every one is present.
     */
    @NonNull
    public final RecyclerView getRecyclerview;

    @NonNull
    public final LinearLayout llUserUsed;

    @NonNull
    public final ImageView noCouponImg;

    @NonNull
    public final TextView noCouponTv;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RecyclerView recyclerviewUsed;

    @NonNull
    public final TextView tv;

    /**
     * The subclass passes the views in this parameter order, which differs from their slot order,
     * so adding or reordering a view means changing both classes together.
     */
    protected TabFragment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView getRecyclerview, LinearLayout llUserUsed, ImageView noCouponImg,
            TextView noCouponTv, RecyclerView recyclerview, RecyclerView recyclerviewUsed,
            TextView tv) {
        // The views are stored only after the base constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.getRecyclerview = getRecyclerview;
        this.llUserUsed = llUserUsed;
        this.noCouponImg = noCouponImg;
        this.noCouponTv = noCouponTv;
        this.recyclerview = recyclerview;
        this.recyclerviewUsed = recyclerviewUsed;
        this.tv = tv;
    }

    @NonNull
    public static TabFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; root also supplies the
        // layout params.
        return (TabFragment2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_fragment2, root, attachToRoot, component);
    }

    @NonNull
    public static TabFragment2Binding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: it ends up calling inflateInternal with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TabFragment2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root view is detached until the caller adds it.
        return (TabFragment2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_fragment2, null, false, component);
    }

    public static TabFragment2Binding bind(@NonNull View view) {
        // The view must be the root of an inflated tab_fragment2, because the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TabFragment2Binding bind(@NonNull View view, @Nullable Object component) {
        // Dispatches on the layout id, so a view from another layout cannot yield this binding.
        return (TabFragment2Binding) bind(component, view, R.layout.tab_fragment2);
    }
}
