/*
 * Exposes the views of fragment_account_bill that the screen code uses: a back image, a date text,
 * income and pay texts, a RecyclerView and a RelativeLayout named searchBg. The constructor stores
 * each view once in a public final field. The static inflate and bind overloads create or attach
 * an instance for R.layout.fragment_account_bill. The short forms pass DataBindingUtil's default
 * component on to the deprecated ones, which do the casting.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.fragment_account_bill: the views the code reaches through it.
 */
public abstract class FragmentAccountBillBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView dateStart;

    @NonNull
    public final TextView income;

    @NonNull
    public final TextView pay;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout searchBg;

    /**
     * Three TextView parameters sit side by side (dateStart, income, pay); the subclass must pass
     * them in exactly this order, since the types cannot catch a swap.
     */
    protected FragmentAccountBillBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView back, TextView dateStart, TextView income,
            TextView pay, RecyclerView recyclerview, RelativeLayout searchBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dateStart = dateStart;
        this.income = income;
        this.pay = pay;
        this.recyclerview = recyclerview;
        this.searchBg = searchBg;
    }

    @NonNull
    public static FragmentAccountBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the given parent; with a null parent nothing
        // is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Casts the base class result to this type for this layout id.
        return (FragmentAccountBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_bill, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAccountBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root.
        return (FragmentAccountBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_bill, null, false, component);
    }

    public static FragmentAccountBillBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountBillBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with this layout id and casts the result.
        return (FragmentAccountBillBinding) bind(component, view, R.layout.fragment_account_bill);
    }
}
