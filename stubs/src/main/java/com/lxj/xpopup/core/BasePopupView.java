/*
 * Replacement for XPopup (not served on Maven Central): a popup is a frame that, when first shown,
 * inflates getImplLayoutId() into itself and calls onCreate(), and is shown full width in a dialog
 * window; dismiss() closes the window and calls onDismiss().
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated into the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once the layout is inflated, before the popup is first shown. */
    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    int getPopupGravity() {
        return Gravity.CENTER;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this);
        d.setCanceledOnTouchOutside(true);
        d.setOnDismissListener(di -> {
            onDismiss();
            if (popupInfo.isDestroyOnDismiss) {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(this);
                }
                removeAllViews();
                dialog = null;
                created = false;
            }
        });
        Window window = d.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(getPopupGravity());
        if (popupInfo.hasShadowBg) {
            window.setDimAmount(0.5f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setSoftInputMode(popupInfo.moveUpToKeyboard
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // Only a bottom popup gets an animation in this stub (the input-method slide); other
        // popups appear and vanish without one, unlike XPopup, which animates a center popup by
        // scaling and fading it.
        if (getPopupGravity() == Gravity.BOTTOM) {
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
        return d;
    }
}
