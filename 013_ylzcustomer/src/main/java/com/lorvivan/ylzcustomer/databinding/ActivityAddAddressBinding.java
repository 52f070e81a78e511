/*
 * Exposes the views of the activity_add_address form: the userName, phoneNum, pcd and address text
 * fields, the area row, the scView switch, the nextStep button text and the titleLayout header.
 * Static inflate and bind overloads fill in DataBindingUtil's default component when none is given
 * and delegate to the deprecated overloads. Those pass R.layout.activity_add_address into
 * ViewDataBinding. The protected constructor receives all eight views from a subclass that has
 * already found them, and the final fields keep those references for the binding's life.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {

    @NonNull
    public final EditText address;

    @NonNull
    public final LinearLayout area;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final EditText pcd;

    @NonNull
    public final EditText phoneNum;

    @NonNull
    public final Switch scView;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final EditText userName;

    /**
     * Parameters are in alphabetical order of field name, not layout order, so the subclass must
     * match this exact sequence when passing its slots.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText address,
            LinearLayout area,
            TextView nextStep,
            EditText pcd,
            EditText phoneNum,
            Switch scView,
            ConstraintLayout titleLayout,
            EditText userName) {
        // The base class receives the root and the observed-field count before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.area = area;
        this.nextStep = nextStep;
        this.pcd = pcd;
        this.phoneNum = phoneNum;
        this.scView = scView;
        this.titleLayout = titleLayout;
        this.userName = userName;
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the returned root itself.
        return (ActivityAddAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, null, false,
                component);
    }

    @NonNull
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree joins root at once; with false root only shapes
        // its layout parameters.
        return (ActivityAddAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, root,
                attachToRoot, component);
    }

    public static ActivityAddAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_add_address.
        return (ActivityAddAddressBinding) bind(component, view, R.layout.activity_add_address);
    }
}
