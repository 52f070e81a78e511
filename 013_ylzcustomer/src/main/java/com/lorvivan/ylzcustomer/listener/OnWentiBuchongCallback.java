/*
 * Callback that delivers a String value together with a list of LocalMedia items from the picture
 * library.
 */
package com.lorvivan.ylzcustomer.listener;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface OnWentiBuchongCallback {
    void onCall(String value, List<LocalMedia> picPaths);
}
