/*
 * Gives typed access to four ImageViews, a title TextView and a titleLayout ConstraintLayout in
 * activity_fee_standard. Static factories either inflate that layout or bind a tree already
 * inflated from it. Every overload passes R.layout.activity_fee_standard to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Abstract; a subclass supplies the six views in the constructor's order.
 */
public abstract class ActivityFeeStandardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * img1 to img4 share the type ImageView, so a subclass passing them out of order compiles yet
     * ties each field to a different image view. title and titleLayout differ in type and cannot
     * be swapped silently.
     */
    protected ActivityFeeStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView img1,
            ImageView img2,
            ImageView img3,
            ImageView img4,
            TextView title,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.title = title;
        this.titleLayout = titleLayout;
    }

    /**
     * Uses the default component, no parent, and does not attach.
     */
    @NonNull
    public static ActivityFeeStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false leave attaching the returned root to the caller.
     */
    @NonNull
    @Deprecated
    public static ActivityFeeStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFeeStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fee_standard, null, false,
                component);
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ActivityFeeStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated root is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    @Deprecated
    public static ActivityFeeStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityFeeStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fee_standard, root,
                attachToRoot, component);
    }

    /**
     * Binds views already inflated from this layout without creating new ones.
     */
    public static ActivityFeeStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds or makes the binding for view under this layout id and casts it to this type.
     */
    @Deprecated
    public static ActivityFeeStandardBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFeeStandardBinding) bind(component, view, R.layout.activity_fee_standard);
    }
}
