/*
 * Declares the typed handle for the activity_country_send layout, with one public final field for
 * each view that has an id. Each field is filled once through the protected constructor and never
 * reassigned. Callers get an instance from the static inflate and bind methods. These hand the
 * layout resource to ViewDataBinding and let the data binding library build
 * ActivityCountrySendBindingImpl, whose constructor finds each view and passes it up here. The
 * binding holds no variables, so the fields are its whole public surface.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Fields are declared in alphabetical order of their names, and the constructor parameters follow
 * the same order, so the subclass must pass views in exactly that sequence.
 */
public abstract class ActivityCountrySendBinding extends ViewDataBinding {
  /**
   * Taken from the view with id address, which the subclass maps to binding slot 8.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ConstraintLayout addressPart;

  /**
   * butuihuanRb and tuihuanRb are the layout's two RadioButtons; because the binding declares no
   * variables, any checked state lives only on the widgets themselves.
   */
  @NonNull
  public final RadioButton butuihuanRb;

  @NonNull
  public final TextView callPrice;

  @NonNull
  public final ConstraintLayout carLength;

  @NonNull
  public final TextView carStyle;

  @NonNull
  public final TextView carStyle1;

  @NonNull
  public final ConstraintLayout carType;

  @NonNull
  public final ImageView chain;

  @NonNull
  public final ImageView fanhiu;

  @NonNull
  public final ImageView fanhiu2;

  @NonNull
  public final TextView goodsInfo;

  @NonNull
  public final ConstraintLayout goodsInfoLayout;

  @NonNull
  public final ImageView grayGreen;

  @NonNull
  public final ImageView grayRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUseAllCar;

  @NonNull
  public final ImageView ivUseSpellCar;

  @NonNull
  public final TextView leixing;

  @NonNull
  public final TextView leixingSelected;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final ConstraintLayout orderMoneyLayout;

  @NonNull
  public final TextView packTime;

  @NonNull
  public final ImageView packed;

  @NonNull
  public final ConstraintLayout packedGoodsTime;

  @NonNull
  public final TextView packedTime;

  @NonNull
  public final ConstraintLayout part1;

  @NonNull
  public final ConstraintLayout part111;

  @NonNull
  public final ConstraintLayout part2;

  @NonNull
  public final ConstraintLayout part222;

  @NonNull
  public final RelativeLayout phonePriceOrder;

  @NonNull
  public final TextView phonePriceTitle;

  @NonNull
  public final RelativeLayout platPriceOrder;

  @NonNull
  public final TextView platPriceTitle;

  /**
   * price and setPrice are the two EditText fields, so any amount the user types sits in these
   * views' text and the binding keeps no copy of it.
   */
  @NonNull
  public final EditText price;

  @NonNull
  public final TextView priceSign;

  @NonNull
  public final ConstraintLayout receiveAddress;

  @NonNull
  public final TextView receiveAddressDetail;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RelativeLayout rlUseAllCar;

  @NonNull
  public final RelativeLayout rlUseSpellCar;

  @NonNull
  public final EditText setPrice;

  @NonNull
  public final ConstraintLayout setPriceLayout;

  @NonNull
  public final TextView setPriceSign;

  /**
   * The splitLine fields are typed as plain View, so widget-specific methods are not available
   * through them without a cast.
   */
  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine4;

  @NonNull
  public final View splitLinePart0;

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
  public final TextView toWriteRemarkBold;

  @NonNull
  public final RadioButton tuihuanRb;

  @NonNull
  public final TextView tvCarLength;

  /**
   * This is the only field typed AppCompatTextView; the subclass casts slot 30 to that type, and
   * construction fails with a ClassCastException if the layout's view differs.
   */
  @NonNull
  public final AppCompatTextView tvCarLengthSelected;

  @NonNull
  public final TextView tvUseAllCar;

  @NonNull
  public final TextView tvUseSpellCar;

  @NonNull
  public final TextView unpack;

