/*
 * Exposes the fragment_index views used by screen code: four TextViews for the send options and
 * record, a LoadingLayout, a SmartRefreshLayout wrapping a RecyclerView, and an empty-state text.
 * The constructor stores each once in a public final field. The inflate and bind overloads create
 * or attach an instance for R.layout.fragment_index, with the short forms supplying
 * DataBindingUtil's default component. The subclass passes the views in the constructor's
 * parameter order.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import ezy.ui.layout.LoadingLayout;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.fragment_index: the views the code reaches through it.
 */
public abstract class FragmentIndexBinding extends ViewDataBinding {

    @NonNull
    public final TextView cityExpress;

    @NonNull
    public final TextView countrySend;

    @NonNull
    public final TextView deliverySend;

    /**
     * Typed as TextView, not ImageView; code using it can only call TextView methods.
     */
    @NonNull
    public final TextView ivEmpty;

    /**
     * LoadingLayout from the ezy library, held as found in the layout.
     */
    @NonNull
    public final LoadingLayout loading;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * SmartRefreshLayout that the layout places around the recyclerview.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView sendRecord;

    /**
     * Five parameters are TextViews (cityExpress, countrySend, deliverySend, ivEmpty, sendRecord);
     * their order must match the subclass call exactly, since a swap still compiles.
     */
    protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cityExpress, TextView countrySend, TextView deliverySend, TextView ivEmpty,
            LoadingLayout loading, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
            TextView sendRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityExpress = cityExpress;
        this.countrySend = countrySend;
        this.deliverySend = deliverySend;
        this.ivEmpty = ivEmpty;
        this.loading = loading;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.sendRecord = sendRecord;
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form that forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Casts the base class result to this type for this layout id.
        return (FragmentIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
        return (FragmentIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_index, null, false, component);
    }

    public static FragmentIndexBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentIndexBinding) bind(component, view, R.layout.fragment_index);
    }
}
