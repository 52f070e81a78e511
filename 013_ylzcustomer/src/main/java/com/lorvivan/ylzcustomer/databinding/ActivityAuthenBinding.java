/*
 * Exposes the views of the activity_authen layout (two EditTexts, two ImageViews, two TextViews
 * and a title ConstraintLayout) as final fields, so an activity can read input and set images
 * directly. Each factory overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_authen and casts the result to this type. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityAuthenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final EditText etCardNo;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView frontImg;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Parameters are in alphabetical field order, not layout order. The subclass must match it
     * exactly: three pairs share a type (EditText, ImageView, TextView), so a swap such as etName
     * for etCardNo would compile and silently mislabel the fields.
     */
    protected ActivityAuthenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backImg,
        EditText etCardNo,
        EditText etName,
        ImageView frontImg,
        TextView sure,
        TextView title,
        ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.etCardNo = etCardNo;
        this.etName = etName;
        this.frontImg = frontImg;
        this.sure = sure;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    /**
     * The tree is added to root only when attachToRoot is true. Otherwise root only lends layout
     * parameters.
     */
    @NonNull
    public static ActivityAuthenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAuthenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authen, root, attachToRoot, component);
    }

    /**
     * Returns an unattached tree (root null, attachToRoot false) for the caller to place, for
     * example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityAuthenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAuthenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_authen, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_authen rather than creating one.
     */
    public static ActivityAuthenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated like the other overloads that take a component. The lookup uses
     * R.layout.activity_authen, so a view from another layout cannot yield this type.
     */
    @Deprecated
    public static ActivityAuthenBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAuthenBinding) bind(component, view, R.layout.activity_authen);
    }
}
