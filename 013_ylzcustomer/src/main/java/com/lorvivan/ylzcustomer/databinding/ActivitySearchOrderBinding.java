/*
 * Exposes the typed views of the activity_search_order layout and creates bindings for it, either
 * by inflating the layout or by binding a root that is already inflated. Every inflate and bind
 * overload ends in a base-class helper with R.layout.activity_search_order. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), and each result is cast to this type,
 * while the concrete object is the subclass the library picks for that layout.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_search_order: the views the code reaches through it.
 */
public abstract class ActivitySearchOrderBinding extends ViewDataBinding {

    @NonNull
    public final EditText edittext;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final RecyclerView historyRecyclerview;

    @NonNull
    public final TextView ivEmpty;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView search;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Only subclasses call this, passing views already found in the inflated tree; the fields are
     * final and are never reassigned, so each stays tied to this one tree.
     */
    protected ActivitySearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText edittext, LinearLayout historyLayout, RecyclerView historyRecyclerview, TextView ivEmpty, RecyclerView recyclerview, TextView search, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edittext = edittext;
        this.historyLayout = historyLayout;
        this.historyRecyclerview = historyRecyclerview;
        this.ivEmpty = ivEmpty;
        this.recyclerview = recyclerview;
        this.search = search;
        this.titleLayout = titleLayout;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
     * returned root itself.
     */
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivitySearchOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_order, root, attachToRoot, component);
    }

    /**
     * Passes no parent, so the layout parameters the XML gives the root are not applied until the
     * root is added to a parent.
     */
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivitySearchOrderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_order, null, false, component);
    }

    /**
     * The view must already be the root of an activity_search_order tree, and the binding is built
     * on that tree without inflating anything.
     */
    public static ActivitySearchOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySearchOrderBinding) bind(component, view, R.layout.activity_search_order);
    }
}
