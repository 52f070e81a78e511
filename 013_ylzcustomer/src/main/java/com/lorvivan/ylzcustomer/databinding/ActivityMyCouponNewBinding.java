/*
 * Exposes five views of activity_my_coupon_new as public final fields: the RadioGroup couponGroup,
 * the RadioButtons usedRadio, unusedRadio and timeoutRadio, and the ConstraintLayout titleLayout.
 * The protected constructor sets them once, and a subclass calls it with views it has located. The
 * static inflate overloads build the tree from R.layout.activity_my_coupon_new, and the bind
 * overloads wrap an existing one. Both go through ViewDataBinding, and the component-free variants
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_my_coupon_new: the views the code reaches through it.
 */
public abstract class ActivityMyCouponNewBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup couponGroup;

    @NonNull
    public final RadioButton timeoutRadio;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final RadioButton unusedRadio;

    @NonNull
    public final RadioButton usedRadio;

    /**
     * Parameters follow the field order shown, not layout order. Swapping two RadioButton
     * arguments would still compile and would wire the wrong views without any error.
     */
    protected ActivityMyCouponNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RadioGroup couponGroup, RadioButton timeoutRadio,
            ConstraintLayout titleLayout, RadioButton unusedRadio, RadioButton usedRadio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponGroup = couponGroup;
        this.timeoutRadio = timeoutRadio;
        this.titleLayout = titleLayout;
        this.unusedRadio = unusedRadio;
        this.usedRadio = usedRadio;
    }

    @NonNull
    public static ActivityMyCouponNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCouponNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root before the binding is
        // returned.
        return (ActivityMyCouponNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyCouponNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached.
        return (ActivityMyCouponNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_coupon_new, null, false, component);
    }

    public static ActivityMyCouponNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyCouponNewBinding bind(@NonNull View view, @Nullable Object component) {
        // view should be the root of an already inflated activity_my_coupon_new tree.
        return (ActivityMyCouponNewBinding) bind(component, view, R.layout.activity_my_coupon_new);
    }
}
