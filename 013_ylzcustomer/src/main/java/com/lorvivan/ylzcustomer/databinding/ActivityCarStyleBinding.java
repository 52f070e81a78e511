/*
 * Declares the typed binding for the activity_car_style layout, holding two EditTexts (et1, et2),
 * four TextViews (minus1, minus2, plus1, plus2) and the title_layout ConstraintLayout. The inflate
 * overloads build the tree from R.layout.activity_car_style, and the bind overloads wrap a tree
 * that already exists. Overloads lacking a component add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated versions. Those versions make the ViewDataBinding call and cast its
 * result, so all real work runs through two code paths.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityCarStyleBinding extends ViewDataBinding {

    @NonNull
    public final EditText et1;

    @NonNull
    public final EditText et2;

    @NonNull
    public final TextView minus1;

    @NonNull
    public final TextView minus2;

    @NonNull
    public final TextView plus1;

    @NonNull
    public final TextView plus2;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Parameters come in alphabetical field order, not in slot order. The subclass reorders its
     * array to match: for example, et1 comes from slot 3 and titleLayout from slot 1.
     */
    protected ActivityCarStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText et1,
            EditText et2,
            TextView minus1,
            TextView minus2,
            TextView plus1,
            TextView plus2,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.et1 = et1;
        this.et2 = et2;
        this.minus1 = minus1;
        this.minus2 = minus2;
        this.plus1 = plus1;
        this.plus2 = plus2;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityCarStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and attachToRoot false yield a detached tree; the caller decides where the
        // root view goes.
        return (ActivityCarStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_style, null, false,
                component);
    }

    @NonNull
    public static ActivityCarStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the new tree is added under root. With false, root, if given,
        // only supplies layout parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCarStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityCarStyleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_style, root,
                attachToRoot, component);
    }

    public static ActivityCarStyleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCarStyleBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view is mapped as if it were the root of activity_car_style; no new views are
        // created.
        return (ActivityCarStyleBinding) bind(component, view, R.layout.activity_car_style);
    }
}
