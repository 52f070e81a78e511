/*
 * Exposes the back image, tab layout and ViewPager2 of activity_my_dh as final fields, and offers
 * static ways to get an instance. The inflate overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * inflateInternal with R.layout.activity_my_dh and cast the result. bind follows the same path for
 * a view that already exists.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_my_dh: the views the code reaches through it.
 */
public abstract class ActivityMyDhBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 vp;

    /**
     * Only subclasses call this, passing views already found in the inflated tree. The fields are
     * set once here, and being final they never change afterwards.
     */
    protected ActivityMyDhBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back, TabLayout tabLayout, ViewPager2 vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @NonNull
    public static ActivityMyDhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyDhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityMyDhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_dh, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyDhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyDhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false. The root's layout parameters are
        // therefore not resolved against a parent, and the caller must add the returned root view
        // itself.
        return (ActivityMyDhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_dh, null, false, component);
    }

    public static ActivityMyDhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyDhBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyDhBinding) bind(component, view, R.layout.activity_my_dh);
    }
}
