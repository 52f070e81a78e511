/*
 * Holds typed references to forty views of the activity_modify layout and offers static helpers to
 * inflate that layout or bind a tree that already exists. Callers get an instance from inflate or
 * bind, then use the public final fields to set text and attach listeners; the fields are fixed
 * once the subclass constructor runs. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding. The view types differ by field: TextView, ConstraintLayout or plain View.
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

public abstract class ActivityModifyBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * Typed as a ConstraintLayout, so only container methods are available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout addressPart;

  @NonNull
  public final TextView callPrice;

  /**
   * Also a ConstraintLayout rather than a TextView, so setText is not available on this field.
   */
  @NonNull
  public final ConstraintLayout carLength;

  @NonNull
  public final TextView carStyle;

  @NonNull
  public final TextView giveToAddressBook;

  @NonNull
  public final TextView goodsInfo;

  @NonNull
  public final ConstraintLayout goodsInfoLayout;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final ConstraintLayout orderMoneyLayout;

  @NonNull
  public final TextView packTime;

  @NonNull
  public final TextView packed;

  @NonNull
  public final ConstraintLayout packedGoodsTime;

  @NonNull
  public final TextView packedTime;

  @NonNull
  public final TextView packedToAddressBook;

  /**
   * part1 and part2 are ConstraintLayout containers, so they can be shown or hidden as whole
   * groups through setVisibility.
   */
  @NonNull
  public final ConstraintLayout part1;

  @NonNull
  public final ConstraintLayout part2;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceSign;

  @NonNull
  public final ConstraintLayout receiveAddress;

  @NonNull
  public final TextView receiveAddressDetail;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView setPrice;

  @NonNull
  public final ConstraintLayout setPriceLayout;

  @NonNull
  public final TextView setPriceSign;

  /**
   * All nine split line fields are typed as plain View, so only View methods such as setVisibility
   * apply to them without a cast.
   */
  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine3;

  @NonNull
  public final View splitLine4;

  @NonNull
  public final View splitLinePart1;

  @NonNull
  public final View splitLinePart2;

  @NonNull
  public final View splitLinePart3;

  @NonNull
  public final View splitLinePart4;

  @NonNull
  public final View splitLinePart5;

  @NonNull
  public final TextView sureModify;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView toWriteRemark;

  @NonNull
  public final TextView unpack;

  @NonNull
  public final TextView usuallyLine;

  /**
   * Arguments come in alphabetical field order, not layout order. Several neighbours share a type,
   * such as the nine View parameters and the many TextViews, so a swapped argument would still
   * compile and point a field at the wrong view.
   */
  protected ActivityModifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ConstraintLayout addressPart, TextView callPrice,
      ConstraintLayout carLength, TextView carStyle, TextView giveToAddressBook,
      TextView goodsInfo, ConstraintLayout goodsInfoLayout, TextView orderMoney,
      ConstraintLayout orderMoneyLayout, TextView packTime, TextView packed,
      ConstraintLayout packedGoodsTime, TextView packedTime, TextView packedToAddressBook,
      ConstraintLayout part1, ConstraintLayout part2, TextView price, TextView priceSign,
      ConstraintLayout receiveAddress, TextView receiveAddressDetail, TextView remark,
      TextView setPrice, ConstraintLayout setPriceLayout, TextView setPriceSign, View splitLine1,
      View splitLine2, View splitLine3, View splitLine4, View splitLinePart1,
      View splitLinePart2, View splitLinePart3, View splitLinePart4, View splitLinePart5,
      TextView sureModify, TextView title, ConstraintLayout titleLayout, TextView toWriteRemark,
      TextView unpack, TextView usuallyLine) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressPart = addressPart;
    this.callPrice = callPrice;
    this.carLength = carLength;
    this.carStyle = carStyle;
    this.giveToAddressBook = giveToAddressBook;
    this.goodsInfo = goodsInfo;
    this.goodsInfoLayout = goodsInfoLayout;
    this.orderMoney = orderMoney;
    this.orderMoneyLayout = orderMoneyLayout;
    this.packTime = packTime;
    this.packed = packed;
    this.packedGoodsTime = packedGoodsTime;
    this.packedTime = packedTime;
    this.packedToAddressBook = packedToAddressBook;
    this.part1 = part1;
    this.part2 = part2;
    this.price = price;
    this.priceSign = priceSign;
    this.receiveAddress = receiveAddress;
    this.receiveAddressDetail = receiveAddressDetail;
    this.remark = remark;
    this.setPrice = setPrice;
    this.setPriceLayout = setPriceLayout;
    this.setPriceSign = setPriceSign;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.splitLine3 = splitLine3;
    this.splitLine4 = splitLine4;
    this.splitLinePart1 = splitLinePart1;
    this.splitLinePart2 = splitLinePart2;
    this.splitLinePart3 = splitLinePart3;
    this.splitLinePart4 = splitLinePart4;
    this.splitLinePart5 = splitLinePart5;
    this.sureModify = sureModify;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toWriteRemark = toWriteRemark;
    this.unpack = unpack;
    this.usuallyLine = usuallyLine;
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_modify and returns the binding attached to its
    // root; with attachToRoot true the tree is also added to root.
    return ViewDataBinding.<ActivityModifyBinding>inflateInternal(inflater, R.layout.activity_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityModifyBinding>inflateInternal(inflater, R.layout.activity_modify, null, false, component);
  }

  public static ActivityModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_modify, because the layout id
    // decides which binding is built for it.
    return (ActivityModifyBinding)bind(component, view, R.layout.activity_modify);
  }
}
