/*
 * Gives typed, direct access to the header layout, the row container and the certified, name and
 * phone text views of R.layout.fragment_mine, so callers need no view lookups. The static inflate
 * methods build the view tree from that layout, and the bind methods wrap a view already inflated
 * from it. Both paths go through ViewDataBinding, which creates the concrete subclass and passes
 * it the resolved views through the protected constructor.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final LinearLayout rows;

    @NonNull
    public final TextView tvCertified;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    /**
     * Only a subclass calls this; the views arrive already resolved and each is stored once in a
     * final field, while the component, root and local field count go to ViewDataBinding.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headLayout, LinearLayout rows, TextView tvCertified, TextView tvName, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headLayout = headLayout;
        this.rows = rows;
        this.tvCertified = tvCertified;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() supplies the component, so callers that set no
        // custom component use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; the result is cast, so the layout
        // id here must stay the one this class binds.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the returned root has no parent; the caller must add
        // binding.getRoot() to a container itself.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build; the cast only holds for a
        // view inflated from fragment_mine.
        return (FragmentMineBinding) bind(component, view, R.layout.fragment_mine);
    }
}
