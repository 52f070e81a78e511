/*
 * Callback for a long press on a RecyclerView item, giving its holder, adapter position and the
 * pressed view.
 */
package com.lorvivan.ylzcustomer.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 数据项长按监听。
 */

public interface OnItemLongClickListener {

    void onItemLongClick(RecyclerView.ViewHolder holder, int adapterPosition, View view);

}
