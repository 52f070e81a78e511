/*
 * Holds typed references to the views of the activity_coin_business layout, plus static factories
 * that either inflate that layout or attach to a view tree that already exists. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those call ViewDataBinding.inflateInternal, or the base bind, with
 * R.layout.activity_coin_business. A concrete subclass fills the final view fields once through
 * the protected constructor, so callers reach the views without any id lookups of their own.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityCoinBusinessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView coinDetail;

    @NonNull
    public final TextView coinNumber;

    @NonNull
    public final TextView coinRule;

    @NonNull
    public final TextView myDuihuan;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * _localFieldCount goes straight to the base class; ActivityCoinBusinessBindingImpl passes 0
     * because this layout observes no variables.
     */
    protected ActivityCoinBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back,
            TextView coinDetail,
            TextView coinNumber,
            TextView coinRule,
            TextView myDuihuan,
            RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.coinDetail = coinDetail;
        this.coinNumber = coinNumber;
        this.coinRule = coinRule;
        this.myDuihuan = myDuihuan;
        this.recyclerview = recyclerview;
    }

    @NonNull
    public static ActivityCoinBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoinBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, and LayoutInflater then
        // ignores the root element's layout params until the tree is added somewhere.
        return (ActivityCoinBusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_business, null, false,
                component);
    }

    @NonNull
    public static ActivityCoinBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoinBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the tree is added to root; the binding is
        // returned in both cases.
        return (ActivityCoinBusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_business, root,
                attachToRoot, component);
    }

    public static ActivityCoinBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoinBusinessBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view under this layout id and casts it; view must be the root
        // of an activity_coin_business tree for the cast to hold.
        return (ActivityCoinBusinessBinding) bind(component, view, R.layout.activity_coin_business);
    }
}
