/*
 * Represents the activity_nearby_detail_station layout through its RecyclerView, title TextView
 * and title ConstraintLayout, each a final field set by the protected constructor. Instances come
 * from the static inflate and bind methods. The overloads without a component add
 * DataBindingUtil's default component and delegate to the deprecated ones. Those give
 * R.layout.activity_nearby_detail_station to ViewDataBinding and cast what it returns; the inflate
 * paths differ only in the parent and attach choice.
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

/**
 * Binding for R.layout.activity_nearby_detail_station: the views the code reaches through it.
 */
public abstract class ActivityNearbyDetailStationBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * A subclass passes the views it found in the inflated tree, in this parameter order. The
     * three fields are assigned after the base constructor has run with the root view.
     */
    protected ActivityNearbyDetailStationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerview, TextView title,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityNearbyDetailStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNearbyDetailStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityNearbyDetailStationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_detail_station, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNearbyDetailStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNearbyDetailStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach. The caller must add the view to a parent or set it
        // as content.
        return (ActivityNearbyDetailStationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nearby_detail_station, null, false, component);
    }

    public static ActivityNearbyDetailStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNearbyDetailStationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNearbyDetailStationBinding) bind(component, view, R.layout.activity_nearby_detail_station);
    }
}
