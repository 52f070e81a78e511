/*
 * Gives typed access to startRecognized and titleLayout in activity_face_auth, with static
 * factories that inflate that layout or bind an existing tree from it. Every overload goes through
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_face_auth and casts the result to
 * this type. The two fields are fixed once the constructor returns.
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

/**
 * A subclass passes startRecognized first, then titleLayout.
 */
public abstract class ActivityFaceAuthBinding extends ViewDataBinding {

    @NonNull
    public final TextView startRecognized;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The two parameter types differ, so a call that swaps them does not compile.
     */
    protected ActivityFaceAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView startRecognized,
            ConstraintLayout titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startRecognized = startRecognized;
        this.titleLayout = titleLayout;
    }

    /**
     * Uses the default component, no parent, and does not attach.
     */
    @NonNull
    public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and false, the caller must add the returned root to a hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityFaceAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_auth, null, false,
                component);
    }

    /**
     * Delegates with the default component.
     */
    @NonNull
    public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the new view joins root; otherwise root only shapes its layout
     * params.
     */
    @NonNull
    @Deprecated
    public static ActivityFaceAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ActivityFaceAuthBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_face_auth, root,
                attachToRoot, component);
    }

    /**
     * Wraps an existing view tree from this layout instead of inflating.
     */
    public static ActivityFaceAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for view under this layout id, then casts it.
     */
    @Deprecated
    public static ActivityFaceAuthBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFaceAuthBinding) bind(component, view, R.layout.activity_face_auth);
    }
}
