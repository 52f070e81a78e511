/*
 * Exposes the radio1, radio2 and radioGroup views of the activity_account_detail layout, with
 * static factories that inflate or bind that layout. Each inflate or bind overload that takes no
 * component fills in DataBindingUtil.getDefaultComponent and delegates to its deprecated twin.
 * That twin passes R.layout.activity_account_detail to ViewDataBinding. Only a subclass can
 * construct it, supplying the three views already cast, and the final fields keep them fixed.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityAccountDetailBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * The subclass looks the views up; this constructor only stores them after the base class
     * records the root and field count.
     */
    protected ActivityAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radio1,
            RadioButton radio2,
            RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radioGroup = radioGroup;
    }

    @NonNull
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout parameters from a container apply to the root.
        return (ActivityAccountDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_detail, null, false,
                component);
    }

    @NonNull
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot arguments carry LayoutInflater's usual meaning: attach when
        // true, borrow layout parameters when false.
        return (ActivityAccountDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_detail, root,
                attachToRoot, component);
    }

    public static ActivityAccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is only valid for a view inflated from activity_account_detail.
        return (ActivityAccountDetailBinding) bind(component, view, R.layout.activity_account_detail);
    }
}
