/*
 * Exposes four views of the activity_invite_has_money layout as public final fields: faceToFace,
 * rule, titleLayout and wechatShare, each assigned once in the constructor. Callers obtain an
 * instance through the inflate overloads, which build the layout, or the bind overloads, which
 * wrap a view already inflated from it. All overloads end in ViewDataBinding, which creates the
 * concrete binding. The ones without a component forward DataBindingUtil.getDefaultComponent().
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

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityInviteHasMoneyBinding extends ViewDataBinding {

    @NonNull
    public final TextView faceToFace;

    @NonNull
    public final TextView rule;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView wechatShare;

    /**
     * Parameters follow the alphabetical order of the fields, not the slot order of the id table
     * in ActivityInviteHasMoneyBindingImpl, which performs that mapping when it calls this
     * constructor.
     */
    protected ActivityInviteHasMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView faceToFace,
            TextView rule,
            ConstraintLayout titleLayout,
            TextView wechatShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.faceToFace = faceToFace;
        this.rule = rule;
        this.titleLayout = titleLayout;
        this.wechatShare = wechatShare;
    }

    @NonNull
    public static ActivityInviteHasMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteHasMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // params; the caller adds getRoot() where it belongs.
        return (ActivityInviteHasMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_has_money, null, false,
                component);
    }

    @NonNull
    public static ActivityInviteHasMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteHasMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the tree is added to root at once; when false, root only
        // supplies layout params.
        return (ActivityInviteHasMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_has_money, root,
                attachToRoot, component);
    }

    public static ActivityInviteHasMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteHasMoneyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks which binding the library builds around view; the cast assumes view
        // came from activity_invite_has_money.
        return (ActivityInviteHasMoneyBinding) bind(component, view, R.layout.activity_invite_has_money);
    }
}
