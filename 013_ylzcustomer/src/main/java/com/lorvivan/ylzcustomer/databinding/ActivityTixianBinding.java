/*
 * Exposes the seven views of the tixian layout that callers need, typed as EditText, TextView and
 * ConstraintLayout, plus the inflate and bind factories. A concrete subclass finds the views by id
 * when the layout is mapped and passes them to the protected constructor, which stores each in a
 * final public field. The factories without a component read DataBindingUtil's default component
 * and forward to deprecated overloads that give R.layout.activity_tixian to ViewDataBinding.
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

/**
 * The fields are set once at construction and never reassigned, so for the binding's lifetime they
 * point at the views of a single inflated tree.
 */
public abstract class ActivityTixianBinding extends ViewDataBinding {

    @NonNull
    public final EditText etMoney;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvAlipay;

    /**
     * This argument order differs from the slot order used by the subclass. Several arguments
     * share the TextView type, so swapping two of them still compiles but binds the wrong views.
     */
    protected ActivityTixianBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etMoney,
        TextView sure,
        TextView title,
        ConstraintLayout titleLayout,
        TextView tvAll,
        TextView tvBalance, TextView tvAlipay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etMoney = etMoney;
        this.sure = sure;
        this.title = title;
        this.titleLayout = titleLayout;
        this.tvAll = tvAll;
        this.tvBalance = tvBalance;
        this.tvAlipay = tvAlipay;
    }

    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added under root; with false, root is used only for
        // layout parameters.
        return (ActivityTixianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tixian, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTixianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTixianBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tixian, null, false, component);
    }

    public static ActivityTixianBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTixianBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTixianBinding) bind(component, view, R.layout.activity_tixian);
    }
}