  protected ActivityCountrySendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ConstraintLayout addressPart, RadioButton butuihuanRb, TextView callPrice,
      ConstraintLayout carLength, TextView carStyle, TextView carStyle1,
      ConstraintLayout carType, ImageView chain, ImageView fanhiu,
      ImageView fanhiu2, TextView goodsInfo, ConstraintLayout goodsInfoLayout,
      ImageView grayGreen, ImageView grayRight, ImageView ivBack, ImageView ivUseAllCar,
      ImageView ivUseSpellCar, TextView leixing, TextView leixingSelected, TextView orderMoney,
      ConstraintLayout orderMoneyLayout, TextView packTime, ImageView packed,
      ConstraintLayout packedGoodsTime, TextView packedTime, ConstraintLayout part1,
      ConstraintLayout part111, ConstraintLayout part2, ConstraintLayout part222,
      RelativeLayout phonePriceOrder, TextView phonePriceTitle, RelativeLayout platPriceOrder,
      TextView platPriceTitle, EditText price, TextView priceSign,
      ConstraintLayout receiveAddress, TextView receiveAddressDetail, TextView remark,
      RelativeLayout rlUseAllCar, RelativeLayout rlUseSpellCar, EditText setPrice,
      ConstraintLayout setPriceLayout, TextView setPriceSign, View splitLine2, View splitLine4,
      View splitLinePart0, View splitLinePart1, View splitLinePart2, View splitLinePart3,
      View splitLinePart4, View splitLinePart5, TextView sureModify, TextView title,
      ConstraintLayout titleLayout, TextView toWriteRemark, TextView toWriteRemarkBold,
      RadioButton tuihuanRb, TextView tvCarLength, AppCompatTextView tvCarLengthSelected,
      TextView tvUseAllCar, TextView tvUseSpellCar, TextView unpack) {
    // The superclass must be set up before any field is assigned; it records the root view and
    // sizes its observable-field tracking from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressPart = addressPart;
    this.butuihuanRb = butuihuanRb;
    this.callPrice = callPrice;
    this.carLength = carLength;
    this.carStyle = carStyle;
    this.carStyle1 = carStyle1;
    this.carType = carType;
    this.chain = chain;
    this.fanhiu = fanhiu;
    this.fanhiu2 = fanhiu2;
    this.goodsInfo = goodsInfo;
    this.goodsInfoLayout = goodsInfoLayout;
    this.grayGreen = grayGreen;
    this.grayRight = grayRight;
    this.ivBack = ivBack;
    this.ivUseAllCar = ivUseAllCar;
    this.ivUseSpellCar = ivUseSpellCar;
    this.leixing = leixing;
    this.leixingSelected = leixingSelected;
    this.orderMoney = orderMoney;
    this.orderMoneyLayout = orderMoneyLayout;
    this.packTime = packTime;
    this.packed = packed;
    this.packedGoodsTime = packedGoodsTime;
    this.packedTime = packedTime;
    this.part1 = part1;
    this.part111 = part111;
    this.part2 = part2;
    this.part222 = part222;
    this.phonePriceOrder = phonePriceOrder;
    this.phonePriceTitle = phonePriceTitle;
    this.platPriceOrder = platPriceOrder;
    this.platPriceTitle = platPriceTitle;
    this.price = price;
    this.priceSign = priceSign;
    this.receiveAddress = receiveAddress;
    this.receiveAddressDetail = receiveAddressDetail;
    this.remark = remark;
    this.rlUseAllCar = rlUseAllCar;
    this.rlUseSpellCar = rlUseSpellCar;
    this.setPrice = setPrice;
    this.setPriceLayout = setPriceLayout;
    this.setPriceSign = setPriceSign;
    this.splitLine2 = splitLine2;
    this.splitLine4 = splitLine4;
    this.splitLinePart0 = splitLinePart0;
    this.splitLinePart1 = splitLinePart1;
    this.splitLinePart2 = splitLinePart2;
    this.splitLinePart3 = splitLinePart3;
    this.splitLinePart4 = splitLinePart4;
    this.splitLinePart5 = splitLinePart5;
    this.sureModify = sureModify;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toWriteRemark = toWriteRemark;
    this.toWriteRemarkBold = toWriteRemarkBold;
    this.tuihuanRb = tuihuanRb;
    this.tvCarLength = tvCarLength;
    this.tvCarLengthSelected = tvCarLengthSelected;
    this.tvUseAllCar = tvUseAllCar;
    this.tvUseSpellCar = tvUseSpellCar;
    this.unpack = unpack;
  }

  /**
   * Passes the process-wide default component, so a DataBindingComponent set through
   * DataBindingUtil.setDefaultComponent applies here.
   */
  @NonNull
  public static ActivityCountrySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is non-null and attachToRoot is true, the inflated tree is added to root; a non-null
   * root with attachToRoot false only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityCountrySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_country_send and returns the binding the library
    // creates for its root; the generic type argument only fixes the return type.
    return ViewDataBinding.<ActivityCountrySendBinding>inflateInternal(inflater, R.layout.activity_country_send, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not applied until the view
   * is attached.
   */
  @NonNull
  public static ActivityCountrySendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null root and attachToRoot set to
    // false.
    return ViewDataBinding.<ActivityCountrySendBinding>inflateInternal(inflater, R.layout.activity_country_send, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_country_send; it returns the binding for that
   * existing tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityCountrySendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountrySendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding through the library using the layout id; the cast to this type holds
    // because the id passed is activity_country_send.
    return (ActivityCountrySendBinding)bind(component, view, R.layout.activity_country_send);
  }
}
