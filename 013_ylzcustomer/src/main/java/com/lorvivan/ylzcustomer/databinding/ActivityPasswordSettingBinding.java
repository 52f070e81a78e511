/*
 * Wraps activity_password_setting with typed fields for its CNVerifyEditText, title and tip
 * TextViews, and title ConstraintLayout. It also provides the static methods that inflate or bind
 * the layout. The non-deprecated overloads add DataBindingUtil's default component and delegate.
 * The deprecated ones hand R.layout.activity_password_setting to ViewDataBinding and cast its
 * result to this type.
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
import com.predictor.library.view.CNVerifyEditText;

/**
 * Abstract: a subclass supplies the views through the protected constructor, and callers reach
 * them through the four final fields.
 */
public abstract class ActivityPasswordSettingBinding extends ViewDataBinding {

    @NonNull
    public final CNVerifyEditText etVerify;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvTip;

    /**
     * The parameter order is etVerify, title, titleLayout, tvTip. A subclass that passed the two
     * TextViews in swapped order would still compile but would put the tip view in the title
     * field.
     */
    protected ActivityPasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CNVerifyEditText etVerify,
        TextView title,
        ConstraintLayout titleLayout,
        TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etVerify = etVerify;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false lets the root's layout parameters be built for
        // that parent without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPasswordSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPasswordSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPasswordSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_setting, null, false, component);
    }

    public static ActivityPasswordSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPasswordSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPasswordSettingBinding) bind(component, view, R.layout.activity_password_setting);
    }
}
