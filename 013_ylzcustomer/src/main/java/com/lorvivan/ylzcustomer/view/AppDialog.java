/*
 * Builds and shows two-button confirmation dialogs from a layout the caller supplies. Both
 * overloads inflate the layout and size the window to 85% of screen width. They report which
 * button was pressed through DialogCallBack before dismissing, and the second overload also puts a
 * message into msg_tv.
 */
package com.lorvivan.ylzcustomer.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.listener.DialogCallBack;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;

public class AppDialog {


    /**
     * 提示框
     *
     * @param context
     * @param layout
     */
    public static void ShowDialog(Context context, int layout, DialogCallBack callBack) {
        // The layout must contain cancel_tv and confirm_tv, otherwise the lookups return null and
        // setting the click listeners throws.
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        View mView = View.inflate(context, layout, null);
        TextView cancel_tv = mView.findViewById(R.id.cancel_tv);
        TextView confirm_tv = mView.findViewById(R.id.confirm_tv);
        dialog.setContentView(mView);
        // A touch outside closes the dialog without calling the callback, so callers get no answer
        // in that case.
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is truncated to an int, e.g. a 1080-pixel screen gives (int)(1080 * 0.85) = 918;
        // height follows the content.
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs while the dialog is still showing, before dismiss.
                callBack.buttonClick(false);
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports true and cancel reports false.
                callBack.buttonClick(true);
                dialog.dismiss();
            }
        });
        // show is the last step, after the window size and both listeners are set.
        dialog.show();
    }

    /**
     * 提示框
     *
     * @param context
     * @param layout
     */
    public static void ShowDialog(Context context, String msg, int layout, DialogCallBack callBack) {
        final Dialog dialog = new Dialog(context, R.style.AlertDialogStyle);
        View mView = View.inflate(context, layout, null);
        // Here the layout must also contain msg_tv, which receives msg before the dialog is shown.
        TextView msg_tv = mView.findViewById(R.id.msg_tv);
        TextView cancel_tv = mView.findViewById(R.id.cancel_tv);
        TextView confirm_tv = mView.findViewById(R.id.confirm_tv);
        msg_tv.setText(msg);
        dialog.setContentView(mView);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85f); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.buttonClick(false);
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.buttonClick(true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
