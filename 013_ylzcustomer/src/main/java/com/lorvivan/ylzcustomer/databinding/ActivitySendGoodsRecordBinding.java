/*
 * Exposes four views of the activity_send_goods_record layout, among them a SmartRefreshLayout and
 * a RecyclerView, and creates bindings for that layout. The inflate overloads build a fresh tree
 * and the bind overloads map an existing root. Every overload reaches the base-class helpers with
 * R.layout.activity_send_goods_record and casts the result to this type.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_send_goods_record: the views the code reaches through it.
 */
public abstract class ActivitySendGoodsRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivEmpty;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Typed as SmartRefreshLayout, so the view in the layout must be that class or a subclass of
     * it for the subclass's cast to succeed.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The local field count goes straight to the base class, and the views arrive already found by
     * the subclass, in this parameter order.
     */
    protected ActivitySendGoodsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView ivEmpty, RecyclerView recyclerview, SmartRefreshLayout refreshLayout, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
    }

    /**
     * The default component is whatever DataBindingUtil has been given as its default, and it may
     * be null.
     */
    @NonNull
    public static ActivitySendGoodsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendGoodsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivitySendGoodsRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_goods_record, root, attachToRoot, component);
    }

    /**
     * No parent is passed and nothing is attached, so the caller places the returned root.
     */
    @NonNull
    public static ActivitySendGoodsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendGoodsRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySendGoodsRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_goods_record, null, false, component);
    }

    /**
     * The view must already be the root of an activity_send_goods_record tree.
     */
    public static ActivitySendGoodsRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendGoodsRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySendGoodsRecordBinding) bind(component, view, R.layout.activity_send_goods_record);
    }
}
