/*
 * Gives typed access to the four views of the activity_collection_driver layout: the addDriver
 * text, a RecyclerView, the title bar and the tvEmptyTip text. Static inflate builds a new tree
 * from R.layout.activity_collection_driver, and bind wraps an existing one. Overloads without a
 * component insert DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * ActivityCollectionDriverBindingImpl finds the views and supplies them through the protected
 * constructor.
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

public abstract class ActivityCollectionDriverBinding extends ViewDataBinding {

    @NonNull
    public final TextView addDriver;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvEmptyTip;

    /**
     * Parameters follow the field order; the subclass fills them from bindings[4], [2], [1] and
     * [3] respectively.
     */
    protected ActivityCollectionDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addDriver,
            RecyclerView recyclerview,
            ConstraintLayout titleLayout,
            TextView tvEmptyTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addDriver = addDriver;
        this.recyclerview = recyclerview;
        this.titleLayout = titleLayout;
        this.tvEmptyTip = tvEmptyTip;
    }

    @NonNull
    public static ActivityCollectionDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are ignored until the tree is attached.
        return (ActivityCollectionDriverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection_driver, null, false,
                component);
    }

    @NonNull
    public static ActivityCollectionDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCollectionDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; either way the binding is returned.
        return (ActivityCollectionDriverBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_collection_driver, root,
                attachToRoot, component);
    }

    public static ActivityCollectionDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCollectionDriverBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for view; view has to be the root of this layout.
        return (ActivityCollectionDriverBinding) bind(component, view, R.layout.activity_collection_driver);
    }
}
