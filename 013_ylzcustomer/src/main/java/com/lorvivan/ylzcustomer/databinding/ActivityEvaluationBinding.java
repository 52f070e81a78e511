/*
 * Exposes four views of activity_evaluation: drvTips, etContent, ivBack and tvCounts. Static
 * factories inflate the layout or attach to a view already inflated from it. Each overload reaches
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_evaluation, and the returned
 * binding is cast to this type.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Abstract; a subclass provides the views in the constructor's order.
 */
public abstract class ActivityEvaluationBinding extends ViewDataBinding {

    @NonNull
    public final TextView drvTips;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCounts;

    /**
     * The order is drvTips, etContent, ivBack, tvCounts. drvTips and tvCounts are both TextViews,
     * so swapping them compiles yet points each field at the other view.
     */
    protected ActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView drvTips,
            EditText etContent,
            ImageView ivBack,
            TextView tvCounts) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drvTips = drvTips;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.tvCounts = tvCounts;
    }

    /**
     * Uses the default component, no parent, and does not attach.
     */
    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent, no parent layout params apply and the caller must attach the root
     * itself.
     */
    @NonNull
    @Deprecated
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluation, null, false,
                component);
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot decides whether the new view is added to root or root only supplies layout
     * params.
     */
    @NonNull
    @Deprecated
    public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityEvaluationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_evaluation, root,
                attachToRoot, component);
    }

    /**
     * Binds views already inflated from this layout without creating new ones.
     */
    public static ActivityEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found or made for view under this layout id.
     */
    @Deprecated
    public static ActivityEvaluationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityEvaluationBinding) bind(component, view, R.layout.activity_evaluation);
    }
}
