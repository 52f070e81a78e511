/*
 * Gives typed access to the eighteen id-bearing views of the activity_complaint_info layout as
 * final public fields. Besides many TextViews there are three RecyclerViews (buchongRv,
 * pinzhengRv, rv), two LinearLayouts (caozuoLayout, resendLayout) and the back ImageView. Static
 * inflate builds a new tree from R.layout.activity_complaint_info, and bind wraps an existing
 * tree. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which call ViewDataBinding. A concrete subclass supplies all eighteen
 * views at once through the protected constructor.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityComplaintInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;

    /**
     * One of three RecyclerViews in this layout, alongside pinzhengRv and rv; each needs its own
     * adapter and layout manager from the caller.
     */
    @NonNull
    public final RecyclerView buchongRv;

    @NonNull
    public final TextView buchongTipsTv;

    @NonNull
    public final TextView buchongTv;

    /**
     * Typed LinearLayout, so the view with this id in the layout must be a LinearLayout or the
     * subclass's cast fails.
     */
    @NonNull
    public final LinearLayout caozuoLayout;

    @NonNull
    public final TextView chexiaoTv;

    @NonNull
    public final TextView complaintType;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView orderId;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final RecyclerView pinzhengRv;

    /**
     * Also a LinearLayout, with the same cast rule as caozuoLayout.
     */
    @NonNull
    public final LinearLayout resendLayout;

    @NonNull
    public final TextView resendTv;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tousuStatus;

    @NonNull
    public final TextView tousuStatusTips;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView urgedTv;

    /**
     * The eighteen view parameters are in alphabetical order of field name, and a subclass must
     * pass its views in exactly this order. Two views of the same type swapped by mistake, such as
     * orderId and orderTime, would still compile and bind to the wrong fields.
     */
    protected ActivityComplaintInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView back,
            RecyclerView buchongRv,
            TextView buchongTipsTv,
            TextView buchongTv,
            LinearLayout caozuoLayout,
            TextView chexiaoTv,
            TextView complaintType,
            TextView content,
            TextView orderId,
            TextView orderTime,
            RecyclerView pinzhengRv,
            LinearLayout resendLayout,
            TextView resendTv,
            RecyclerView rv,
            TextView tousuStatus,
            TextView tousuStatusTips,
            TextView tvOrderType,
            TextView urgedTv) {
        // The base receives only the component, root and local field count; the views are stored
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.buchongRv = buchongRv;
        this.buchongTipsTv = buchongTipsTv;
        this.buchongTv = buchongTv;
        this.caozuoLayout = caozuoLayout;
        this.chexiaoTv = chexiaoTv;
        this.complaintType = complaintType;
        this.content = content;
        this.orderId = orderId;
        this.orderTime = orderTime;
        this.pinzhengRv = pinzhengRv;
        this.resendLayout = resendLayout;
        this.resendTv = resendTv;
        this.rv = rv;
        this.tousuStatus = tousuStatus;
        this.tousuStatusTips = tousuStatusTips;
        this.tvOrderType = tvOrderType;
        this.urgedTv = urgedTv;
    }

    @NonNull
    public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false; the root element's layout params are not applied
        // until the tree is attached.
        return (ActivityComplaintInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_info, null, false,
                component);
    }

    @NonNull
    public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityComplaintInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; the binding is returned
        // either way.
        return (ActivityComplaintInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_complaint_info, root,
                attachToRoot, component);
    }

    public static ActivityComplaintInfoBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityComplaintInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for view under activity_complaint_info and casts it; view must be
        // that layout's root for the cast to hold.
        return (ActivityComplaintInfoBinding) bind(component, view, R.layout.activity_complaint_info);
    }
}
