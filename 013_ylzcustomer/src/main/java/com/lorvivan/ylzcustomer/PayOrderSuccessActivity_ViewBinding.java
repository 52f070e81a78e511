/*
 * Binds the single finish TextView field of PayOrderSuccessActivity and clears it on unbind. The
 * one-argument constructor looks inside the window's decor view, and a missing or wrongly typed
 * finish view throws at construction.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PayOrderSuccessActivity_ViewBinding implements Unbinder {
    private PayOrderSuccessActivity target;

    public PayOrderSuccessActivity_ViewBinding(PayOrderSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayOrderSuccessActivity_ViewBinding(PayOrderSuccessActivity target, View source) {
        this.target = target;

        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);

    }

    @Override
    public void unbind() {
        PayOrderSuccessActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field makes a second unbind() throw instead of running twice.
        this.target = null;

        target.finish = null;
    }
}
