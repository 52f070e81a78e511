/*
 * Holds typed references to the 18 id-bearing views of the activity_add_usually_line layout. It
 * also provides the static factories that inflate that layout or wrap an existing view of it.
 * Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads through
 * ViewDataBinding.bind, each with R.layout.activity_add_usually_line. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). The constructor assigns each
 * final field once, so the views can be read directly after inflate or bind returns.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityAddUsuallyLineBinding extends ViewDataBinding {
  /**
   * Six inputs are EditText: address, copyTv, pcd, phoneNum and userName, plus none others. Their
   * contents are read and written through these fields, because nothing here binds them.
   */
  @NonNull
  public final EditText address;

  /**
   * area, contactPhone, detailAddress and trueName are all LinearLayout, so they differ only by
   * name.
   */
  @NonNull
  public final LinearLayout area;

  @NonNull
  public final LinearLayout contactPhone;

  @NonNull
  public final EditText copyTv;

  @NonNull
  public final LinearLayout detailAddress;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final EditText pcd;

  @NonNull
  public final EditText phoneNum;

  @NonNull
  public final TextView recognized;

  /**
   * splitLine1 through splitLine5 are typed only as View, so anything beyond View methods needs a
   * cast.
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
  public final View splitLine5;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final LinearLayout trueName;

  @NonNull
  public final EditText userName;

  /**
   * Takes one argument per field, in field order, and stores each unchanged. A subclass must keep
   * this exact order: the five EditTexts, four LinearLayouts and five Views share types, so
   * swapping two of them would still compile.
   */
  protected ActivityAddUsuallyLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText address, LinearLayout area, LinearLayout contactPhone,
      EditText copyTv, LinearLayout detailAddress, TextView nextStep, EditText pcd,
      EditText phoneNum, TextView recognized, View splitLine1, View splitLine2, View splitLine3,
      View splitLine4, View splitLine5, TextView title, ConstraintLayout titleLayout,
      LinearLayout trueName, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.area = area;
    this.contactPhone = contactPhone;
    this.copyTv = copyTv;
    this.detailAddress = detailAddress;
    this.nextStep = nextStep;
    this.pcd = pcd;
    this.phoneNum = phoneNum;
    this.recognized = recognized;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.splitLine3 = splitLine3;
    this.splitLine4 = splitLine4;
    this.splitLine5 = splitLine5;
    this.title = title;
    this.titleLayout = titleLayout;
    this.trueName = trueName;
    this.userName = userName;
  }

  @NonNull
  public static ActivityAddUsuallyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUsuallyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root only supplies layout params unless attachToRoot is true,
    // in which case the inflated tree is also added to it.
    return ViewDataBinding.<ActivityAddUsuallyLineBinding>inflateInternal(inflater, R.layout.activity_add_usually_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddUsuallyLineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the next overload, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUsuallyLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning a detached tree.
    return ViewDataBinding.<ActivityAddUsuallyLineBinding>inflateInternal(inflater, R.layout.activity_add_usually_line, null, false, component);
  }

  public static ActivityAddUsuallyLineBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUsuallyLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_add_usually_line, since that layout id
    // is what ViewDataBinding.bind receives.
    return (ActivityAddUsuallyLineBinding)bind(component, view, R.layout.activity_add_usually_line);
  }
}
