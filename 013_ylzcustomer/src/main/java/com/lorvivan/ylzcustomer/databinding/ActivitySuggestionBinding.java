/*
 * Builds bindings for the suggestion layout, either by inflating it or by wrapping a view already
 * inflated. The entry points without a component fetch DataBindingUtil's default one and forward
 * to deprecated twins that take it explicitly. All paths therefore reach ViewDataBinding with
 * R.layout.activity_suggestion, and the result is cast to this abstract type.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Binding for R.layout.activity_suggestion: no view is reached through it.
 */
public abstract class ActivitySuggestionBinding extends ViewDataBinding {

    /**
     * Protected, so only a concrete subclass builds it; the local field count tells
     * ViewDataBinding how many observables to track.
     */
    protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ActivitySuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is inflated detached and the caller must add
        // the root itself.
        return (ActivitySuggestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion, null, false, component);
    }

    public static ActivitySuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuggestionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySuggestionBinding) bind(component, view, R.layout.activity_suggestion);
    }
}
