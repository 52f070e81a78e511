/*
 * Declares the typed binding for the activity_choose_address_on_map layout, exposing three
 * TextViews (currentAddress, nextStep, street) and the title_layout ConstraintLayout. The inflate
 * overloads create the tree from R.layout.activity_choose_address_on_map, and the bind overloads
 * wrap one already created. Each overload lacking a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling. That sibling
 * performs the ViewDataBinding call and casts the returned binding to this type.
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

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityChooseAddressOnMapBinding extends ViewDataBinding {

    @NonNull
    public final TextView currentAddress;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView street;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Parameters follow alphabetical field order; the subclass fills them from slots 2, 4, 3 and 1
     * in that order.
     */
    protected ActivityChooseAddressOnMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView currentAddress,
            TextView nextStep,
            TextView street,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentAddress = currentAddress;
        this.nextStep = nextStep;
        this.street = street;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityChooseAddressOnMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseAddressOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false give a detached tree for the caller to place.
        return (ActivityChooseAddressOnMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_address_on_map, null, false,
                component);
    }

    @NonNull
    public static ActivityChooseAddressOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChooseAddressOnMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree under root. With false, a non-null root only lends its
        // layout parameters.
        return (ActivityChooseAddressOnMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_address_on_map, root,
                attachToRoot, component);
    }

    public static ActivityChooseAddressOnMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseAddressOnMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view as the root of activity_choose_address_on_map rather than
        // inflating a new one.
        return (ActivityChooseAddressOnMapBinding) bind(component, view, R.layout.activity_choose_address_on_map);
    }
}
