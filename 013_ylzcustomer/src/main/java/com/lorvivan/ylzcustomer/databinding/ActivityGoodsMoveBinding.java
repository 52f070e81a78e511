/*
 * Holds final, typed references to 49 views of R.layout.activity_goods_move. These include a title
 * bar with a back ImageView, address and content EditText inputs, several history TextViews, a set
 * of ConstraintLayout and RelativeLayout sections, a minus/value/plus trio and a price EditText.
 * Callers get an instance from the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding. The concrete subclass then finds the views and supplies them to the protected
 * constructor. No state is kept beyond the fields.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityGoodsMoveBinding extends ViewDataBinding {
  /**
   * Every view field is final, non-null by annotation, and set once in the constructor from the
   * argument of the same name.
   */
  @NonNull
  public final TextView addressBook;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ConstraintLayout carLength;

  @NonNull
  public final TextView carStyle;

  @NonNull
  public final TextView chooseTime;

  @NonNull
  public final TextView completeInfo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ConstraintLayout givePriceLayout;

  @NonNull
  public final TextView givePriceTv;

  @NonNull
  public final ConstraintLayout goodsInfoLayout1;

  @NonNull
  public final TextView goodsInfoTv;

  @NonNull
  public final TextView helpDoSth;

  /**
   * historyInput1..3 and historyInput11..33 are distinct views with their own ids (history_input_1
   * versus history_input_11, and so on). historyTips and historyTips1 are likewise separate views.
   */
  @NonNull
  public final TextView historyInput1;

  @NonNull
  public final TextView historyInput11;

  @NonNull
  public final TextView historyInput2;

  @NonNull
  public final TextView historyInput22;

  @NonNull
  public final TextView historyInput3;

  @NonNull
  public final TextView historyInput33;

  @NonNull
  public final TextView historyTips;

  @NonNull
  public final TextView historyTips1;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView myMoveOrder;

  @NonNull
  public final ConstraintLayout needLayout;

  @NonNull
  public final TextView needPerson;

  @NonNull
  public final TextView needPerson1;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RelativeLayout part11;

  @NonNull
  public final ConstraintLayout part2;

  @NonNull
  public final ConstraintLayout part3;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView sendAddress;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final TextView sendTag;

  @NonNull
  public final TextView sendUserInfo;

  @NonNull
  public final EditText setPrice;

  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLinePart1;

  /**
   * splitLinePart2, splitLinePart22 and splitLinePart23 are three separate View instances, each
   * with its own id.
   */
  @NonNull
  public final View splitLinePart2;

  @NonNull
  public final View splitLinePart22;

  @NonNull
  public final View splitLinePart23;

  @NonNull
  public final View splitLinePart3;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView toAddressBook;

  @NonNull
  public final TextView tvGoodsInfo;

  @NonNull
  public final TextView value;

  /**
   * Parameters follow alphabetical field order, not layout order, so splitLinePart2 comes before
   * splitLinePart22, which comes before splitLinePart23. Many TextView and View parameters sit
   * side by side. A subclass passing two of them in swapped order still compiles but wires each
   * field to the other's view.
   */
  protected ActivityGoodsMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressBook, EditText addressInput, ConstraintLayout carLength, TextView carStyle,
      TextView chooseTime, TextView completeInfo, EditText etContent,
      ConstraintLayout givePriceLayout, TextView givePriceTv, ConstraintLayout goodsInfoLayout1,
      TextView goodsInfoTv, TextView helpDoSth, TextView historyInput1, TextView historyInput11,
      TextView historyInput2, TextView historyInput22, TextView historyInput3,
      TextView historyInput33, TextView historyTips, TextView historyTips1, ImageView icBack,
      TextView minus, TextView myMoveOrder, ConstraintLayout needLayout, TextView needPerson,
      TextView needPerson1, TextView nextStep, RelativeLayout part11, ConstraintLayout part2,
      ConstraintLayout part3, TextView plus, TextView sendAddress, RelativeLayout sendLayout,
      TextView sendTag, TextView sendUserInfo, EditText setPrice, View splitLine1,
      View splitLinePart1, View splitLinePart2, View splitLinePart22, View splitLinePart23,
      View splitLinePart3, ConstraintLayout timeLayout, TextView timeTv, TextView title,
      ConstraintLayout titleLayout, TextView toAddressBook, TextView tvGoodsInfo, TextView value) {
    // _localFieldCount sets how many observed fields ViewDataBinding tracks;
    // ActivityGoodsMoveBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBook = addressBook;
    this.addressInput = addressInput;
    this.carLength = carLength;
    this.carStyle = carStyle;
    this.chooseTime = chooseTime;
    this.completeInfo = completeInfo;
    this.etContent = etContent;
    this.givePriceLayout = givePriceLayout;
    this.givePriceTv = givePriceTv;
    this.goodsInfoLayout1 = goodsInfoLayout1;
    this.goodsInfoTv = goodsInfoTv;
    this.helpDoSth = helpDoSth;
    this.historyInput1 = historyInput1;
    this.historyInput11 = historyInput11;
    this.historyInput2 = historyInput2;
    this.historyInput22 = historyInput22;
    this.historyInput3 = historyInput3;
    this.historyInput33 = historyInput33;
    this.historyTips = historyTips;
    this.historyTips1 = historyTips1;
    this.icBack = icBack;
    this.minus = minus;
    this.myMoveOrder = myMoveOrder;
    this.needLayout = needLayout;
    this.needPerson = needPerson;
    this.needPerson1 = needPerson1;
    this.nextStep = nextStep;
    this.part11 = part11;
    this.part2 = part2;
    this.part3 = part3;
    this.plus = plus;
    this.sendAddress = sendAddress;
    this.sendLayout = sendLayout;
    this.sendTag = sendTag;
    this.sendUserInfo = sendUserInfo;
    this.setPrice = setPrice;
    this.splitLine1 = splitLine1;
    this.splitLinePart1 = splitLinePart1;
    this.splitLinePart2 = splitLinePart2;
    this.splitLinePart22 = splitLinePart22;
    this.splitLinePart23 = splitLinePart23;
    this.splitLinePart3 = splitLinePart3;
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toAddressBook = toAddressBook;
    this.tvGoodsInfo = tvGoodsInfo;
    this.value = value;
  }

  @NonNull
  public static ActivityGoodsMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's process-wide default component, which is null unless one was
    // registered.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_goods_move, letting parent supply layout parameters and attaching
    // to it only when attachToParent is true, then binds the inflated root.
    return ViewDataBinding.<ActivityGoodsMoveBinding>inflateInternal(inflater, R.layout.activity_goods_move, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGoodsMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent. The caller places getRoot() into a hierarchy itself,
    // and the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityGoodsMoveBinding>inflateInternal(inflater, R.layout.activity_goods_move, null, false, component);
  }

  public static ActivityGoodsMoveBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsMoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.activity_goods_move; ViewDataBinding.bind
    // chooses the binding from that layout id.
    return (ActivityGoodsMoveBinding)bind(component, view, R.layout.activity_goods_move);
  }
}
