/*
 * Exposes the views of the wallet layout as public, non-null, final fields and offers static ways
 * to get a binding for that layout. Callers either inflate R.layout.activity_wallet with inflate
 * or wrap an already inflated view with bind. Both paths go through ViewDataBinding, which builds
 * the concrete subclass and fills these fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountDetail;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final RelativeLayout accountPart;

  @NonNull
  public final RelativeLayout authPart;

  @NonNull
  public final RelativeLayout bankCardManager;

  @NonNull
  public final RelativeLayout exportBill;

  @NonNull
  public final TextView hotFullMoney;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView otherFunction;

  /**
   * otherMoney is the only EditText among these fields, so it is the one view here whose text the
   * user can type.
   */
  @NonNull
  public final EditText otherMoney;

  @NonNull
  public final RelativeLayout paySetting;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout recyclerviewLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tixian;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameters come in the same order as the fields, and each view is assigned once and never
   * replaced. _localFieldCount goes to the parent as the number of observable fields it must
   * track; the subclass passes 0.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountDetail, TextView accountName, RelativeLayout accountPart,
      RelativeLayout authPart, RelativeLayout bankCardManager, RelativeLayout exportBill,
      TextView hotFullMoney, ConstraintLayout mainLayout, TextView otherFunction,
      EditText otherMoney, RelativeLayout paySetting, RecyclerView recyclerview,
      RelativeLayout recyclerviewLayout, TextView title, ConstraintLayout titleLayout,
      TextView tixian, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDetail = accountDetail;
    this.accountName = accountName;
    this.accountPart = accountPart;
    this.authPart = authPart;
    this.bankCardManager = bankCardManager;
    this.exportBill = exportBill;
    this.hotFullMoney = hotFullMoney;
    this.mainLayout = mainLayout;
    this.otherFunction = otherFunction;
    this.otherMoney = otherMoney;
    this.paySetting = paySetting;
    this.recyclerview = recyclerview;
    this.recyclerviewLayout = recyclerviewLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tixian = tixian;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the wallet layout and returns the binding created for it, typed
    // here as ActivityWalletBinding.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated unattached, just as the null root and false flag
    // in the overload below make explicit.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view) {
    // This is meant for a view that was already inflated from the wallet layout, such as an
    // activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the parent's bind returns a plain ViewDataBinding. The layout id
    // tells it which binding to create for the view.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
