/*
 * Binds six TextView fields of CountrySendActivity to their views by id using ButterKnife and
 * clears them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails when an id is missing or has another view type. unbind nulls every
 * bound field and may run only once for each binding.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CountrySendActivity_ViewBinding implements Unbinder {
  private CountrySendActivity target;

  public CountrySendActivity_ViewBinding(CountrySendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CountrySendActivity_ViewBinding(CountrySendActivity target, View source) {
    this.target = target;

    target.sure_modify = Utils.findRequiredViewAsType(source, R.id.sure_modify, "field 'sure_modify'", TextView.class);
    target.pack_time = Utils.findRequiredViewAsType(source, R.id.pack_time, "field 'pack_time'", TextView.class);
    target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
    target.leixing_selected = Utils.findRequiredViewAsType(source, R.id.leixing_selected, "field 'leixing_selected'", TextView.class);
    target.to_write_remark_bold = Utils.findRequiredViewAsType(source, R.id.to_write_remark_bold, "field 'to_write_remark_bold'", TextView.class);
    target.to_write_remark = Utils.findRequiredViewAsType(source, R.id.to_write_remark, "field 'to_write_remark'", TextView.class);
  }

  @Override
  public void unbind() {
    CountrySendActivity target = this.target;
    // A second call finds target already null and throws, so unbind must not be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sure_modify = null;
    target.pack_time = null;
    target.leixing = null;
    target.leixing_selected = null;
    target.to_write_remark_bold = null;
    target.to_write_remark = null;
  }
}
