/*
 * Gives access to the next-step TextView and the title ConstraintLayout of the unbind-success
 * layout, plus factories that inflate the layout or bind an existing tree. The protected
 * constructor only stores the two views its subclass found. The factories without a component
 * fetch DataBindingUtil's default component before forwarding to deprecated overloads that pass
 * R.layout.activity_unbind_success to ViewDataBinding.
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
 * Both view fields are final, so they stay tied to the tree the binding was created for.
 */
public abstract class ActivityUnbindSuccessBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

    /**
     * nextStep comes before titleLayout here, the reverse of their slot numbers in the subclass,
     * which passes slot 2 first and then slot 1.
     */
    protected ActivityUnbindSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView nextStep,
            androidx.constraintlayout.widget.ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextStep = nextStep;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityUnbindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnbindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the tree is added under root; with false, root is used only for
        // layout parameters.
        return (ActivityUnbindSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUnbindSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUnbindSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityUnbindSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_unbind_success, null, false, component);
    }

    public static ActivityUnbindSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUnbindSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUnbindSuccessBinding) bind(component, view, R.layout.activity_unbind_success);
    }
}
