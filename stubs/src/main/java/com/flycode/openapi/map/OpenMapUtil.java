// Replacement for OpenMapUtil (com.flycode.openapi.map, unknown/private library): a bottom
// PopupWindow listing map apps (Amap, Baidu, Tencent, any geo: handler); picking one starts that app's
// route planning to the destination through its public URI scheme. Coordinates are GCJ-02. Without an
// app for the chosen entry a Toast says so.
package com.flycode.openapi.map;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

public class OpenMapUtil {

    public static void openMapPopupWindow(Activity activity, View anchor, String endName, String latEnd, String lonEnd) {
        openMapPopupWindow(activity, anchor, null, endName, null, null, latEnd, lonEnd);
    }

    public static void openMapPopupWindow(final Activity activity, View anchor, String startName, String endName,
                                          String latStart, String lonStart, String latEnd, String lonEnd) {
        boolean hasStart = latStart != null && lonStart != null;
        String start = hasStart ? Uri.encode(startName == null ? "" : startName) : null;
        String end = Uri.encode(endName == null ? "" : endName);
        String referer = Uri.encode(activity.getPackageName());

        String amap = "amapuri://route/plan/?sourceApplication=" + referer
                + (hasStart ? "&slat=" + latStart + "&slon=" + lonStart + "&sname=" + start : "")
                + "&dlat=" + latEnd + "&dlon=" + lonEnd + "&dname=" + end + "&dev=0&t=0";
        String baidu = "baidumap://map/direction?"
                + (hasStart ? "origin=latlng:" + latStart + "," + lonStart + "|name:" + start + "&" : "")
                + "destination=latlng:" + latEnd + "," + lonEnd + "|name:" + end
                + "&coord_type=gcj02&mode=driving&src=" + referer;
        String tencent = "qqmap://map/routeplan?type=drive"
                + (hasStart ? "&from=" + start + "&fromcoord=" + latStart + "," + lonStart : "")
                + "&to=" + end + "&tocoord=" + latEnd + "," + lonEnd + "&referer=" + referer;
        String geo = "geo:" + latEnd + "," + lonEnd + "?q=" + latEnd + "," + lonEnd + "(" + end + ")";

        String[] labels = {"高德地图", "百度地图", "腾讯地图", "其他地图应用"};
        String[] uris = {amap, baidu, tencent, geo};

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        final PopupWindow popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < labels.length; i++) {
            final String label = labels[i];
            final String uri = uris[i];
            content.addView(item(activity, label, v -> {
                popupWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "未找到可用的" + label, Toast.LENGTH_SHORT).show();
                }
            }));
        }
        content.addView(item(activity, "取消", v -> popupWindow.dismiss()));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    private static TextView item(Activity activity, String text, View.OnClickListener listener) {
        TextView textView = new TextView(activity);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                activity.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTextColor(Color.BLACK);
        textView.setText(text);
        textView.setOnClickListener(listener);
        return textView;
    }
}
