/*
 * Exposes the activity_already_rz views: the titleLayout header, the name, cardNumber, tvPhoneNum
 * and changeNumberTv texts, and the front and back images. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.activity_already_rz to ViewDataBinding, either inflating a new tree or binding an
 * existing view. The protected constructor takes all seven views from a subclass and fixes them in
 * final fields.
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

public abstract class ActivityAlreadyRzBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final TextView changeNumberTv;

    @NonNull
    public final ImageView front;

    @NonNull
    public final TextView name;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvPhoneNum;

    /**
     * Views arrive in alphabetical order of field name, starting with back and ending with
     * tvPhoneNum, so the subclass must pass them in that sequence.
     */
    protected ActivityAlreadyRzBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back,
            TextView cardNumber,
            TextView changeNumberTv,
            ImageView front,
            TextView name,
            ConstraintLayout titleLayout,
            TextView tvPhoneNum) {
        // Registers the root and observed-field count with ViewDataBinding before the views are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.cardNumber = cardNumber;
        this.changeNumberTv = changeNumberTv;
        this.front = front;
        this.name = name;
        this.titleLayout = titleLayout;
        this.tvPhoneNum = tvPhoneNum;
    }

    @NonNull
    public static ActivityAlreadyRzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlreadyRzBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds a detached tree; the caller attaches the returned root.
        return (ActivityAlreadyRzBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_already_rz, null, false,
                component);
    }

    @NonNull
    public static ActivityAlreadyRzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlreadyRzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root at once; false uses root only for layout
        // parameters.
        return (ActivityAlreadyRzBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_already_rz, root,
                attachToRoot, component);
    }

    public static ActivityAlreadyRzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlreadyRzBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from activity_already_rz.
        return (ActivityAlreadyRzBinding) bind(component, view, R.layout.activity_already_rz);
    }
}
