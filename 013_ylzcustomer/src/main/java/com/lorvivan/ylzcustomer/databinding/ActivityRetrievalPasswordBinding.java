/*
 * Gives typed handles on the eight views of activity_retrieval_password. These are three EditTexts
 * for a code and a password entered twice, the btnMsgCode and sure texts, a tip text and the title
 * bar. Overloads without a component fill in DataBindingUtil's default and delegate to the
 * deprecated forms, which call into ViewDataBinding with R.layout.activity_retrieval_password and
 * cast the result. The constructor is the only place fields are set.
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

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityRetrievalPasswordBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnMsgCode;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordAgain;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvTip;

    /**
     * Order is btnMsgCode, etCode, etPassword, etPasswordAgain, sure, title, titleLayout, tvTip.
     * The three EditTexts are consecutive, so a mix-up between them in the subclass compiles and
     * silently swaps inputs.
     */
    protected ActivityRetrievalPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnMsgCode,
        EditText etCode,
        EditText etPassword,
        EditText etPasswordAgain,
        TextView sure,
        TextView title,
        ConstraintLayout titleLayout,
        TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMsgCode = btnMsgCode;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.sure = sure;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivityRetrievalPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetrievalPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the caller must add the returned root to a parent itself, and
        // root then only supplies layout parameters.
        return (ActivityRetrievalPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_retrieval_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRetrievalPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRetrievalPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityRetrievalPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_retrieval_password, null, false, component);
    }

    public static ActivityRetrievalPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRetrievalPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from activity_retrieval_password so the cast to this type
        // holds.
        return (ActivityRetrievalPasswordBinding) bind(component, view, R.layout.activity_retrieval_password);
    }
}
