/*
 * Typed binding for the activity_about_us layout. It exposes the two LinearLayouts and the title
 * ConstraintLayout as final fields and offers static inflate and bind factories. Every factory
 * leads to ViewDataBinding.inflateInternal or the inherited bind with this layout's id. The
 * overloads without a component fill it from DataBindingUtil.getDefaultComponent().
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The class is abstract with a protected constructor, so instances are subclasses that the
     * data-binding library creates through the factories below.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layout2,
            LinearLayout layout3,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout_ attributes are not applied until
        // the view is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because the layout id passed here is always activity_about_us.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false,
                component);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root,
                attachToRoot, component);
    }

    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating; the view has to be the root of an
        // activity_about_us layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the inherited ViewDataBinding.bind with this layout's id, so the matching binding
        // class is chosen.
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
