/*
 * Shows a modal spinner dialog with an optional tip text and keeps the current instance in a
 * static field, so any caller can close it with unShow. The three show overloads differ only in
 * whether tip text is set and whether back-press can cancel the dialog.
 */
package com.lorvivan.ylzcustomer.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvivan.ylzcustomer.R;

/**
 * Only one loading dialog is tracked at a time. Each show dismisses the previous dialog and replaces
 * mDialog with a new instance, so unShow dismisses the most recent one.
 */
public class LoadingDialog extends Dialog {
    /**
     * Null until the first show.
     */
    private static LoadingDialog mDialog;
    /**
     * Context of the latest show call, held statically.
     */
    private static Context mContext;
    /**
     * Returns null before any show.
     */
    public static LoadingDialog getInstance(){
        return mDialog;
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }
    /**
     * Dismisses the tracked dialog but keeps the reference, so getInstance still returns it
     * afterwards.
     */
    public static void unShow(){
        if(mDialog != null)
            mDialog.dismiss();
    }
    public static LoadingDialog show(Context con)
    {
        mContext = con;
        // Any dialog still showing is closed before the field is overwritten; otherwise unShow
        // could no longer reach it.
        unShow();
        mDialog = new LoadingDialog(mContext, R.style.loading_dialog);
        mDialog.setContentView(R.layout.loading_dialog);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;
        // Back press cannot close this dialog; only unShow or code holding the returned instance
        // can.
        mDialog.setCancelable(false);
        ImageView imageView = (ImageView) mDialog.findViewById(R.id.img);
        // The spinner animation starts on the img view from the loading_dialog layout.
        imageView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.loading_animation));
        // Looked up but not used in this overload, so the layout's default text shows.
        TextView tipTextView = (TextView) mDialog.findViewById(R.id.tipTextView);// 提示文字
        mDialog.show();
        return  mDialog;
    }


    public static LoadingDialog show(Context con, String txt)
    {
        mContext = con;
        unShow();
        mDialog = new LoadingDialog(mContext, R.style.loading_dialog);

        mDialog.setContentView(R.layout.loading_dialog);

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;

        mDialog.setCancelable(false);

        ImageView imageView = (ImageView) mDialog.findViewById(R.id.img);
        imageView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.loading_animation));

        TextView tipTextView = (TextView) mDialog.findViewById(R.id.tipTextView);// 提示文字
        // An empty txt keeps the layout's default text, and a null txt throws at equals.
        if(tipTextView != null && !txt.equals(""))
            tipTextView.setText(txt);

        mDialog.show();

        return  mDialog;
    }

    //isCanCancel 是否可取消
    public static LoadingDialog show(Context con, String txt,boolean isCanCancel)
    {
        mContext = con;
        unShow();
        mDialog = new LoadingDialog(mContext, R.style.loading_dialog);

        mDialog.setContentView(R.layout.loading_dialog);

        Window window = mDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.gravity = Gravity.CENTER;

        // With isCanCancel true, back press can dismiss the dialog, and mDialog then still points
        // at the dismissed dialog.
        mDialog.setCancelable(isCanCancel);

        ImageView imageView = (ImageView) mDialog.findViewById(R.id.img);
        imageView.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.loading_animation));

        TextView tipTextView = (TextView) mDialog.findViewById(R.id.tipTextView);// 提示文字
        if(tipTextView != null && !txt.equals(""))
            tipTextView.setText(txt);

        mDialog.show();

        return  mDialog;
    }
}
