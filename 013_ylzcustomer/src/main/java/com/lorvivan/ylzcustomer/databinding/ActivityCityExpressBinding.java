/*
 * Gives typed access to the activity_city_express view tree through three final fields: a
 * next-step text view, a list and a title bar, each assigned once by the subclass constructor. The
 * static factories are the only way in. The inflate overloads build a fresh tree, and the bind
 * overloads wrap an existing one. The overloads without a component fetch DataBindingUtil's
 * default component before delegating to the deprecated overloads, which cast the runtime's
 * result.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_city_express: the views the code reaches through it.
 */
public abstract class ActivityCityExpressBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Parameters arrive in field order; the subclass casts slots 3, 2 and 1 of its mapped array
     * into them.
     */
    protected ActivityCityExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nextStep, RecyclerView recyclerview, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextStep = nextStep;
        this.recyclerview = recyclerview;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityCityExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a parent given, the inflater can derive layout params from it; attachToRoot then
        // decides whether the new root is also added as its child.
        return (ActivityCityExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_express, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCityExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCityExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_express, null, false, component);
    }

    public static ActivityCityExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityExpressBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on views built from this layout id, since the runtime picks the binding class
        // by it.
        return (ActivityCityExpressBinding) bind(component, view, R.layout.activity_city_express);
    }
}
