/*
 * Declares the public view handles for the help screen layout and the static ways to obtain them:
 * inflate the layout fresh, or wrap a view tree already inflated from it. The subclass constructor
 * fills each field once and the field never changes after that, so callers reach fanhuiu, title,
 * titleLayout and the nine part text views directly. The inflate and bind overloads without a
 * component fall through to the ones that take DataBindingUtil's default component, and those do
 * the real work.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityNearbyHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fanhuiu;

  @NonNull
  public final TextView part1;

  @NonNull
  public final TextView part2;

  @NonNull
  public final TextView part3;

  @NonNull
  public final TextView part4;

  @NonNull
  public final TextView part5;

  @NonNull
  public final TextView part6;

  @NonNull
  public final TextView part7;

  @NonNull
  public final TextView part8;

  @NonNull
  public final TextView part9;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The subclass passes
   * 0.
   */
  protected ActivityNearbyHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fanhuiu, TextView part1, TextView part2, TextView part3, TextView part4,
      TextView part5, TextView part6, TextView part7, TextView part8, TextView part9,
      TextView title, ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanhuiu = fanhuiu;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.part4 = part4;
    this.part5 = part5;
    this.part6 = part6;
    this.part7 = part7;
    this.part8 = part8;
    this.part9 = part9;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityNearbyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearbyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_nearby_help under root. When attachToRoot is false, root only
    // supplies layout parameters and the returned tree stays unattached.
    return ViewDataBinding.<ActivityNearbyHelpBinding>inflateInternal(inflater, R.layout.activity_nearby_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbyHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNearbyHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree has no parent and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityNearbyHelpBinding>inflateInternal(inflater, R.layout.activity_nearby_help, null, false, component);
  }

  public static ActivityNearbyHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNearbyHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_nearby_help.
    return (ActivityNearbyHelpBinding)bind(component, view, R.layout.activity_nearby_help);
  }
}
