/*
 * Holds final, typed references to the thirty-seven views of the activity_driver_block layout,
 * including two RecyclerViews, a ScrollView, three image views, text views, grouping layouts and
 * plain divider views. Instances are obtained only through the static inflate and bind methods.
 * inflate creates the tree from R.layout.activity_driver_block through
 * ViewDataBinding.inflateInternal, bind attaches to a tree already in place, and the overloads
 * lacking a component argument forward DataBindingUtil.getDefaultComponent(). The protected
 * constructor sets every field once, after the superclass constructor has run.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityDriverBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutMe;

  @NonNull
  public final TextView addRemark;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView carInfoTitle;

  /**
   * carLength, carNo, carStyle and carWeight are typed as LinearLayout, so only container methods
   * are available on them without a cast.
   */
  @NonNull
  public final LinearLayout carLength;

  @NonNull
  public final LinearLayout carNo;

  @NonNull
  public final LinearLayout carStyle;

  @NonNull
  public final LinearLayout carWeight;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RelativeLayout driverInfo;

  @NonNull
  public final RelativeLayout evaluateLayout;

  @NonNull
  public final TextView giveFee;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView isAuthen;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RelativeLayout part1;

  @NonNull
  public final RelativeLayout part2;

  @NonNull
  public final RelativeLayout part3;

  @NonNull
  public final TextView phoneNumber;

  /**
   * There are two RecyclerView fields, recyclerview and recyclerview1; each needs its own adapter
   * and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  /**
   * The ScrollView is kept as a field, so callers can scroll it in code, for instance with
   * scrollTo or fullScroll.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final ImageView sendMsg;

  /**
   * The three split lines are typed as plain View, exposing only View methods such as
   * setVisibility.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine3;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayout titleSwitch;

  @NonNull
  public final TextView tradeRecord;

  /**
   * Parameters are in alphabetical order of field name and are stored by position. With twelve
   * TextView, ten LinearLayout and five RelativeLayout parameters, a caller that swaps two of the
   * same type still compiles but binds views to the wrong fields.
   */
  protected ActivityDriverBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutMe, TextView addRemark, ImageView callPhone, TextView carInfoTitle,
      LinearLayout carLength, LinearLayout carNo, LinearLayout carStyle, LinearLayout carWeight,
      LinearLayout dataLayout, RelativeLayout driverInfo, RelativeLayout evaluateLayout,
      TextView giveFee, ImageView head, TextView isAuthen, LinearLayout layout1,
      LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, TextView name,
      TextView nextStep, RelativeLayout part1, RelativeLayout part2, RelativeLayout part3,
      TextView phoneNumber, RecyclerView recyclerview, RecyclerView recyclerview1,
      ScrollView scrollview, ImageView sendMsg, View splitLine, View splitLine2, View splitLine3,
      TextView subTitle, TextView subTitle2, TextView title, ConstraintLayout titleLayout,
      LinearLayout titleSwitch, TextView tradeRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMe = aboutMe;
    this.addRemark = addRemark;
    this.callPhone = callPhone;
    this.carInfoTitle = carInfoTitle;
    this.carLength = carLength;
    this.carNo = carNo;
    this.carStyle = carStyle;
    this.carWeight = carWeight;
    this.dataLayout = dataLayout;
    this.driverInfo = driverInfo;
    this.evaluateLayout = evaluateLayout;
    this.giveFee = giveFee;
    this.head = head;
    this.isAuthen = isAuthen;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.name = name;
    this.nextStep = nextStep;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.phoneNumber = phoneNumber;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.scrollview = scrollview;
    this.sendMsg = sendMsg;
    this.splitLine = splitLine;
    this.splitLine2 = splitLine2;
    this.splitLine3 = splitLine3;
    this.subTitle = subTitle;
    this.subTitle2 = subTitle2;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleSwitch = titleSwitch;
    this.tradeRecord = tradeRecord;
  }

  @NonNull
  public static ActivityDriverBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views under root; false leaves them detached, while root, if not
    // null, supplies layout parameters.
    return ViewDataBinding.<ActivityDriverBlockBinding>inflateInternal(inflater, R.layout.activity_driver_block, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityDriverBlockBinding>inflateInternal(inflater, R.layout.activity_driver_block, null, false, component);
  }

  public static ActivityDriverBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDriverBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id, and the cast narrows it to this
    // type.
    return (ActivityDriverBlockBinding)bind(component, view, R.layout.activity_driver_block);
  }
}
