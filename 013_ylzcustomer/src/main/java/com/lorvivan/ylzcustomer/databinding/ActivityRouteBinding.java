/*
 * Holds typed references to the 58 views of the activity_route layout, so callers reach them as
 * fields instead of looking them up by id. The static inflate methods build a new view tree from
 * that layout, and the bind methods attach to a tree that is already inflated. Both return an
 * instance of a concrete subclass, which fills every field through the protected constructor. The
 * fields are final and set once, so a binding stays tied to the single view tree it was made from.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityRouteBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFee;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backFee;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout btnsLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView evaluation;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivEval;

  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llDistributionType;

  @NonNull
  public final LinearLayout llEvaluation;

  @NonNull
  public final LinearLayout llEvaluationContent;

  @NonNull
  public final LinearLayout llEvaluationTag;

  @NonNull
  public final LinearLayout llGoodsType;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llOrderEvaluation;

  @NonNull
  public final LinearLayout llOrderMoney;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final LinearLayout llOrderTime;

  @NonNull
  public final LinearLayout llOrderTip;

  @NonNull
  public final LinearLayout llPayPrice;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llReceiveInfo;

  @NonNull
  public final LinearLayout llSendInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderAgain;

  @NonNull
  public final TextView orderPartTitle;

  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView pay2;

  @NonNull
  public final ImageView phone;

  /**
   * A RecyclerView field, so the caller must still give it a layout manager and adapter; nothing
   * in this class sets them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Field type RelativeLayout, so callers get layout-specific methods without casting.
   */
  @NonNull
  public final RelativeLayout refresh;

  @NonNull
  public final TextView seeDriver;

  @NonNull
  public final TextView shouhuo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Field type ConstraintLayout, so this class depends on the constraintlayout library being on
   * the classpath.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tousu;

  @NonNull
  public final TextView tvCarType;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDistributionType;

  @NonNull
  public final TextView tvEvaluation;

  @NonNull
  public final TextView tvEvaluationContent;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvOrderEvaluation;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReceiveInfo;

  @NonNull
  public final TextView tvReceiveTitle;

  @NonNull
  public final TextView tvSendInfo;

  @NonNull
  public final TextView tvSendTitle;

  @NonNull
  public final TextView waitingTips;

  /**
   * The view parameters are positional and the subclass passes them in exactly this order. Two
   * neighbouring parameters of the same type, such as two TextViews, could be swapped without any
   * compile error and would then point at the wrong views. The _localFieldCount value tells
   * ViewDataBinding how many observable fields to track; the concrete class passes 0.
   */
  protected ActivityRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFee, ImageView back, TextView backFee, RelativeLayout bottomSheet,
      LinearLayout btnsLayout, TextView cancel, TextView delete, TextView evaluation,
      ImageView img1, ImageView ivEval, LinearLayout llCarInfo, LinearLayout llDistributionType,
      LinearLayout llEvaluation, LinearLayout llEvaluationContent, LinearLayout llEvaluationTag,
      LinearLayout llGoodsType, LinearLayout llHead, LinearLayout llOrderEvaluation,
      LinearLayout llOrderMoney, LinearLayout llOrderNumber, LinearLayout llOrderTime,
      LinearLayout llOrderTip, LinearLayout llPayPrice, LinearLayout llPayType,
      LinearLayout llReceiveInfo, LinearLayout llSendInfo, TextView name, TextView orderAgain,
      TextView orderPartTitle, TextView pay, TextView pay2, ImageView phone,
      RecyclerView recyclerview, RelativeLayout refresh, TextView seeDriver, TextView shouhuo,
      TextView subtitle, TextView title, ConstraintLayout titleLayout, TextView tousu,
      TextView tvCarType, TextView tvCopy, TextView tvDistributionType, TextView tvEvaluation,
      TextView tvEvaluationContent, TextView tvGoodsType, TextView tvOrderEvaluation,
      TextView tvOrderId, TextView tvOrderTime, TextView tvOrderTip, TextView tvOrderType,
      TextView tvPayPrice, TextView tvPayType, TextView tvReceiveInfo, TextView tvReceiveTitle,
      TextView tvSendInfo, TextView tvSendTitle, TextView waitingTips) {
    // Hands the component, root and local field count to ViewDataBinding before the view fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFee = addFee;
    this.back = back;
    this.backFee = backFee;
    this.bottomSheet = bottomSheet;
    this.btnsLayout = btnsLayout;
    this.cancel = cancel;
    this.delete = delete;
    this.evaluation = evaluation;
    this.img1 = img1;
    this.ivEval = ivEval;
    this.llCarInfo = llCarInfo;
    this.llDistributionType = llDistributionType;
    this.llEvaluation = llEvaluation;
    this.llEvaluationContent = llEvaluationContent;
    this.llEvaluationTag = llEvaluationTag;
    this.llGoodsType = llGoodsType;
    this.llHead = llHead;
    this.llOrderEvaluation = llOrderEvaluation;
    this.llOrderMoney = llOrderMoney;
    this.llOrderNumber = llOrderNumber;
    this.llOrderTime = llOrderTime;
    this.llOrderTip = llOrderTip;
    this.llPayPrice = llPayPrice;
    this.llPayType = llPayType;
    this.llReceiveInfo = llReceiveInfo;
    this.llSendInfo = llSendInfo;
    this.name = name;
    this.orderAgain = orderAgain;
    this.orderPartTitle = orderPartTitle;
    this.pay = pay;
    this.pay2 = pay2;
    this.phone = phone;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.seeDriver = seeDriver;
    this.shouhuo = shouhuo;
    this.subtitle = subtitle;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tousu = tousu;
    this.tvCarType = tvCarType;
    this.tvCopy = tvCopy;
    this.tvDistributionType = tvDistributionType;
    this.tvEvaluation = tvEvaluation;
    this.tvEvaluationContent = tvEvaluationContent;
    this.tvGoodsType = tvGoodsType;
    this.tvOrderEvaluation = tvOrderEvaluation;
    this.tvOrderId = tvOrderId;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTip = tvOrderTip;
    this.tvOrderType = tvOrderType;
    this.tvPayPrice = tvPayPrice;
    this.tvPayType = tvPayType;
    this.tvReceiveInfo = tvReceiveInfo;
    this.tvReceiveTitle = tvReceiveTitle;
    this.tvSendInfo = tvSendInfo;
    this.tvSendTitle = tvSendTitle;
    this.waitingTips = waitingTips;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_route through the data binding library and returns
   * the binding the library creates for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRouteBinding>inflateInternal(inflater, R.layout.activity_route, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container or
   * pass it to setContentView itself.
   */
  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root view gets no layout parameters from a
    // parent until it is added to one.
    return ViewDataBinding.<ActivityRouteBinding>inflateInternal(inflater, R.layout.activity_route, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_route, for example by setContentView, so the
   * views are mapped without inflating again.
   */
  public static ActivityRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving R.layout.activity_route to this class's concrete
    // subclass.
    return (ActivityRouteBinding)bind(component, view, R.layout.activity_route);
  }
}
