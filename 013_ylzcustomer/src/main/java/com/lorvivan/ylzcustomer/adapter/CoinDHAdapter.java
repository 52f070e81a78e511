/*
 * Lists redemption records as item_my_dh rows, showing product name, creation time, an image
 * loaded by Glide, and the price and integral values with a fixed points suffix. The list arrives
 * through setList, which replaces it by reference and refreshes all rows; a null list shows no
 * rows.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvivan.ylzcustomer.Bean.MyDh;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class CoinDHAdapter extends RecyclerView.Adapter<CoinDHHolder> {

    private Context mContext;
    private List<MyDh> list;

    public CoinDHAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<MyDh> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CoinDHHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_dh, viewGroup, false);
        return new CoinDHHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinDHHolder holder, int i) {
        MyDh myDh = list.get(i);
        holder.goods_name.setText(myDh.getProductName());
        holder.tv_date.setText(myDh.getCreateTime());
        // Glide uses the ImageView's own context and loads the image path asynchronously into the
        // recycled view.
        Glide.with(holder.goods.getContext()).load(myDh.getImgPath()).into(holder.goods);
        holder.coin.setText(myDh.getPrice() + "积分");
        holder.sub_jifen.setText(myDh.getIntegral() + "积分");
        // State codes 1, 2 and 3 each pick one fixed label; writing the constant first means a
        // null state matches no branch instead of throwing. Any other value leaves the text that
        // the recycled row last showed.
        if ("1".equals(myDh.getState())) {
            holder.ready_send_tv.setText("待发货");
        } else if ("2".equals(myDh.getState())) {
            holder.ready_send_tv.setText("配送中");
        } else if ("3".equals(myDh.getState())) {
            holder.ready_send_tv.setText("确认收货");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


            }
        });

    }


    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
