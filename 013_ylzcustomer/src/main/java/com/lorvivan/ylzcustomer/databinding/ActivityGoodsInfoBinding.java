/*
 * Holds final, typed references to 28 views of R.layout.activity_goods_info, among them several
 * EditText inputs, two minus/plus TextView pairs, a RecyclerView and an upload ImageView. Callers
 * get an instance from the static inflate or bind methods, which hand the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass then resolves the
 * views and supplies them to the protected constructor. The class keeps no state beyond these
 * fields.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityGoodsInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once, in the constructor, from the argument of
   * the same name.
   */
  @NonNull
  public final EditText cargoname;

  @NonNull
  public final LinearLayout changeNumber;

  @NonNull
  public final LinearLayout changeVolume;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsTips;

  @NonNull
  public final TextView goodsType;

  @NonNull
  public final TextView goodsVolume;

  @NonNull
  public final TextView goodsWeight;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llOtherType;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView minus1;

  @NonNull
  public final TextView minus2;

  @NonNull
  public final EditText otherType;

  @NonNull
  public final TextView plus1;

  @NonNull
  public final TextView plus2;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine3;

  @NonNull
  public final TextView sureModify;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView uploadBg;

  @NonNull
  public final TextView uploadTv;

  /**
   * Parameters run in alphabetical order of field name, not in layout order. Many share a type
   * (TextView, EditText, LinearLayout, View), so a subclass that passes two of them in swapped
   * order still compiles but binds the wrong views.
   */
  protected ActivityGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cargoname, LinearLayout changeNumber, LinearLayout changeVolume, EditText et1,
      EditText et2, TextView goodsName, TextView goodsTips, TextView goodsType,
      TextView goodsVolume, TextView goodsWeight, LinearLayout lay1, ConstraintLayout layout,
      LinearLayout llOtherType, LinearLayout llTips, TextView minus1, TextView minus2,
      EditText otherType, TextView plus1, TextView plus2, RecyclerView recyclerview,
      View splitLine1, View splitLine2, View splitLine3, TextView sureModify, TextView title,
      ConstraintLayout titleLayout, ImageView uploadBg, TextView uploadTv) {
    // _localFieldCount sizes the observed-field tracking in ViewDataBinding;
    // ActivityGoodsInfoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cargoname = cargoname;
    this.changeNumber = changeNumber;
    this.changeVolume = changeVolume;
    this.et1 = et1;
    this.et2 = et2;
    this.goodsName = goodsName;
    this.goodsTips = goodsTips;
    this.goodsType = goodsType;
    this.goodsVolume = goodsVolume;
    this.goodsWeight = goodsWeight;
    this.lay1 = lay1;
    this.layout = layout;
    this.llOtherType = llOtherType;
    this.llTips = llTips;
    this.minus1 = minus1;
    this.minus2 = minus2;
    this.otherType = otherType;
    this.plus1 = plus1;
    this.plus2 = plus2;
    this.recyclerview = recyclerview;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.splitLine3 = splitLine3;
    this.sureModify = sureModify;
    this.title = title;
    this.titleLayout = titleLayout;
    this.uploadBg = uploadBg;
    this.uploadTv = uploadTv;
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to the process-wide component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout with parent supplying layout parameters, attaches it only when
    // attachToParent is true, and binds the result.
    return ViewDataBinding.<ActivityGoodsInfoBinding>inflateInternal(inflater, R.layout.activity_goods_info, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment. The caller must add getRoot() to a view hierarchy, and the
    // root's layout parameters are not resolved against a container.
    return ViewDataBinding.<ActivityGoodsInfoBinding>inflateInternal(inflater, R.layout.activity_goods_info, null, false, component);
  }

  public static ActivityGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view is the root of
    // R.layout.activity_goods_info.
    return (ActivityGoodsInfoBinding)bind(component, view, R.layout.activity_goods_info);
  }
}
