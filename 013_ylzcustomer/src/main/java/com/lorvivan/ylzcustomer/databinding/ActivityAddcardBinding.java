/*
 * Holds typed references to seven views of the activity_addcard layout and provides static
 * factories to inflate it or wrap an existing view of it. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.activity_addcard. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor sets each final field once, so the views
 * can be read directly after inflate or bind returns.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityAddcardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLayout;

  /**
   * cardNumberTv and trueNameTv are TextView, not EditText, so their text is set in code rather
   * than typed by the user through these types.
   */
  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView trueNameTv;

  /**
   * Stores one argument per field, in field order. cardNumberTv, nextStep, title and trueNameTv
   * are all TextView, so a subclass that swaps them would still compile.
   */
  protected ActivityAddcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLayout, TextView cardNumberTv, LinearLayout nameLayout, TextView nextStep,
      TextView title, ConstraintLayout titleLayout, TextView trueNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.cardNumberTv = cardNumberTv;
    this.nameLayout = nameLayout;
    this.nextStep = nextStep;
    this.title = title;
    this.titleLayout = titleLayout;
    this.trueNameTv = trueNameTv;
  }

  @NonNull
  public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root only supplies layout params unless attachToRoot is true,
    // in which case the inflated tree is also added to it.
    return ViewDataBinding.<ActivityAddcardBinding>inflateInternal(inflater, R.layout.activity_addcard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning a detached tree.
    return ViewDataBinding.<ActivityAddcardBinding>inflateInternal(inflater, R.layout.activity_addcard, null, false, component);
  }

  public static ActivityAddcardBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_addcard, since that layout id is what
    // ViewDataBinding.bind receives.
    return (ActivityAddcardBinding)bind(component, view, R.layout.activity_addcard);
  }
}
