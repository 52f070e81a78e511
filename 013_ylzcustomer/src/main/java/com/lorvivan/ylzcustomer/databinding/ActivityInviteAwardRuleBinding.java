/*
 * Gives typed access to two views of the activity_invite_award_rule layout, the title TextView and
 * the titleLayout ConstraintLayout, which the protected constructor stores in final fields. The
 * inflate overloads build that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

public abstract class ActivityInviteAwardRuleBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * Takes title and then titleLayout by position, so a subclass must pass them in this order.
     */
    protected ActivityInviteAwardRuleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView title, ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static ActivityInviteAwardRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a window
        // or container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteAwardRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityInviteAwardRuleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_invite_award_rule, null, false, component);
    }

    @NonNull
    public static ActivityInviteAwardRuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInviteAwardRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInviteAwardRuleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_invite_award_rule, root, attachToRoot, component);
    }

    public static ActivityInviteAwardRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the lookup which binding class to create, and the result is cast to this
     * type.
     */
    @Deprecated
    public static ActivityInviteAwardRuleBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityInviteAwardRuleBinding) bind(component, view, R.layout.activity_invite_award_rule);
    }
}
