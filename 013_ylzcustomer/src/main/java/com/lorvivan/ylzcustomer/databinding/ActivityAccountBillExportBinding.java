/*
 * Holds the public handles for the activity_account_bill_export layout (nextStep, recyclerview and
 * titleLayout) and the static ways to get a binding for it. The inflate and bind overloads that
 * take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those call into ViewDataBinding with the layout id. A subclass finds the views and
 * passes them through the protected constructor, so each field is set once.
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

public abstract class ActivityAccountBillExportBinding extends ViewDataBinding {

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The views arrive already found by the subclass; _localFieldCount tells ViewDataBinding how
     * many observable fields it must track.
     */
    protected ActivityAccountBillExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nextStep,
            RecyclerView recyclerview,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextStep = nextStep;
        this.recyclerview = recyclerview;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityAccountBillExportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBillExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached tree, and the caller must
        // attach its root.
        return (ActivityAccountBillExportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_bill_export, null, false,
                component);
    }

    @NonNull
    public static ActivityAccountBillExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountBillExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new root is added to root; otherwise root only lends
        // layout parameters.
        return (ActivityAccountBillExportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_bill_export, root,
                attachToRoot, component);
    }

    public static ActivityAccountBillExportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAccountBillExportBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view that is already inflated; the cast holds only if that view came from
        // activity_account_bill_export.
        return (ActivityAccountBillExportBinding) bind(component, view, R.layout.activity_account_bill_export);
    }
}
