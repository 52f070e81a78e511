/*
 * Exposes the views of the activity_customer_details layout, a ConstraintLayout and five
 * TextViews, as final, typed fields, and offers static factory methods for an instance. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_customer_details, and each bind overload reaches ViewDataBinding.bind for a
 * view tree that is already inflated. The variants without a component argument fill it with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityCustomerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNotResolved;

  @NonNull
  public final TextView tvResolved;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns fields strictly by position. Five parameters are TextView, so the caller's argument
   * order alone decides which view lands in title, tvContent, tvNotResolved, tvResolved or
   * tvTitle.
   */
  protected ActivityCustomerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ConstraintLayout titleLayout, TextView tvContent,
      TextView tvNotResolved, TextView tvResolved, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvContent = tvContent;
    this.tvNotResolved = tvNotResolved;
    this.tvResolved = tvResolved;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the returned root is not added to root, which then only lends its
    // layout parameters.
    return ViewDataBinding.<ActivityCustomerDetailsBinding>inflateInternal(inflater, R.layout.activity_customer_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerDetailsBinding>inflateInternal(inflater, R.layout.activity_customer_details, null, false, component);
  }

  public static ActivityCustomerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCustomerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding type that matches this layout
    // id.
    return (ActivityCustomerDetailsBinding)bind(component, view, R.layout.activity_customer_details);
  }
}
