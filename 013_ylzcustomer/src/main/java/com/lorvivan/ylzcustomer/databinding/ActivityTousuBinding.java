/*
 * Publishes five views of the tousu layout as final fields, among them an EditText, a RecyclerView
 * and a KFlowLayout, together with inflate and bind factories. A subclass locates the views by id
 * and hands them to the protected constructor, which only stores them. The factories without a
 * component argument fetch DataBindingUtil's default component and forward to deprecated
 * overloads. Those overloads pass R.layout.activity_tousu to ViewDataBinding and cast the result
 * to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.view.KFlowLayout;

/**
 * Binding for R.layout.activity_tousu: the views the code reaches through it.
 */
public abstract class ActivityTousuBinding extends ViewDataBinding {

    @NonNull
    public final EditText contentEt;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Typed as KFlowLayout, so the view with id suggestion1 must be that class or a subclass of
     * it, or the cast in the subclass constructor fails.
     */
    @NonNull
    public final KFlowLayout suggestion1;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The argument order is fixed here, and the subclass passes views in exactly this order;
     * contentEt comes first even though its id has slot 3.
     */
    protected ActivityTousuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText contentEt, TextView nextStep, RecyclerView recycler, KFlowLayout suggestion1,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEt = contentEt;
        this.nextStep = nextStep;
        this.recycler = recycler;
        this.suggestion1 = suggestion1;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityTousuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTousuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivityTousuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tousu, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTousuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTousuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the tree stays detached until the caller adds it.
        return (ActivityTousuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_tousu, null, false, component);
    }

    public static ActivityTousuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTousuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTousuBinding) bind(component, view, R.layout.activity_tousu);
    }
}
