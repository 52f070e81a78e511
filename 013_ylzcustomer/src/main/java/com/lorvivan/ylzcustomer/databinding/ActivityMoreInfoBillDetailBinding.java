/*
 * Gives typed access to the title bar and the tvPrice text of the activity_more_info_bill_detail
 * layout, and offers static ways to inflate that layout or bind an existing tree. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call ViewDataBinding. The concrete subclass sets the three final fields once, through the
 * protected constructor.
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

public abstract class ActivityMoreInfoBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvPrice;

  /**
   * title and tvPrice are both TextView, so swapping those two arguments would compile yet point
   * each field at the other view.
   */
  protected ActivityMoreInfoBillDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, ConstraintLayout titleLayout, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityMoreInfoBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreInfoBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree stays detached.
    return ViewDataBinding.<ActivityMoreInfoBillDetailBinding>inflateInternal(inflater, R.layout.activity_more_info_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreInfoBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreInfoBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityMoreInfoBillDetailBinding>inflateInternal(inflater, R.layout.activity_more_info_bill_detail, null, false, component);
  }

  public static ActivityMoreInfoBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreInfoBillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_more_info_bill_detail, because
    // the layout id selects the binding.
    return (ActivityMoreInfoBillDetailBinding)bind(component, view, R.layout.activity_more_info_bill_detail);
  }
}
