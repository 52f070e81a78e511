/*
 * Wraps the activity_coin_rule layout, whose only view with an id is the title bar
 * ConstraintLayout, exposed as titleLayout. inflate creates a new tree from
 * R.layout.activity_coin_rule, and bind attaches to an existing one. The non-deprecated overloads
 * add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the real
 * work through ViewDataBinding. ActivityCoinRuleBindingImpl builds the object and hands over the
 * title view.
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

public abstract class ActivityCoinRuleBinding extends ViewDataBinding {

    /**
     * Assigned once; typed ConstraintLayout, so the subclass's cast fails if the layout uses
     * another type for this id.
     */
    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The subclass passes 0 for _localFieldCount and bindings[1] for titleLayout.
     */
    protected ActivityCoinRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityCoinRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached tree with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoinRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching; root layout params wait until the tree is placed.
        return (ActivityCoinRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_rule, null, false,
                component);
    }

    @NonNull
    public static ActivityCoinRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoinRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new tree to root.
        return (ActivityCoinRuleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_rule, root,
                attachToRoot, component);
    }

    public static ActivityCoinRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoinRuleBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be an activity_coin_rule root for this cast to hold.
        return (ActivityCoinRuleBinding) bind(component, view, R.layout.activity_coin_rule);
    }
}
