/*
 * Declares the typed binding for the activity_cashier layout, exposing the nextStep TextView and
 * the title_layout ConstraintLayout. The static inflate overloads create the tree from
 * R.layout.activity_cashier, and the bind overloads wrap an existing one. The shorter forms add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated forms taking an explicit
 * component. Only those forms call ViewDataBinding and cast the result to this type.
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

public abstract class ActivityCashierBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Views arrive already cast from the subclass's array: nextStep from slot 2 and titleLayout
     * from slot 1.
     */
    protected ActivityCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nextStep,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextStep = nextStep;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null root and no attachment: the caller receives a detached root view.
        return (ActivityCashierBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashier, null, false,
                component);
    }

    @NonNull
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCashierBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree joins root; with false, root only supplies layout
        // parameters when it is not null.
        return (ActivityCashierBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cashier, root,
                attachToRoot, component);
    }

    public static ActivityCashierBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCashierBinding bind(@NonNull View view, @Nullable Object component) {
        // No inflation happens; the view is mapped as the root of activity_cashier.
        return (ActivityCashierBinding) bind(component, view, R.layout.activity_cashier);
    }
}
