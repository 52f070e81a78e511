/*
 * Holds the views of the invoice-writing layout as final, non-null fields and provides the static
 * inflate and bind entry points for R.layout.activity_write_invoice. Obtaining a binding goes
 * through ViewDataBinding. It creates the concrete subclass, which gathers the views from the tree
 * and passes them to the protected constructor in its parameter order. The overloads without a
 * component argument look up DataBindingUtil's default component and then call the deprecated
 * overloads that accept one. No variables or listeners are declared here, so callers read input
 * from and write values to these views directly.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityWriteInvoiceBinding extends ViewDataBinding {
  /**
   * addressEt, companyEt, companyNo, contactEt and emailEt are the EditText fields, so these are
   * the ones whose text comes from the user's typing.
   */
  @NonNull
  public final EditText addressEt;

  /**
   * addressPart, detailPart, emailPart and invoiceKind are RelativeLayout containers. headerKind,
   * invoicePart1 and invoicePart2 are LinearLayouts, so the container type matters when adding
   * children or setting layout parameters.
   */
  @NonNull
  public final RelativeLayout addressPart;

  @NonNull
  public final TextView addressReceive;

  /**
   * chooseAddress and chooseHeader are ImageViews.
   */
  @NonNull
  public final ImageView chooseAddress;

  @NonNull
  public final ImageView chooseHeader;

  @NonNull
  public final TextView company;

  @NonNull
  public final EditText companyEt;

  @NonNull
  public final EditText companyNo;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final EditText contactEt;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final RelativeLayout detailPart;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final RelativeLayout emailPart;

  @NonNull
  public final TextView emailReceive;

  @NonNull
  public final LinearLayout headerKind;

  @NonNull
  public final TextView invoiceDetail;

  @NonNull
  public final TextView invoiceFeeNo;

  @NonNull
  public final TextView invoiceHeader;

  @NonNull
  public final RelativeLayout invoiceKind;

  @NonNull
  public final LinearLayout invoicePart1;

  @NonNull
  public final LinearLayout invoicePart2;

  @NonNull
  public final TextView invoicePrice;

  @NonNull
  public final TextView invoicePriceTv;

  @NonNull
  public final TextView invoiceTitle1;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView person;

  /**
   * splitLine through splitLine4 are typed only as View, so only plain View operations such as
   * visibility or background are available on them.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine3;

  @NonNull
  public final View splitLine4;

  @NonNull
  public final TextView title;

  /**
   * titleLayout is the only ConstraintLayout among these fields.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView toMore;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvInvoiceTip;

  /**
   * Takes forty-one views, each stored once into its final field after the parent receives the
   * component, the root and the observable field count. Because every parameter is positional and
   * several share the TextView or EditText type, the compiler cannot catch two views of the same
   * type being swapped by a caller. Only the argument order decides which view each field holds.
   */
  protected ActivityWriteInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEt, RelativeLayout addressPart, TextView addressReceive,
      ImageView chooseAddress, ImageView chooseHeader, TextView company, EditText companyEt,
      EditText companyNo, TextView contactEmail, EditText contactEt, TextView contactPhone,
      TextView detailAddress, RelativeLayout detailPart, EditText emailEt,
      RelativeLayout emailPart, TextView emailReceive, LinearLayout headerKind,
      TextView invoiceDetail, TextView invoiceFeeNo, TextView invoiceHeader,
      RelativeLayout invoiceKind, LinearLayout invoicePart1, LinearLayout invoicePart2,
      TextView invoicePrice, TextView invoicePriceTv, TextView invoiceTitle1, TextView moreInfo,
      TextView nextStep, TextView person, View splitLine, View splitLine1, View splitLine2,
      View splitLine3, View splitLine4, TextView title, ConstraintLayout titleLayout,
      TextView toMore, TextView tv1, TextView tv2, TextView tv3, TextView tv4,
      TextView tvInvoiceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEt = addressEt;
    this.addressPart = addressPart;
    this.addressReceive = addressReceive;
    this.chooseAddress = chooseAddress;
    this.chooseHeader = chooseHeader;
    this.company = company;
    this.companyEt = companyEt;
    this.companyNo = companyNo;
    this.contactEmail = contactEmail;
    this.contactEt = contactEt;
    this.contactPhone = contactPhone;
    this.detailAddress = detailAddress;
    this.detailPart = detailPart;
    this.emailEt = emailEt;
    this.emailPart = emailPart;
    this.emailReceive = emailReceive;
    this.headerKind = headerKind;
    this.invoiceDetail = invoiceDetail;
    this.invoiceFeeNo = invoiceFeeNo;
    this.invoiceHeader = invoiceHeader;
    this.invoiceKind = invoiceKind;
    this.invoicePart1 = invoicePart1;
    this.invoicePart2 = invoicePart2;
    this.invoicePrice = invoicePrice;
    this.invoicePriceTv = invoicePriceTv;
    this.invoiceTitle1 = invoiceTitle1;
    this.moreInfo = moreInfo;
    this.nextStep = nextStep;
    this.person = person;
    this.splitLine = splitLine;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.splitLine3 = splitLine3;
    this.splitLine4 = splitLine4;
    this.title = title;
    this.titleLayout = titleLayout;
    this.toMore = toMore;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvInvoiceTip = tvInvoiceTip;
  }

  @NonNull
  public static ActivityWriteInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated tree is added
    // to root; when it is false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the invoice layout and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityWriteInvoiceBinding>inflateInternal(inflater, R.layout.activity_write_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and must be attached or set
    // as content by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the root gets no parent layout parameters at inflation
    // time.
    return ViewDataBinding.<ActivityWriteInvoiceBinding>inflateInternal(inflater, R.layout.activity_write_invoice, null, false, component);
  }

  @NonNull
  public static ActivityWriteInvoiceBinding bind(@NonNull View view) {
    // This is for a view that was already inflated from the invoice layout, for example one passed
    // to an activity's setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent's bind returns ViewDataBinding, so the result is cast. The layout id tells it
    // which binding to build for the view.
    return (ActivityWriteInvoiceBinding)bind(component, view, R.layout.activity_write_invoice);
  }
}
