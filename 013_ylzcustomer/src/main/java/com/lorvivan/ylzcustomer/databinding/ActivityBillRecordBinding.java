/*
 * Exposes the RecyclerView and the title ConstraintLayout of the activity_bill_record layout as
 * typed fields. An implementing class locates both views and hands them to the protected
 * constructor, which stores them once in public final fields. The static inflate and bind
 * overloads all route to ViewDataBinding with R.layout.activity_bill_record. They substitute
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityBillRecordBinding extends ViewDataBinding {

    /**
     * Marked NonNull and final: set once by the constructor and never reassigned.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The parameter order is fixed, so the implementing class must pass the RecyclerView before
     * the title layout.
     */
    protected ActivityBillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerview,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerview = recyclerview;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root, for example via
        // setContentView(getRoot()).
        return (ActivityBillRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_record, null, false,
                component);
    }

    @NonNull
    public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are handed to the library unchanged.
        return (ActivityBillRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_record, root,
                attachToRoot, component);
    }

    public static ActivityBillRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from activity_bill_record instead of building a new one.
        return (ActivityBillRecordBinding) bind(component, view, R.layout.activity_bill_record);
    }
}
