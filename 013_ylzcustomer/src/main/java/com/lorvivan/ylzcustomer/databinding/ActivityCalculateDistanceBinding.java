/*
 * Exposes seventeen views of the activity_calculate_distance layout as typed public final fields:
 * text views, image views, RelativeLayout rows, two plain View fields and the title
 * ConstraintLayout. An implementing class finds each view and passes all seventeen to the
 * protected constructor, which stores them once. The static inflate and bind overloads route to
 * ViewDataBinding with R.layout.activity_calculate_distance. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityCalculateDistanceBinding extends ViewDataBinding {

    /**
     * All fields below are NonNull and final, assigned once in the constructor and never replaced.
     */
    @NonNull
    public final TextView addTujingdi;

    @NonNull
    public final TextView daohang;

    @NonNull
    public final TextView endPoint;

    /**
     * ivGoThought1 and ivGoThought2 pair with rlGoThrough1/roadPoint1 and rlGoThrough2/roadPoint2
     * by their numeric suffix. The implementing class maps each set to consecutive slots, 4 to 6
     * and 8 to 10.
     */
    @NonNull
    public final ImageView ivGoThought1;

    @NonNull
    public final ImageView ivGoThought2;

    @NonNull
    public final RelativeLayout rlEnd;

    @NonNull
    public final RelativeLayout rlGoThrough1;

    @NonNull
    public final RelativeLayout rlGoThrough2;

    @NonNull
    public final RelativeLayout rlStart;

    @NonNull
    public final TextView roadPoint1;

    @NonNull
    public final TextView roadPoint2;

    /**
     * splitLine2 and splitLine3 are typed only as View, so widget-specific methods need a cast.
     */
    @NonNull
    public final View splitLine2;

    @NonNull
    public final View splitLine3;

    @NonNull
    public final ImageView startEndChange;

    @NonNull
    public final TextView startPoint;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView tvDistance;

    /**
     * The seventeen view parameters are in alphabetical order of field name, not layout order. The
     * implementing class passes its slots in this same order, so any added view must take the same
     * position in both lists.
     */
    protected ActivityCalculateDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addTujingdi,
            TextView daohang,
            TextView endPoint,
            ImageView ivGoThought1,
            ImageView ivGoThought2,
            RelativeLayout rlEnd,
            RelativeLayout rlGoThrough1,
            RelativeLayout rlGoThrough2,
            RelativeLayout rlStart,
            TextView roadPoint1,
            TextView roadPoint2,
            View splitLine2,
            View splitLine3,
            ImageView startEndChange,
            TextView startPoint,
            ConstraintLayout titleLayout,
            TextView tvDistance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTujingdi = addTujingdi;
        this.daohang = daohang;
        this.endPoint = endPoint;
        this.ivGoThought1 = ivGoThought1;
        this.ivGoThought2 = ivGoThought2;
        this.rlEnd = rlEnd;
        this.rlGoThrough1 = rlGoThrough1;
        this.rlGoThrough2 = rlGoThrough2;
        this.rlStart = rlStart;
        this.roadPoint1 = roadPoint1;
        this.roadPoint2 = roadPoint2;
        this.splitLine2 = splitLine2;
        this.splitLine3 = splitLine3;
        this.startEndChange = startEndChange;
        this.startPoint = startPoint;
        this.titleLayout = titleLayout;
        this.tvDistance = tvDistance;
    }

    @NonNull
    public static ActivityCalculateDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCalculateDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, and nothing is attached.
        return (ActivityCalculateDistanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculate_distance, null, false,
                component);
    }

    @NonNull
    public static ActivityCalculateDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCalculateDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through to the library unchanged.
        return (ActivityCalculateDistanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_calculate_distance, root,
                attachToRoot, component);
    }

    public static ActivityCalculateDistanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCalculateDistanceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing activity_calculate_distance tree rather than inflating one.
        return (ActivityCalculateDistanceBinding) bind(component, view, R.layout.activity_calculate_distance);
    }
}
