/*
 * Exposes the bank-card screen's views: an addCard TextView, a RecyclerView, a title TextView and
 * a title ConstraintLayout. An activity can fill the list and react to the add action directly.
 * Every static overload routes to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bankcard and casts the result to this type. The component-free variants pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityBankcardBinding extends ViewDataBinding {

    @NonNull
    public final TextView addCard;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The subclass must pass views in this order. addCard and title are both TextViews, so
     * swapping them would compile but point each field at the other view.
     */
    protected ActivityBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addCard,
        RecyclerView recyclerview,
        TextView title,
        ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCard = addCard;
        this.recyclerview = recyclerview;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    /**
     * With attachToRoot true the inflated tree becomes a child of root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBankcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bankcard, root, attachToRoot, component);
    }

    /**
     * Inflates detached (null root, no attach), leaving the caller to place binding.getRoot().
     */
    @NonNull
    public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBankcardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bankcard, null, false, component);
    }

    /**
     * Reuses a view already inflated from activity_bankcard instead of inflating a new one.
     */
    public static ActivityBankcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. The lookup key is R.layout.activity_bankcard, and the result is cast to this
     * type.
     */
    @Deprecated
    public static ActivityBankcardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBankcardBinding) bind(component, view, R.layout.activity_bankcard);
    }
}
