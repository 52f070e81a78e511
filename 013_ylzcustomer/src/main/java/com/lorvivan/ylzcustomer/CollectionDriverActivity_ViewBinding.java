/*
 * Connects the four @BindView fields of CollectionDriverActivity to views looked up by id, and
 * clears them again. Built with only the activity, it searches that activity's window decor view.
 * unbind clears the fields and can run only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CollectionDriverActivity_ViewBinding implements Unbinder {
  private CollectionDriverActivity target;

  public CollectionDriverActivity_ViewBinding(CollectionDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionDriverActivity_ViewBinding(CollectionDriverActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.addDriver = Utils.findRequiredViewAsType(source, R.id.add_driver, "field 'addDriver'", TextView.class);
    target.send_msg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'send_msg'", ImageView.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", ImageView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    CollectionDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addDriver = null;
    target.send_msg = null;
    target.telephone = null;
    target.title_layout = null;
  }
}
