/*
 * Holds typed references to the views of the activity_appeal layout (a radio group, four radio
 * buttons, a loading layout, a refresh layout and a title bar), so an activity reaches them
 * without looking them up by id. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, keyed on R.layout.activity_appeal, and casts the result
 * to this type. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * The fields are filled only through the protected constructor, which a subclass calls with the
 * views it found in the inflated tree.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import ezy.ui.layout.LoadingLayout;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityAppealBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup appealGroup;

    @NonNull
    public final RadioButton appealRecord;

    @NonNull
    public final RadioButton badContent;

    @NonNull
    public final LoadingLayout loading;

    @NonNull
    public final RadioButton obj;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RadioButton timeout;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Stores each view handed in by the subclass. The fields are final, so one binding always
     * refers to the same view instances. The subclass must pass the views in this parameter order.
     * Four of them are RadioButtons, so passing them in the wrong order would still compile but
     * leave the fields pointing at the wrong buttons.
     */
    protected ActivityAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup appealGroup,
            RadioButton appealRecord,
            RadioButton badContent,
            LoadingLayout loading,
            RadioButton obj,
            SmartRefreshLayout refreshLayout,
            RadioButton timeout,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appealGroup = appealGroup;
        this.appealRecord = appealRecord;
        this.badContent = badContent;
        this.loading = loading;
        this.obj = obj;
        this.refreshLayout = refreshLayout;
        this.timeout = timeout;
        this.titleLayout = titleLayout;
    }

    /**
     * Inflates a detached tree, since root is null and attachToRoot is false. The caller must
     * attach the returned root itself, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAppealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal, null, false,
                component);
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters, and it may be null.
     */
    @NonNull
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityAppealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_appeal, root,
                attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated instead of building a new tree. The view must come
     * from activity_appeal, because the lookup is keyed on that layout id and the result is cast
     * to this type.
     */
    public static ActivityAppealBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-free bind(View) above delegates here, passing the default component.
     */
    @Deprecated
    public static ActivityAppealBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAppealBinding) bind(component, view, R.layout.activity_appeal);
    }
}
