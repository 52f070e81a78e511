/*
 * Fills InviteCodeActivity.title_layout by id when it is constructed and clears it again on
 * unbind. It keeps the target so that a second unbind can be detected.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InviteCodeActivity_ViewBinding implements Unbinder {
    private InviteCodeActivity target;

    public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
        // Uses the activity's window decor view as the root for the view search.
        this(target, target.getWindow().getDecorView());
    }

    public InviteCodeActivity_ViewBinding(InviteCodeActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a ConstraintLayout; the quoted text names
        // the field in that error.
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        InviteCodeActivity target = this.target;
        // target is set to null below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_layout = null;
    }
}
