/*
 * Exposes four views of activity_receive_address, including a RecyclerView and the noAddressTips
 * text, as final fields. It also offers static factories to inflate that layout or bind an
 * existing view tree. Default-component overloads forward to deprecated ones taking an explicit
 * component, and those reach ViewDataBinding with R.layout.activity_receive_address and cast the
 * returned binding. Field values are supplied only by a subclass constructor, in the order
 * declared below.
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

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_receive_address: the views the code reaches through it.
 */
public abstract class ActivityReceiveAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView noAddressTips;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The subclass passes the mapped views as nextStep, noAddressTips, recyclerview, titleLayout.
     * The two TextViews are adjacent, so swapping them would compile but bind the wrong views.
     */
    protected ActivityReceiveAddressBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView nextStep, TextView noAddressTips,
            RecyclerView recyclerview, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextStep = nextStep;
        this.noAddressTips = noAddressTips;
        this.recyclerview = recyclerview;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityReceiveAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to calling the next overload with DataBindingUtil's default component, giving
        // an unattached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityReceiveAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_receive_address, null, false, component);
    }

    public static ActivityReceiveAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReceiveAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_receive_address, since the result is cast to this type.
        return (ActivityReceiveAddressBinding) bind(component, view, R.layout.activity_receive_address);
    }
}
