/*
 * Declares the typed binding for the activity_card_detail layout, exposing a TextView named title
 * and the title_layout ConstraintLayout. The root-taking overloads come before the simple ones
 * here, but the flow is the same. The shorter forms add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms, which inflate or bind R.layout.activity_card_detail through
 * ViewDataBinding and cast the result.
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

public abstract class ActivityCardDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Both views come from the subclass's mapped array, with title passed before titleLayout to
     * match field order.
     */
    protected ActivityCardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title,
        ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added under root. When it is false, root, if not
        // null, only provides layout parameters.
        return (ActivityCardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root has no parent view.
        return (ActivityCardDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_card_detail, null, false, component);
    }

    public static ActivityCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCardDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps an existing view as the root of activity_card_detail rather than inflating a new
        // one.
        return (ActivityCardDetailBinding) bind(component, view, R.layout.activity_card_detail);
    }
}
