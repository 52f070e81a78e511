/*
 * Exposes the views of the fragment_total_bill layout: count and comparison text views, two plain
 * divider views, a LineChart and BarChart from MPAndroidChart, and a NiceSpinner. The static
 * inflate methods build the tree from R.layout.fragment_total_bill, and bind wraps an existing
 * one. ViewDataBinding creates the concrete subclass in both cases, and that subclass passes the
 * resolved views through the protected constructor into final fields. Callers then fill the charts
 * and texts themselves, because nothing is bound by expression.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import org.angmarch.views.NiceSpinner;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.fragment_total_bill: the views the code reaches through it.
 */
public abstract class FragmentTotalBillBinding extends ViewDataBinding {

    /**
     * compare, currentWeek and lastWeek are TextViews, so only text methods are reachable through
     * them.
     */
    @NonNull
    public final TextView compare;

    @NonNull
    public final TextView currentWeek;

    @NonNull
    public final TextView lastWeek;

    /**
     * line1 and line2 are typed as plain View, so no subtype method can be reached through them
     * without a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    /**
     * com.github.mikephil.charting LineChart; the chart is fixed for the life of the binding.
     */
    @NonNull
    public final LineChart lineChart;

    /**
     * NiceSpinner from org.angmarch.views.
     */
    @NonNull
    public final NiceSpinner niceSpinner;

    @NonNull
    public final TextView orderNumber;

    /**
     * A BarChart, unlike lineChart above.
     */
    @NonNull
    public final BarChart recordBarchart;

    @NonNull
    public final TextView sendNumber;

    /**
     * Parameters are in alphabetical field order; the subclass must pass the views in exactly this
     * order, or a field receives the wrong view.
     */
    protected FragmentTotalBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView compare, TextView currentWeek, TextView lastWeek, View line1, View line2,
            LineChart lineChart, NiceSpinner niceSpinner, TextView orderNumber,
            BarChart recordBarchart, TextView sendNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compare = compare;
        this.currentWeek = currentWeek;
        this.lastWeek = lastWeek;
        this.line1 = line1;
        this.line2 = line2;
        this.lineChart = lineChart;
        this.niceSpinner = niceSpinner;
        this.orderNumber = orderNumber;
        this.recordBarchart = recordBarchart;
        this.sendNumber = sendNumber;
    }

    @NonNull
    public static FragmentTotalBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent(), so no component is needed from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTotalBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only for R.layout.fragment_total_bill; attachToRoot true adds the tree to
        // root.
        return (FragmentTotalBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_total_bill, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTotalBillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTotalBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the caller must add the returned root to a container.
        return (FragmentTotalBillBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_total_bill, null, false, component);
    }

    public static FragmentTotalBillBinding bind(@NonNull View view) {
        // Wraps an already inflated fragment_total_bill view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTotalBillBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding picks the binding by layout id; a view from another layout makes the
        // cast fail.
        return (FragmentTotalBillBinding) bind(component, view, R.layout.fragment_total_bill);
    }
}
