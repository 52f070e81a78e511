/*
 * Caches the title and content views of an item_appeal_part1 row, and the three status views of
 * which AppealAdapter shows at most one for codes 0 to 3.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class AppealHolder extends RecyclerView.ViewHolder {
    public TextView is_ok,timeout_tips,appeal_success,tv_title,tv_content;

    public AppealHolder(@NonNull View itemView) {
        super(itemView);
        is_ok = itemView.findViewById(R.id.is_ok);
        appeal_success = itemView.findViewById(R.id.appeal_success);
        timeout_tips=itemView.findViewById(R.id.timeout_tips);
        tv_title = itemView.findViewById(R.id.tv_title);
        tv_content = itemView.findViewById(R.id.tv_content);

    }
}
