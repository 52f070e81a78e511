/*
 * Subclasses PicturePreviewAdapter and adds no members, so it behaves the same.
 */
package com.lorvivan.ylzcustomer.adapter;

import com.luck.picture.lib.adapter.PicturePreviewAdapter;

public class CustomPreviewAdapter extends PicturePreviewAdapter {
}
