/*
 * Binds MyMoveOrderActivity's recyclerView and title_layout fields to views found by id, in either
 * a given root view or the activity's window decor view, and clears them again on unbind.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyMoveOrderActivity_ViewBinding implements Unbinder {
  private MyMoveOrderActivity target;

  public MyMoveOrderActivity_ViewBinding(MyMoveOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMoveOrderActivity_ViewBinding(MyMoveOrderActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MyMoveOrderActivity target = this.target;
    // Calling unbind a second time throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title_layout = null;
  }
}
