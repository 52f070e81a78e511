/*
 * Exposes five views of activity_login as public final fields: btnMsgCode, etCode, etPhone,
 * loginTv and oneTapLogin, two of them EditTexts and three TextViews. The protected constructor
 * assigns them once, and a concrete subclass must supply them. Callers obtain an instance from an
 * inflate overload or wrap an existing view with a bind overload. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated variant, which reaches
 * ViewDataBinding.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnMsgCode;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final TextView loginTv;

    @NonNull
    public final TextView oneTapLogin;

    /**
     * Parameter order matches the fields' name order, so a subclass must pass the views in exactly
     * this sequence. With two EditTexts and three TextViews, a swap within either type would
     * compile and bind the wrong view.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnMsgCode,
        EditText etCode,
        EditText etPhone,
        TextView loginTv,
        TextView oneTapLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMsgCode = btnMsgCode;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.loginTv = loginTv;
        this.oneTapLogin = oneTapLogin;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false lets root only supply layout params.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated root has no parent until the caller attaches getRoot().
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding the library builds for view; the cast assumes view
        // came from activity_login.
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
