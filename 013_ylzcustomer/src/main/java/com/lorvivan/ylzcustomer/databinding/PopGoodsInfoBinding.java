/*
 * Gives typed access to the pop_goods_info layout: the static inflate methods build its views and
 * bind wraps a view that already exists, each returning this type. The overloads without a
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
 * Binding for R.layout.pop_goods_info: no view is reached through it.
 */
public abstract class PopGoodsInfoBinding extends ViewDataBinding {

    /**
     * Only subclasses construct it; the local field count tells the base class how many observable
     * fields it listens to.
     */
    protected PopGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root; root also supplies the
        // layout params.
        return (PopGoodsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_goods_info, root, attachToRoot, component);
    }

    @NonNull
    public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: it ends up calling inflateInternal with a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root view is detached until the caller adds it somewhere.
        return (PopGoodsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_goods_info, null, false, component);
    }

    public static PopGoodsInfoBinding bind(@NonNull View view) {
        // The view must be the root of an inflated pop_goods_info, because the result is cast to
        // this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Dispatches on the layout id, so a view from another layout cannot yield this binding.
        return (PopGoodsInfoBinding) bind(component, view, R.layout.pop_goods_info);
    }
}
