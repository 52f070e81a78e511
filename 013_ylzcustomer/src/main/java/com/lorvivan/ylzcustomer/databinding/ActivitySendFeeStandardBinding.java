/*
 * Gives typed access to the title bar of the activity_send_fee_standard layout and creates
 * bindings for it, either by inflating the layout or by binding an existing root. All overloads
 * end in the base-class helpers with R.layout.activity_send_fee_standard, and the ones without a
 * component supply DataBindingUtil.getDefaultComponent().
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Holds a single view reference, titleLayout, which the subclass constructor sets once; the layout
 * id goes with every factory call so the library can choose that subclass.
 */
public abstract class ActivitySendFeeStandardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout titleLayout;

    protected ActivitySendFeeStandardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivitySendFeeStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null component has to be a DataBindingComponent, and the Object parameter type does
     * not enforce this.
     */
    @NonNull
    @Deprecated
    public static ActivitySendFeeStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivitySendFeeStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_fee_standard, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySendFeeStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given and nothing is attached, so the caller must add the returned root.
     */
    @NonNull
    @Deprecated
    public static ActivitySendFeeStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySendFeeStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_fee_standard, null, false, component);
    }

    /**
     * Use this on a view already inflated from activity_send_fee_standard, since no inflation
     * happens.
     */
    public static ActivitySendFeeStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendFeeStandardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySendFeeStandardBinding) bind(component, view, R.layout.activity_send_fee_standard);
    }
}
