/*
 * Holds the views of the fragment_order layout: a text view, an empty-state text view, seven radio
 * buttons inside a radio group, a list and the SmartRefreshLayout around it. The static inflate
 * methods build the tree from R.layout.fragment_order, and the bind methods wrap an existing one.
 * Each path goes through ViewDataBinding, which creates the concrete subclass and passes the
 * resolved views, in constructor parameter order, to be stored in final fields.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.fragment_order: the views the code reaches through it.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {

    /**
     * Typed as TextView, so only TextView methods are reachable through this field.
     */
    @NonNull
    public final TextView edittext;

    /**
     * A TextView despite its name; callers can only treat it as text.
     */
    @NonNull
    public final TextView ivEmpty;

    /**
     * The seven buttons are stored separately from radioGroup; each reference is fixed for the
     * life of the binding.
     */
    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    @NonNull
    public final RadioButton radio3;

    @NonNull
    public final RadioButton radio4;

    @NonNull
    public final RadioButton radio5;

    @NonNull
    public final RadioButton radio6;

    @NonNull
    public final RadioButton radio7;

    /**
     * The group that holds radio1 to radio7.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * SmartRefreshLayout from com.scwang.smartrefresh; the recyclerview field is the list inside
     * it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Parameters are in alphabetical field order; a subclass must pass the views in exactly this
     * order or the casts give the wrong view to a field.
     */
    protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView edittext, TextView ivEmpty, RadioButton radio1, RadioButton radio2,
            RadioButton radio3, RadioButton radio4, RadioButton radio5, RadioButton radio6,
            RadioButton radio7, RadioGroup radioGroup, RecyclerView recyclerview,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = edittext;
        this.ivEmpty = ivEmpty;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.radio3 = radio3;
        this.radio4 = radio4;
        this.radio5 = radio5;
        this.radio6 = radio6;
        this.radio7 = radio7;
        this.radioGroup = radioGroup;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is passed, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on R.layout.fragment_order; with attachToRoot true the new tree joins
        // root.
        return (FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent via the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the caller must attach the returned root itself.
        return (FragmentOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order, null, false, component);
    }

    public static FragmentOrderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_order, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding selects the binding by the layout id; the cast fails for a view from
        // another layout.
        return (FragmentOrderBinding) bind(component, view, R.layout.fragment_order);
    }
}
