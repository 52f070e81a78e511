/*
 * Holds the four views of coin_choose_address that have ids: the title bar, its title text, a
 * RecyclerView and the next step text. The constructor stores them once into public final fields.
 * The static inflate and bind overloads produce an instance by delegating to ViewDataBinding with
 * R.layout.coin_choose_address, filling in DataBindingUtil's default component where none is
 * given. Subclasses must pass the views in the order of the constructor's parameters.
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
 * Binding for R.layout.coin_choose_address: the views the code reaches through it.
 */
public abstract class CoinChooseAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The subclass call must match this parameter order; nextStep and title are both TextViews, so
     * swapping them would compile and bind the wrong views.
     */
    protected CoinChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nextStep, RecyclerView recyclerview, TextView title,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextStep = nextStep;
        this.recyclerview = recyclerview;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static CoinChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Short form: forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoinChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Returns whatever inflateInternal builds for this layout id, cast to this type.
        return (CoinChooseAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coin_choose_address, root, attachToRoot, component);
    }

    @NonNull
    public static CoinChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CoinChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
        return (CoinChooseAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.coin_choose_address, null, false, component);
    }

    public static CoinChooseAddressBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoinChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (CoinChooseAddressBinding) bind(component, view, R.layout.coin_choose_address);
    }
}
