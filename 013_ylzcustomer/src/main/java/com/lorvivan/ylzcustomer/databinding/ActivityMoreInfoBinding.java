/*
 * Gives typed access to eleven views of the activity_more_info layout: four editable inputs, their
 * matching labels, a remark text and the title bar. It also offers static helpers that inflate the
 * layout or bind a view tree that is already inflated. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which call into
 * ViewDataBinding. The final fields are set once, by the subclass through the protected
 * constructor.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityMoreInfoBinding extends ViewDataBinding {
  /**
   * The four Et fields are EditText, so they accept typed input and getText returns an Editable;
   * the Tv fields are plain TextView.
   */
  @NonNull
  public final EditText companyAddressEt;

  @NonNull
  public final TextView companyAddressTv;

  @NonNull
  public final EditText companyBankEt;

  @NonNull
  public final EditText companyBankNoEt;

  @NonNull
  public final TextView companyBankNoTv;

  @NonNull
  public final TextView companyBankTv;

  @NonNull
  public final EditText companyPhoneEt;

  @NonNull
  public final TextView companyPhoneTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Arguments come in alphabetical field order, and many neighbours share a type, so a swapped
   * argument such as companyBankEt and companyBankNoEt would still compile but bind the wrong
   * view.
   */
  protected ActivityMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText companyAddressEt, TextView companyAddressTv, EditText companyBankEt,
      EditText companyBankNoEt, TextView companyBankNoTv, TextView companyBankTv,
      EditText companyPhoneEt, TextView companyPhoneTv, TextView remarkTv, TextView title,
      ConstraintLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyAddressEt = companyAddressEt;
    this.companyAddressTv = companyAddressTv;
    this.companyBankEt = companyBankEt;
    this.companyBankNoEt = companyBankNoEt;
    this.companyBankNoTv = companyBankNoTv;
    this.companyBankTv = companyBankTv;
    this.companyPhoneEt = companyPhoneEt;
    this.companyPhoneTv = companyPhoneTv;
    this.remarkTv = remarkTv;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_more_info; with attachToRoot true the tree is
    // also added to root.
    return ViewDataBinding.<ActivityMoreInfoBinding>inflateInternal(inflater, R.layout.activity_more_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ActivityMoreInfoBinding>inflateInternal(inflater, R.layout.activity_more_info, null, false, component);
  }

  public static ActivityMoreInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_more_info, because the layout id
    // selects the binding that is returned.
    return (ActivityMoreInfoBinding)bind(component, view, R.layout.activity_more_info);
  }
}
