/*
 * Gives typed access to the seven views of the activity_coin_confirm_dh layout: the title bar, the
 * address row with its text, the goods image and name, the coin text and the nextStep view. The
 * same layout id is used both to inflate a new tree and to bind one that exists. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those run ViewDataBinding.inflateInternal or the base bind. ActivityCoinConfirmDhBindingImpl
 * builds the instance and supplies every view through the protected constructor.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityCoinConfirmDhBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressInfo;

    /**
     * Held as a RelativeLayout, so the address row in the layout must be that type or the
     * subclass's cast fails at construction.
     */
    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final TextView coin;

    @NonNull
    public final ImageView goods;

    @NonNull
    public final TextView goodsName;

    @NonNull
    public final TextView nextStep;

    /**
     * Typed as ConstraintLayout; the same cast rule applies as for addressLayout.
     */
    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Parameters are in the field order above, which is the order ActivityCoinConfirmDhBindingImpl
     * must use when picking slots out of its bindings array.
     */
    protected ActivityCoinConfirmDhBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addressInfo,
            RelativeLayout addressLayout,
            TextView coin,
            ImageView goods,
            TextView goodsName,
            TextView nextStep,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInfo = addressInfo;
        this.addressLayout = addressLayout;
        this.coin = coin;
        this.goods = goods;
        this.goodsName = goodsName;
        this.nextStep = nextStep;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityCoinConfirmDhBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoinConfirmDhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the root element's layout params are ignored until the tree is
        // attached elsewhere.
        return (ActivityCoinConfirmDhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_confirm_dh, null, false,
                component);
    }

    @NonNull
    public static ActivityCoinConfirmDhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCoinConfirmDhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; the binding is returned
        // either way.
        return (ActivityCoinConfirmDhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_coin_confirm_dh, root,
                attachToRoot, component);
    }

    public static ActivityCoinConfirmDhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCoinConfirmDhBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view under activity_coin_confirm_dh; view has to be that
        // layout's root.
        return (ActivityCoinConfirmDhBinding) bind(component, view, R.layout.activity_coin_confirm_dh);
    }
}
