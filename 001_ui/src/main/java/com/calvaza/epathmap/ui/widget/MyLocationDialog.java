/*
 * Drives a bottom sheet already placed in the layout. The constructor fills its text and button
 * handlers, showDialog makes it visible and expands it, and dismissDialog hides it through the
 * sheet behavior. State changes can be forwarded to a caller's listener.
 */
package com.calvaza.epathmap.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calvaza.epathmap.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The bottom sheet telling where I am, with sharing my location and sharing it with a group. */
public class MyLocationDialog {
    public interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    private final View sheet;
    private final BottomSheetBehavior<View> behavior;

    public MyLocationDialog(Context context, View sheet, String text, View.OnClickListener shareListener, View.OnClickListener groupListener) {
        this.sheet = sheet;
        behavior = BottomSheetBehavior.from(sheet);
        // Hiding must be allowed, or the STATE_HIDDEN request in dismissDialog would not be
        // honored.
        behavior.setHideable(true);
        ((TextView) sheet.findViewById(R.id.tv_my_loc)).setText(text);
        sheet.findViewById(R.id.btn_share_location).setOnClickListener(shareListener);
        sheet.findViewById(R.id.btn_create_group).setOnClickListener(groupListener);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        // Each call adds another callback rather than replacing the earlier one, so calling this
        // twice forwards every state change twice.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                listener.onStateChanged(newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    public void showDialog() {
        sheet.setVisibility(View.VISIBLE);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public void dismissDialog() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
