/*
 * Exposes four views of activity_move_order as final fields set once by the constructor: a
 * LoadingLayout, a RecyclerView, a SmartRefreshLayout and a ConstraintLayout title bar. The static
 * inflate and bind overloads resolve to ViewDataBinding with R.layout.activity_move_order, and
 * overloads lacking a component supply DataBindingUtil's default. The subclass decides which
 * inflated view lands in each field.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import ezy.ui.layout.LoadingLayout;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_move_order: the views the code reaches through it.
 */
public abstract class ActivityMoveOrderBinding extends ViewDataBinding {

    /**
     * These fields are public and final, so callers read views directly, and the set of references
     * is fixed once the constructor returns.
     */
    @NonNull
    public final LoadingLayout loading;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Receives views that are already located and stores them without checks.
     * ActivityMoveOrderBindingImpl supplies them from slots 2, 4, 3 and 1, in that order.
     */
    protected ActivityMoveOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingLayout loading, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityMoveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // This deprecated path uses an explicit component in place of the default for this call
        // only.
        return (ActivityMoveOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_move_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoveOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMoveOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMoveOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_move_order, null, false, component);
    }

    /**
     * view must already be an inflated activity_move_order tree, because nothing is inflated here.
     */
    public static ActivityMoveOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoveOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoveOrderBinding) bind(component, view, R.layout.activity_move_order);
    }
}
