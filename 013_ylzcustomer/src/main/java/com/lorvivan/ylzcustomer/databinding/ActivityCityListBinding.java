/*
 * Abstract binding for activity_city_list, exposing the title bar and the tvName text view as
 * final fields set once by the subclass constructor. The inflate overloads build the tree from the
 * layout resource, and the bind overloads wrap an existing one. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated ones, which cast what
 * ViewDataBinding returns.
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

public abstract class ActivityCityListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvName;

    /**
     * The subclass passes slot 1 as titleLayout and slot 2 as tvName, matching the id table in the
     * implementation.
     */
    protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout titleLayout,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.tvName = tvName;
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_list, null, false,
                component);
    }

    @NonNull
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the new root to the given parent; false only uses the parent, if
        // any, for layout params.
        return (ActivityCityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_list, root,
                attachToRoot, component);
    }

    public static ActivityCityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCityListBinding) bind(component, view, R.layout.activity_city_list);
    }
}
