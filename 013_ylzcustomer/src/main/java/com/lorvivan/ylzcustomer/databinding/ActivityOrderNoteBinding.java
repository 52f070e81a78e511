/*
 * Declares the view handles for the order-note layout, plus static helpers that either inflate
 * that layout or attach to a view already built from it. The fields include the EditText
 * shurukuang, etLayout, btnOk, the title bar views, the part2 and part3 ConstraintLayouts and nine
 * TextViews with a tv prefix. The subclass constructor sets each field once and it stays fixed
 * after that. The overloads without a component forward to the ones that pass DataBindingUtil's
 * default component.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

public abstract class ActivityOrderNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout etLayout;

  @NonNull
  public final ImageView fanhuiu;

  @NonNull
  public final ConstraintLayout part2;

  @NonNull
  public final ConstraintLayout part3;

  /**
   * The only editable input here. This class binds no variable to it, so its text must be read
   * from this reference.
   */
  @NonNull
  public final EditText shurukuang;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleMore;

  @NonNull
  public final TextView titleNote;

  /**
   * The nine tv fields share the TextView type, so a swapped constructor argument would compile
   * and silently assign views to the wrong fields.
   */
  @NonNull
  public final TextView tvDbd;

  @NonNull
  public final TextView tvDyb;

  @NonNull
  public final TextView tvHzhx;

  @NonNull
  public final TextView tvJhjc;

  @NonNull
  public final TextView tvSbc;

  @NonNull
  public final TextView tvSsz;

  @NonNull
  public final TextView tvXfc;

  @NonNull
  public final TextView tvXhd;

  @NonNull
  public final TextView tvXzx;

  /**
   * The subclass must supply views in this parameter order. Several types repeat, so the order is
   * checked only by position.
   */
  protected ActivityOrderNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk, ConstraintLayout etLayout, ImageView fanhuiu, ConstraintLayout part2,
      ConstraintLayout part3, EditText shurukuang, TextView title, ConstraintLayout titleLayout,
      TextView titleMore, TextView titleNote, TextView tvDbd, TextView tvDyb, TextView tvHzhx,
      TextView tvJhjc, TextView tvSbc, TextView tvSsz, TextView tvXfc, TextView tvXhd,
      TextView tvXzx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.etLayout = etLayout;
    this.fanhuiu = fanhuiu;
    this.part2 = part2;
    this.part3 = part3;
    this.shurukuang = shurukuang;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleMore = titleMore;
    this.titleNote = titleNote;
    this.tvDbd = tvDbd;
    this.tvDyb = tvDyb;
    this.tvHzhx = tvHzhx;
    this.tvJhjc = tvJhjc;
    this.tvSbc = tvSbc;
    this.tvSsz = tvSsz;
    this.tvXfc = tvXfc;
    this.tvXhd = tvXhd;
    this.tvXzx = tvXzx;
  }

  @NonNull
  public static ActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_order_note and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityOrderNoteBinding>inflateInternal(inflater, R.layout.activity_order_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container's layout parameters are applied and the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<ActivityOrderNoteBinding>inflateInternal(inflater, R.layout.activity_order_note, null, false, component);
  }

  public static ActivityOrderNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_order_note.
    return (ActivityOrderNoteBinding)bind(component, view, R.layout.activity_order_note);
  }
}
