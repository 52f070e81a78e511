/*
 * Renders a timeline of PrecordLog entries, each showing its time and remark. The first row puts
 * the remark in desc1 and hides the upper connector and white_view. Later rows use desc2 and show
 * the upper line. The last row hides the lower line, so lines only link neighbouring entries.
 * setList replaces the list and add inserts at the front; both redraw all rows.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.TousuInfo;
import com.lorvivan.ylzcustomer.R;

import java.util.ArrayList;
import java.util.List;

public class ComplainInfoAdapter extends RecyclerView.Adapter<ComplainInfoAdapter.VH> {


    List<TousuInfo.PrecordLog> list;

    public void setList(List<TousuInfo.PrecordLog> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use. Each new log goes to index 0, so the newest entry shows at
     * the top and takes the first-row style.
     */
    public void add(TousuInfo.PrecordLog log) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(0, log);
        notifyDataSetChanged();

    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tousu_jindu, parent, false);
        VH vh = new VH(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        TousuInfo.PrecordLog log = list.get(position);
        holder.time1.setText(log.getCreateTime());
        // Both branches set the visibility of every toggled view, because recycled rows would
        // otherwise keep the other branch's state.
        if (position == 0) {
            holder.white_view.setVisibility(View.GONE);
            holder.line1.setVisibility(View.GONE);
            // With only one entry, nothing follows, so line2 is hidden too.
            holder.line2.setVisibility(getItemCount() == 1 ? View.GONE : View.VISIBLE);
            holder.desc1.setVisibility(View.VISIBLE);
            holder.desc2.setVisibility(View.GONE);
            holder.desc1.setText(log.getRemark());
        } else {
            holder.white_view.setVisibility(View.VISIBLE);
            holder.line1.setVisibility(View.VISIBLE);
            // E.g. with 3 entries, position 2 hides line2 while position 1 shows it.
            holder.line2.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
            holder.desc2.setText(log.getRemark());
            holder.desc1.setVisibility(View.GONE);
            holder.desc2.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class VH extends RecyclerView.ViewHolder {
        View line1, line2, green_view, white_view;
        TextView time1, desc1, desc2;

        public VH(View itemView) {
            super(itemView);
             line1 = itemView.findViewById(R.id.line1);
             line2 = itemView.findViewById(R.id.line2);
             green_view = itemView.findViewById(R.id.green_view);
             white_view = itemView.findViewById(R.id.white_view);
             time1 = itemView.findViewById(R.id.time1);
             desc1 = itemView.findViewById(R.id.desc1);
             desc2 = itemView.findViewById(R.id.desc2);
        }
    }
}
