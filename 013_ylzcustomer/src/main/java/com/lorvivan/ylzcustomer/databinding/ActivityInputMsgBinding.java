/*
 * Exposes the views of the activity_input_msg layout as final fields: six EditText fields, one
 * ImageView and three TextView fields. The inflate overloads build that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take a component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Abstract, so instances come only from inflate or bind, which return a subclass that fills the
 * fields.
 */
public abstract class ActivityInputMsgBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText1;

    @NonNull
    public final EditText editText2;

    @NonNull
    public final EditText editText3;

    @NonNull
    public final EditText editText4;

    @NonNull
    public final EditText editText5;

    @NonNull
    public final EditText editText6;

    @NonNull
    public final ImageView finish;

    @NonNull
    public final TextView msgLoginTv;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tips;

    /**
     * The arguments are positional: editText1 through editText6, then finish, msgLoginTv, time and
     * tips. A subclass must pass its casts in this same order, or views of the same type end up in
     * the wrong fields.
     */
    protected ActivityInputMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText editText1, EditText editText2, EditText editText3, EditText editText4,
        EditText editText5, EditText editText6, ImageView finish, TextView msgLoginTv,
        TextView time, TextView tips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.finish = finish;
        this.msgLoginTv = msgLoginTv;
        this.time = time;
        this.tips = tips;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() into a window
     * or container itself.
     */
    @NonNull
    public static ActivityInputMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityInputMsgBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_input_msg, null, false, component);
    }

    @NonNull
    public static ActivityInputMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInputMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInputMsgBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_input_msg, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_input_msg, using the default component, and
     * casts the result to this type.
     */
    public static ActivityInputMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInputMsgBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInputMsgBinding) bind(component, view, R.layout.activity_input_msg);
    }
}
