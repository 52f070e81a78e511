/*
 * Gives typed access to the title bar of the activity_sing layout and builds bindings for that
 * layout. The inflate overloads create a new tree and the bind overloads wrap an existing root.
 * All of them pass R.layout.activity_sing to a base-class helper, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_sing: the title bar.
 */
public abstract class ActivitySingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;

    /**
     * The subclass passes the title bar it found, and the field is final, so it stays tied to this
     * tree.
     */
    protected ActivitySingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null component has to be a DataBindingComponent, even though the parameter is typed as
     * Object.
     */
    @NonNull
    @Deprecated
    public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivitySingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sing, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_sing, null, false, component);
    }

    /**
     * The view must be the root of an activity_sing tree, and no inflation is done.
     */
    public static ActivitySingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySingBinding) bind(component, view, R.layout.activity_sing);
    }
}
