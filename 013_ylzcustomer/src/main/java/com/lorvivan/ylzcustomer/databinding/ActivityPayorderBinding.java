/*
 * Holds the eleven views of activity_payorder that code reaches by field. Among them are the three
 * check boxes cbWx, cbYe and cbZfb, the three RelativeLayout rows, and the price and balance
 * texts. The plain inflate and bind overloads add DataBindingUtil's default component and defer to
 * the deprecated ones, which ask ViewDataBinding for a binding of R.layout.activity_payorder and
 * cast the result. Fields are final and set once in the constructor, so they keep the same view
 * instances for the life of the binding.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_payorder: the views the code reaches through it.
 */
public abstract class ActivityPayorderBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbWx;

    @NonNull
    public final CheckBox cbYe;

    @NonNull
    public final CheckBox cbZfb;

    @NonNull
    public final TextView gotoTopup;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final RelativeLayout rlBalance;

    @NonNull
    public final RelativeLayout rlWxpay;

    @NonNull
    public final RelativeLayout rlZfbpay;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvPrice;

    /**
     * Eleven views arrive in alphabetical order by field name, cbWx first and tvPrice last. The
     * subclass must match this order because several arguments share a type, and a swap would
     * still compile.
     */
    protected ActivityPayorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox cbWx, CheckBox cbYe, CheckBox cbZfb, TextView gotoTopup, ImageView ivBack,
            TextView nextStep, RelativeLayout rlBalance, RelativeLayout rlWxpay, RelativeLayout rlZfbpay,
            TextView tvBalance, TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbWx = cbWx;
        this.cbYe = cbYe;
        this.cbZfb = cbZfb;
        this.gotoTopup = gotoTopup;
        this.ivBack = ivBack;
        this.nextStep = nextStep;
        this.rlBalance = rlBalance;
        this.rlWxpay = rlWxpay;
        this.rlZfbpay = rlZfbpay;
        this.tvBalance = tvBalance;
        this.tvPrice = tvPrice;
    }

    @NonNull
    public static ActivityPayorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; either way the returned
        // binding wraps the layout's own root view.
        return (ActivityPayorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payorder, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPayorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPayorderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_payorder, null, false, component);
    }

    public static ActivityPayorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayorderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of an activity_payorder layout for the cast to hold.
        return (ActivityPayorderBinding) bind(component, view, R.layout.activity_payorder);
    }
}
