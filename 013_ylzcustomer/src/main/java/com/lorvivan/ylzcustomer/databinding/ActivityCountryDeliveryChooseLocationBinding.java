/*
 * Gives typed access to the views of the activity_country_delivery_choose_location layout, with
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, and the instance returned is cast down to this type. The final view fields are set
 * once in the constructor and never change afterwards.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Abstract; a concrete subclass supplies the view references in the constructor's parameter order.
 */
public abstract class ActivityCountryDeliveryChooseLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addressIcon;

    @NonNull
    public final TextView cityChoose;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final TextView myAddress;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Assigns the views by position. Swapping two arguments of the same type, such as cityChoose
     * and myAddress, would compile yet point each field at the other view.
     */
    protected ActivityCountryDeliveryChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addressIcon,
            TextView cityChoose,
            EditText etKeyword,
            TextView myAddress,
            RecyclerView recyclerview,
            RelativeLayout searchLayout,
            TextView title,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressIcon = addressIcon;
        this.cityChoose = cityChoose;
        this.etKeyword = etKeyword;
        this.myAddress = myAddress;
        this.recyclerview = recyclerview;
        this.searchLayout = searchLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static ActivityCountryDeliveryChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so no parent layout params are applied and the caller must
     * add the returned root itself.
     */
    @NonNull
    @Deprecated
    public static ActivityCountryDeliveryChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCountryDeliveryChooseLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_country_delivery_choose_location, null, false,
                component);
    }

    /**
     * Same as the four-argument form, with the default component.
     */
    @NonNull
    public static ActivityCountryDeliveryChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a non-null root and attachToRoot true, the new view is added to root. With false, root
     * only supplies layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityCountryDeliveryChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityCountryDeliveryChooseLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_country_delivery_choose_location, root,
                attachToRoot, component);
    }

    /**
     * For a view tree already inflated from this layout; no new views are created.
     */
    public static ActivityCountryDeliveryChooseLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for view under this layout id and casts the result to this type.
     */
    @Deprecated
    public static ActivityCountryDeliveryChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCountryDeliveryChooseLocationBinding) bind(component, view, R.layout.activity_country_delivery_choose_location);
    }
}
