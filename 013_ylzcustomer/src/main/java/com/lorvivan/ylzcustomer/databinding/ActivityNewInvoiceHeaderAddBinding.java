/*
 * Holds the views of the invoice-header add screen and the static entry points that build or
 * attach the binding. Text rows come as a RelativeLayout field next to a TextView and an EditText
 * named after the same item, such as nameLayout, companyName and etName. These sit alongside the
 * companyPart and personPart groups, headerType with its company and person views, and the
 * stDefault Switch. Each field is assigned once in the constructor and never changes, so a
 * controller reads and fills the form only through these references. The inflate and bind
 * overloads without a component forward to the ones that take DataBindingUtil's default component.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class ActivityNewInvoiceHeaderAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final RelativeLayout bankAccountLayout;

  @NonNull
  public final TextView company;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNo;

  @NonNull
  public final RelativeLayout companyPart;

  @NonNull
  public final RelativeLayout companySwitch;

  /**
   * This class gives the six EditText fields no binding to data, so any value must be read from or
   * written to these references.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout headerKind;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final RelativeLayout headerType;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RelativeLayout noLayout;

  @NonNull
  public final TextView openBank;

  @NonNull
  public final RelativeLayout openBankLayout;

  @NonNull
  public final TextView person;

  @NonNull
  public final RelativeLayout personHeaderLayout;

  @NonNull
  public final RelativeLayout personPart;

  @NonNull
  public final RelativeLayout personSwitch;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView registerAddress;

  @NonNull
  public final RelativeLayout registerLayout;

  @NonNull
  public final TextView registerPhone;

  /**
   * splitLine5 and splitLine6 are typed as plain View, so only View methods such as setVisibility
   * apply without a cast.
   */
  @NonNull
  public final View splitLine5;

  @NonNull
  public final View splitLine6;

  /**
   * The only toggle in the form. Its checked state lives in the widget itself, since no field here
   * mirrors it.
   */
  @NonNull
  public final Switch stDefault;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Parameters arrive in the same order as the fields, and the subclass must pass views in exactly
   * this order. Many share a type, so a swapped pair would still compile.
   */
  protected ActivityNewInvoiceHeaderAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankAccount, RelativeLayout bankAccountLayout,
      TextView company, TextView companyName, TextView companyNo, RelativeLayout companyPart,
      RelativeLayout companySwitch, EditText etAddress, EditText etBank, EditText etBankAccount,
      EditText etName, EditText etNumber, EditText etPhone, LinearLayout headerKind,
      TextView headerName, RelativeLayout headerType, RelativeLayout nameLayout,
      TextView nextStep, RelativeLayout noLayout, TextView openBank,
      RelativeLayout openBankLayout, TextView person, RelativeLayout personHeaderLayout,
      RelativeLayout personPart, RelativeLayout personSwitch, RelativeLayout phoneLayout,
      TextView registerAddress, RelativeLayout registerLayout, TextView registerPhone,
      View splitLine5, View splitLine6, Switch stDefault, TextView title,
      ConstraintLayout titleLayout) {
    // _localFieldCount is the number of observable fields the base class tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankAccount = bankAccount;
    this.bankAccountLayout = bankAccountLayout;
    this.company = company;
    this.companyName = companyName;
    this.companyNo = companyNo;
    this.companyPart = companyPart;
    this.companySwitch = companySwitch;
    this.etAddress = etAddress;
    this.etBank = etBank;
    this.etBankAccount = etBankAccount;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etPhone = etPhone;
    this.headerKind = headerKind;
    this.headerName = headerName;
    this.headerType = headerType;
    this.nameLayout = nameLayout;
    this.nextStep = nextStep;
    this.noLayout = noLayout;
    this.openBank = openBank;
    this.openBankLayout = openBankLayout;
    this.person = person;
    this.personHeaderLayout = personHeaderLayout;
    this.personPart = personPart;
    this.personSwitch = personSwitch;
    this.phoneLayout = phoneLayout;
    this.registerAddress = registerAddress;
    this.registerLayout = registerLayout;
    this.registerPhone = registerPhone;
    this.splitLine5 = splitLine5;
    this.splitLine6 = splitLine6;
    this.stDefault = stDefault;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityNewInvoiceHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInvoiceHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_new_invoice_header_add. When attachToRoot is true the tree is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityNewInvoiceHeaderAddBinding>inflateInternal(inflater, R.layout.activity_new_invoice_header_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewInvoiceHeaderAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInvoiceHeaderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds getRoot() to its own hierarchy, for
    // example through setContentView.
    return ViewDataBinding.<ActivityNewInvoiceHeaderAddBinding>inflateInternal(inflater, R.layout.activity_new_invoice_header_add, null, false, component);
  }

  public static ActivityNewInvoiceHeaderAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewInvoiceHeaderAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view tree inflated from activity_new_invoice_header_add.
    return (ActivityNewInvoiceHeaderAddBinding)bind(component, view, R.layout.activity_new_invoice_header_add);
  }
}
