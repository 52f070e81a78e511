/*
 * Exposes the six views of the activity_pay_setting layout as final fields, with static factories
 * that inflate that layout or attach to an already inflated view. The inflate overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins, which call
 * ViewDataBinding.inflateInternal with the layout id. The two bind overloads do the same through
 * bind(component, view, layoutId). Field values come only from a subclass constructor.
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

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityPaySettingBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout retrievalPassword;

    @NonNull
    public final RelativeLayout setPassword;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvSetPassword;

    @NonNull
    public final RelativeLayout aliAuth;

    /**
     * Parameters arrive in the fixed order retrievalPassword, setPassword, title, titleLayout,
     * tvSetPassword, aliAuth. The subclass passes its mapped views in exactly this order, so
     * reordering here requires the same change there.
     */
    protected ActivityPaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout retrievalPassword,
        RelativeLayout setPassword,
        TextView title,
        ConstraintLayout titleLayout,
        TextView tvSetPassword, RelativeLayout aliAuth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retrievalPassword = retrievalPassword;
        this.setPassword = setPassword;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvSetPassword = tvSetPassword;
        this.aliAuth = aliAuth;
    }

    @NonNull
    public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for activity_pay_setting is of this type; any other
        // binding class for the layout fails here with a ClassCastException.
        return (ActivityPaySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is not attached and the root's layout parameters
        // from a parent are not applied.
        return (ActivityPaySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_setting, null, false, component);
    }

    public static ActivityPaySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaySettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPaySettingBinding) bind(component, view, R.layout.activity_pay_setting);
    }
}
