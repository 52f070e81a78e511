/*
 * Exposes the single finish TextView of activity_pay_order_success and the static methods that
 * create the binding. inflate builds a new view tree, and bind wraps one already inflated from the
 * layout. The overloads without a component fetch DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass R.layout.activity_pay_order_success to ViewDataBinding
 * and cast the result.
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

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_pay_order_success: the views the code reaches through it.
 */
public abstract class ActivityPayOrderSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView finish;

    /**
     * A subclass provides the finish view found in the inflated tree. It is stored once, in a
     * final field, after the base constructor has run.
     */
    protected ActivityPayOrderSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView finish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finish = finish;
    }

    @NonNull
    public static ActivityPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityPayOrderSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_order_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayOrderSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPayOrderSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_order_success, null, false, component);
    }

    public static ActivityPayOrderSuccessBinding bind(@NonNull View view) {
        // The view must come from this layout, since the result is cast to this type. Unlike the
        // inflate methods, this result carries no @NonNull annotation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayOrderSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPayOrderSuccessBinding) bind(component, view, R.layout.activity_pay_order_success);
    }
}
