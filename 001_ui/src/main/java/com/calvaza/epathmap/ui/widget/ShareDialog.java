/*
 * Inflates a share panel once, and showIn adds it at the bottom of a given parent. The share
 * button opens a chooser with a plain-text message, and the close button takes the panel back out
 * before calling the listener. getDialogHeight needs the panel already added, because it measures
 * against the parent's width.
 */
package com.calvaza.epathmap.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calvaza.epathmap.R;

/** A panel over the map's bottom that shares a link; closing it removes it and tells the listener. */
public class ShareDialog {
    private final View view;

    public ShareDialog(Context context, String url, String name, String shareName, String type, View.OnClickListener closeListener) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        ((TextView) view.findViewById(R.id.tv_share_name)).setText(shareName);
        // The message text is the share name, a space, then the URL; name serves as both the
        // subject and the chooser title.
        view.findViewById(R.id.btn_share).setOnClickListener(v -> context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, name)
                .putExtra(Intent.EXTRA_TEXT, shareName + " " + url), name)));
        view.findViewById(R.id.btn_share_close).setOnClickListener(v -> {
            ((ViewGroup) view.getParent()).removeView(view);
            closeListener.onClick(v);
        });
    }

    public void showIn(View parent) {
        ((ViewGroup) parent).addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public int getDialogHeight() {
        // Measured at exactly the parent's width with unbounded height, which yields the height
        // the content wants at that width.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }
}
