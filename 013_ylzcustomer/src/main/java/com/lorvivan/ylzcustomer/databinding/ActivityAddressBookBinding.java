/*
 * Exposes the activity_address_book views: the titleLayout header, the searchLayout row, the
 * recyclerview list, the noAddressTips text and the nextStep button. Static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given, then forward to the
 * deprecated overloads. Those call ViewDataBinding with R.layout.activity_address_book. A subclass
 * passes in views it has already found through the protected constructor, and each final field is
 * assigned exactly once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityAddressBookBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView noAddressTips;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The parameters are in alphabetical order of field name, which the subclass must follow when
     * passing its array slots.
     */
    protected ActivityAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nextStep,
            TextView noAddressTips,
            RecyclerView recyclerview,
            RelativeLayout searchLayout,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextStep = nextStep;
        this.noAddressTips = noAddressTips;
        this.recyclerview = recyclerview;
        this.searchLayout = searchLayout;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached and without container layout
        // parameters.
        return (ActivityAddressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book, null, false,
                component);
    }

    @NonNull
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot then has no container to join.
        return (ActivityAddressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_address_book, root,
                attachToRoot, component);
    }

    public static ActivityAddressBookBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddressBookBinding bind(@NonNull View view, @Nullable Object component) {
        // Relies on the view having come from activity_address_book for the cast to succeed.
        return (ActivityAddressBookBinding) bind(component, view, R.layout.activity_address_book);
    }
}
