/*
 * Exposes typed, final references to the 31 id-bearing views of the activity_add_receive_address_1
 * layout: the title bar, the text inputs, the image and divider views, the Switch and the nextStep
 * TextView. It also provides the static factories that produce such a holder. Inflate overloads go
 * through ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, both
 * with R.layout.activity_add_receive_address_1. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Each field is assigned once in the constructor and never
 * reassigned, so callers read the views straight from these fields once inflate or bind returns.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityAddReceiveAddress1Binding extends ViewDataBinding {
  /**
   * addSearch, contactName, contactPhone, emailLayout, part0, part1, part2 and writeUnit are all
   * typed RelativeLayout, so only their names tell them apart.
   */
  @NonNull
  public final RelativeLayout addSearch;

  @NonNull
  public final TextView company;

  @NonNull
  public final RelativeLayout contactName;

  @NonNull
  public final RelativeLayout contactPhone;

  /**
   * Five inputs are EditText: edit, emailEt, etDetails, etName and etPhone. Their text is read and
   * set through these fields, because no expression here binds it.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout headerKind;

  /**
   * img1 through img5 are plain ImageViews. Nothing in this class sets their content, so it comes
   * from the layout or from caller code.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  /**
   * line1 through line5 are typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RelativeLayout part0;

  @NonNull
  public final RelativeLayout part1;

  @NonNull
  public final RelativeLayout part2;

  @NonNull
  public final TextView person;

  /**
   * scView is an android.widget.Switch, so its checked state is read and set through that platform
   * class.
   */
  @NonNull
  public final Switch scView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final RelativeLayout writeUnit;

  /**
   * Takes one argument per field, in the same order as the field list, and stores each unchanged.
   * A subclass must pass views in exactly this order: several parameters share a type, such as the
   * five EditTexts or eight RelativeLayouts, so a swapped pair would still compile.
   */
  protected ActivityAddReceiveAddress1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addSearch, TextView company,
      RelativeLayout contactName, RelativeLayout contactPhone, EditText edit, EditText emailEt,
      RelativeLayout emailLayout, EditText etDetails, EditText etName, EditText etPhone,
      LinearLayout headerKind, ImageView img1, ImageView img2, ImageView img3, ImageView img4,
      ImageView img5, View line1, View line2, View line3, View line4, View line5, TextView nextStep,
      RelativeLayout part0, RelativeLayout part1, RelativeLayout part2, TextView person,
      Switch scView, TextView title, ConstraintLayout titleLayout, TextView tvSearch,
      RelativeLayout writeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSearch = addSearch;
    this.company = company;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.edit = edit;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.etDetails = etDetails;
    this.etName = etName;
    this.etPhone = etPhone;
    this.headerKind = headerKind;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.nextStep = nextStep;
    this.part0 = part0;
    this.part1 = part1;
    this.part2 = part2;
    this.person = person;
    this.scView = scView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.tvSearch = tvSearch;
    this.writeUnit = writeUnit;
  }

  @NonNull
  public static ActivityAddReceiveAddress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReceiveAddress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root only supplies layout params unless attachToRoot is true,
    // in which case the inflated tree is also added to it.
    return ViewDataBinding.<ActivityAddReceiveAddress1Binding>inflateInternal(inflater, R.layout.activity_add_receive_address_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddReceiveAddress1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends in an inflate with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReceiveAddress1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityAddReceiveAddress1Binding>inflateInternal(inflater, R.layout.activity_add_receive_address_1, null, false, component);
  }

  public static ActivityAddReceiveAddress1Binding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReceiveAddress1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_add_receive_address_1, since that
    // layout id is what ViewDataBinding.bind receives.
    return (ActivityAddReceiveAddress1Binding)bind(component, view, R.layout.activity_add_receive_address_1);
  }
}
