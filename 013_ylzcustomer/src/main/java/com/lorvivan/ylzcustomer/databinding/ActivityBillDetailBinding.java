/*
 * Exposes three views of the activity_bill_detail layout as final fields: the RelativeLayout
 * part1, the title ConstraintLayout and the toDetail TextView. The static inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bill_detail and cast the result. The ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityBillDetailBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout part1;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView toDetail;

    /**
     * Each parameter has a distinct type, so a subclass that mixed up the order here would fail at
     * its casts.
     */
    protected ActivityBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout part1,
            ConstraintLayout titleLayout,
            TextView toDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.part1 = part1;
        this.titleLayout = titleLayout;
        this.toDetail = toDetail;
    }

    /**
     * Inflates with a null root and no attach. The caller is responsible for adding the returned
     * root view.
     */
    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBillDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_detail, null, false,
                component);
    }

    /**
     * Adds the tree to root only when attachToRoot is true. The binding is returned in both cases.
     */
    @NonNull
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityBillDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_detail, root,
                attachToRoot, component);
    }

    /**
     * Wraps an existing view that must come from activity_bill_detail.
     */
    public static ActivityBillDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. Reached from bind(View) with the default component.
     */
    @Deprecated
    public static ActivityBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBillDetailBinding) bind(component, view, R.layout.activity_bill_detail);
    }
}
