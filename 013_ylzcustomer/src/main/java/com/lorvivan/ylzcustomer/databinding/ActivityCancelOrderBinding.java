/*
 * Exposes the cancelRule and nextStep text views and the title ConstraintLayout of the
 * activity_cancel_order layout. An implementing class locates the three views and passes them to
 * the protected constructor, which stores each once in a public final field. The static inflate
 * and bind overloads all resolve to ViewDataBinding with R.layout.activity_cancel_order. They fall
 * back to DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ActivityCancelOrderBinding extends ViewDataBinding {

    /**
     * Nothing in this binding sets text or listeners on cancelRule or nextStep; the code holding
     * the binding does that.
     */
    @NonNull
    public final TextView cancelRule;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Parameters arrive as cancelRule, nextStep, titleLayout, and the implementing class passes
     * slots 2, 3 and 1 to match.
     */
    protected ActivityCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelRule,
            TextView nextStep,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelRule = cancelRule;
        this.nextStep = nextStep;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root.
        return (ActivityCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_order, null, false,
                component);
    }

    @NonNull
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityCancelOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_order, root,
                attachToRoot, component);
    }

    public static ActivityCancelOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing activity_cancel_order tree.
        return (ActivityCancelOrderBinding) bind(component, view, R.layout.activity_cancel_order);
    }
}
