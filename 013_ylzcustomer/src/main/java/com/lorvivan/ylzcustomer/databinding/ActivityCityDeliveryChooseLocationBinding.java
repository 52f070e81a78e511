/*
 * Abstract binding for activity_city_delivery_choose_location. It exposes the cityChoose text
 * view, the etKeyword entry field, a list and a title bar as final fields assigned once by the
 * subclass constructor. Instances come only from the static factories: inflate creates the view
 * tree from the layout, and bind attaches to a tree already inflated from it. The overloads
 * without a component argument look up DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind and cast the result to
 * this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityCityDeliveryChooseLocationBinding extends ViewDataBinding {

    @NonNull
    public final TextView cityChoose;

    @NonNull
    public final EditText etKeyword;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The subclass passes views in this parameter order, not in slot order. Keeping the two in
     * step is what ties each field to the right view.
     */
    protected ActivityCityDeliveryChooseLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cityChoose,
            EditText etKeyword,
            RecyclerView recyclerview,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityChoose = cityChoose;
        this.etKeyword = etKeyword;
        this.recyclerview = recyclerview;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityCityDeliveryChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityDeliveryChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves the root detached and without layout params taken
        // from a parent.
        return (ActivityCityDeliveryChooseLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_delivery_choose_location, null, false,
                component);
    }

    @NonNull
    public static ActivityCityDeliveryChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCityDeliveryChooseLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityCityDeliveryChooseLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_city_delivery_choose_location, root,
                attachToRoot, component);
    }

    public static ActivityCityDeliveryChooseLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCityDeliveryChooseLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id names which generated binding the runtime should create for the view.
        return (ActivityCityDeliveryChooseLocationBinding) bind(component, view, R.layout.activity_city_delivery_choose_location);
    }
}
