/*
 * Holds the seven views of activity_my_invoice that the code uses, five TextViews and two
 * ConstraintLayouts, as final fields, and supplies the ways to obtain an instance. Callers use
 * inflate to create a new view tree, or bind to wrap a tree already inflated from this layout. The
 * plain overloads look up DataBindingUtil's default component and delegate to the deprecated ones,
 * which pass R.layout.activity_my_invoice to the library. Subclasses supply the views through the
 * protected constructor.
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

/**
 * Binding for R.layout.activity_my_invoice: the views the code reaches through it.
 */
public abstract class ActivityMyInvoiceBinding extends ViewDataBinding {

    @NonNull
    public final TextView billHelp;

    @NonNull
    public final TextView billRecord;

    @NonNull
    public final TextView businessCityOpen;

    @NonNull
    public final TextView invoiceHeader;

    @NonNull
    public final TextView orderFeeInvoice;

    @NonNull
    public final ConstraintLayout receiveAddress;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The views arrive in alphabetical order of the field names, and a subclass must match that
     * order when it casts its mapped slots. Swapping two TextView arguments would still compile
     * but would wire the wrong views.
     */
    protected ActivityMyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView billHelp, TextView billRecord, TextView businessCityOpen,
            TextView invoiceHeader, TextView orderFeeInvoice, ConstraintLayout receiveAddress,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billHelp = billHelp;
        this.billRecord = billRecord;
        this.businessCityOpen = businessCityOpen;
        this.invoiceHeader = invoiceHeader;
        this.orderFeeInvoice = orderFeeInvoice;
        this.receiveAddress = receiveAddress;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root. Even
        // then, the binding is built for the layout's own top view, not for root.
        return (ActivityMyInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_invoice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyInvoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_invoice, null, false, component);
    }

    public static ActivityMyInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyInvoiceBinding) bind(component, view, R.layout.activity_my_invoice);
    }
}
