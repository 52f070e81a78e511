/*
 * Gives typed, final access to the sixteen views of the activity_data_get layout, among them an
 * MPAndroidChart LineChart and a NiceSpinner drop-down, plus plain image, text, layout and divider
 * views. Instances come only from the static methods: inflate builds the view tree from
 * R.layout.activity_data_get via ViewDataBinding.inflateInternal, and bind wraps a tree that is
 * already shown. Overloads without a component supply DataBindingUtil.getDefaultComponent(), and
 * the protected constructor is the single place the fields are set.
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

import com.github.mikephil.charting.charts.LineChart;
import com.lorvivan.ylzcustomer.R;

import org.angmarch.views.NiceSpinner;

public abstract class ActivityDataGetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgDataGet;

  @NonNull
  public final TextView currentWeek;

  @NonNull
  public final TextView lastWeek;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * line1 and line2 are typed as plain View, so only View methods apply to them without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Chart view whose data, axes and refresh are left to the code that holds this binding.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Spinner view; nothing here sets its items or listens for its selection.
   */
  @NonNull
  public final NiceSpinner niceSpinner;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView sendNumber;

  @NonNull
  public final RelativeLayout switchLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Parameters follow alphabetical field-name order rather than layout order. Several share a type
   * (six TextView, three LinearLayout), so a misordered call compiles but binds the wrong views.
   */
  protected ActivityDataGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgDataGet, TextView currentWeek, TextView lastWeek, LinearLayout layout1,
      LinearLayout layout2, View line1, View line2, LineChart lineChart, LinearLayout llSelect,
      NiceSpinner niceSpinner, TextView numberTv, TextView orderNumber, TextView sendNumber,
      RelativeLayout switchLayout, TextView title, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDataGet = bgDataGet;
    this.currentWeek = currentWeek;
    this.lastWeek = lastWeek;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.line1 = line1;
    this.line2 = line2;
    this.lineChart = lineChart;
    this.llSelect = llSelect;
    this.niceSpinner = niceSpinner;
    this.numberTv = numberTv;
    this.orderNumber = orderNumber;
    this.sendNumber = sendNumber;
    this.switchLayout = switchLayout;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityDataGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataGetBinding>inflateInternal(inflater, R.layout.activity_data_get, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns detached views, since no parent is given.
    return ViewDataBinding.<ActivityDataGetBinding>inflateInternal(inflater, R.layout.activity_data_get, null, false, component);
  }

  public static ActivityDataGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataGetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDataGetBinding)bind(component, view, R.layout.activity_data_get);
  }
}
