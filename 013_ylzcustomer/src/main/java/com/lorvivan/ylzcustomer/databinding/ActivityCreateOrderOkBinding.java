/*
 * Exposes the five views in the activity_create_order_ok layout that have ids (an image, three
 * text views and a ConstraintLayout) as public final fields. Instances come from the static
 * inflate and bind methods. These pass the layout id to ViewDataBinding and return the subclass
 * the library creates, ActivityCreateOrderOkBindingImpl.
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

public abstract class ActivityCreateOrderOkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final TextView seeOrder;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Parameters follow alphabetical field order, and the subclass passes slots 3, 5, 4, 2 and 1 to
   * match it.
   */
  protected ActivityCreateOrderOkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageOk, TextView seeOrder, TextView tips, TextView title,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOk = imageOk;
    this.seeOrder = seeOrder;
    this.tips = tips;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityCreateOrderOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for its root.
    return ViewDataBinding.<ActivityCreateOrderOkBinding>inflateInternal(inflater, R.layout.activity_create_order_ok, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderOkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOrderOkBinding>inflateInternal(inflater, R.layout.activity_create_order_ok, null, false, component);
  }

  @NonNull
  public static ActivityCreateOrderOkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOrderOkBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_create_order_ok rather than
    // inflating a new tree.
    return (ActivityCreateOrderOkBinding)bind(component, view, R.layout.activity_create_order_ok);
  }
}
