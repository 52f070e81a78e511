/*
 * Declares the view fields of the delivery sending-address form and the static entry points that
 * give a binding for R.layout.activity_write_delivery_send_address. inflate creates the view tree
 * and its binding in one step, while bind attaches a binding to a view already inflated from that
 * layout. Both routes use ViewDataBinding, which creates the concrete subclass. That subclass
 * supplies every view, in parameter order, to the protected constructor, which stores them in the
 * final fields.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityWriteDeliverySendAddressBinding extends ViewDataBinding {
  /**
   * addSearch, contactName, contactPhone, part1 and writeUnit are RelativeLayout containers.
   * clickSearch and nextStep are TextViews.
   */
  @NonNull
  public final RelativeLayout addSearch;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clickSearch;

  @NonNull
  public final RelativeLayout contactName;

  @NonNull
  public final RelativeLayout contactPhone;

  /**
   * etDetails, etName and etPhone are the three EditText fields, so these are where typed form
   * input is read from.
   */
  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * img1 to img4 are ImageViews.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  /**
   * line1 to line4 are typed only as View, so any View method can be called on them, but nothing
   * specific to a widget subclass.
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
  public final TextView nextStep;

  @NonNull
  public final RelativeLayout part1;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final RelativeLayout writeUnit;

  /**
   * Stores all twenty-one views after passing the component, root and observable field count to
   * ViewDataBinding. Because the order of its arguments decides which view lands in which field,
   * the subclass's casts must list them in exactly this order.
   */
  protected ActivityWriteDeliverySendAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addSearch, ImageView back, TextView clickSearch,
      RelativeLayout contactName, RelativeLayout contactPhone, EditText etDetails, EditText etName,
      EditText etPhone, ImageView img1, ImageView img2, ImageView img3, ImageView img4, View line1,
      View line2, View line3, View line4, TextView nextStep, RelativeLayout part1, TextView title,
      ConstraintLayout titleLayout, RelativeLayout writeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSearch = addSearch;
    this.back = back;
    this.clickSearch = clickSearch;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.etDetails = etDetails;
    this.etName = etName;
    this.etPhone = etPhone;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.nextStep = nextStep;
    this.part1 = part1;
    this.title = title;
    this.titleLayout = titleLayout;
    this.writeUnit = writeUnit;
  }

  @NonNull
  public static ActivityWriteDeliverySendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the new
    // view is added to root or only uses root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteDeliverySendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the address layout and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityWriteDeliverySendAddressBinding>inflateInternal(inflater, R.layout.activity_write_delivery_send_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteDeliverySendAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteDeliverySendAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout parameters from a parent are applied to the
    // root.
    return ViewDataBinding.<ActivityWriteDeliverySendAddressBinding>inflateInternal(inflater, R.layout.activity_write_delivery_send_address, null, false, component);
  }

  @NonNull
  public static ActivityWriteDeliverySendAddressBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout. The default component is supplied for
    // the caller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteDeliverySendAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The parent's bind returns ViewDataBinding, so the result is cast. The layout id selects the
    // binding that matches the view.
    return (ActivityWriteDeliverySendAddressBinding)bind(component, view, R.layout.activity_write_delivery_send_address);
  }
}
