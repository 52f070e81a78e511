/*
 * Gives typed access to the two identified views of activity_driver_more_info, the check TextView
 * and the titleLayout ConstraintLayout. Static factories either inflate that layout or bind an
 * existing view tree from it. All overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_driver_more_info and cast the result to this type.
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

/**
 * Concrete subclasses pass check first and titleLayout second to the constructor.
 */
public abstract class ActivityDriverMoreInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView check;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Both views are stored once and stay fixed for the life of the binding.
     */
    protected ActivityDriverMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView check,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.titleLayout = titleLayout;
    }

    /**
     * Uses the default component, no parent, and does not attach.
     */
    @NonNull
    public static ActivityDriverMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false mean the caller must add the returned root to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityDriverMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDriverMoreInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_driver_more_info, null, false,
                component);
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ActivityDriverMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated root is added to root. With false, root only supplies
     * layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityDriverMoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityDriverMoreInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_driver_more_info, root,
                attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of creating new views.
     */
    public static ActivityDriverMoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for view under this layout id.
     */
    @Deprecated
    public static ActivityDriverMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDriverMoreInfoBinding) bind(component, view, R.layout.activity_driver_more_info);
    }
}
