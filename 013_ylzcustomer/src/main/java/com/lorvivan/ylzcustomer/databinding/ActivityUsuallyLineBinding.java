/*
 * Exposes seven views of the activity_usually_line layout as final public fields: a next-step
 * TextView, two tip TextViews, a RecyclerView, a RelativeLayout for search, a title TextView and
 * the title ConstraintLayout. A subclass constructor supplies the views, and this class only
 * stores them. The factories without a component argument fetch DataBindingUtil's default
 * component and forward to deprecated overloads. Those overloads give
 * R.layout.activity_usually_line to ViewDataBinding and cast the result back to this type.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_usually_line: the views the code reaches through it.
 */
public abstract class ActivityUsuallyLineBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final TextView noAddressTips;

    @NonNull
    public final TextView noAddressTips2;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Four of the parameters are TextViews, so a subclass passing them in a different order would
     * still compile and would silently swap the fields.
     */
    protected ActivityUsuallyLineBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView nextStep, TextView noAddressTips,
            TextView noAddressTips2, RecyclerView recyclerview, RelativeLayout searchLayout,
            TextView title, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextStep = nextStep;
        this.noAddressTips = noAddressTips;
        this.noAddressTips2 = noAddressTips2;
        this.recyclerview = recyclerview;
        this.searchLayout = searchLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityUsuallyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUsuallyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false it stays detached,
        // and root only supplies layout parameters.
        return (ActivityUsuallyLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_usually_line, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUsuallyLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUsuallyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, leaving the caller to add the returned root to a hierarchy.
        return (ActivityUsuallyLineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_usually_line, null, false, component);
    }

    public static ActivityUsuallyLineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUsuallyLineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which concrete binding to construct around the given
        // view.
        return (ActivityUsuallyLineBinding) bind(component, view, R.layout.activity_usually_line);
    }
}
