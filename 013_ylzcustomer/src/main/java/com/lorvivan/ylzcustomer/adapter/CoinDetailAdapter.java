/*
 * Shows CoinDetail records as item_coin_detail rows. setDatas swaps in the list and redraws every
 * row. Each row shows the integral amount with a "积分" suffix, a title picked by integral type, and
 * the creation time, and the amount's colour follows its sign.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.CoinDetail;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class CoinDetailAdapter extends RecyclerView.Adapter<CoinDetailHolder> {
    private Context mContext;
    private List<CoinDetail> datas;

    public CoinDetailAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the caller's list reference as given; passing null empties the view, because
     * getItemCount then returns 0.
     */
    public void setDatas(List<CoinDetail> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public CoinDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coin_detail, parent, false);
        CoinDetailHolder holder = new CoinDetailHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CoinDetailHolder holder, final int position) {
        final CoinDetail detail = datas.get(position);
        holder.tv_score.setText(detail.getIntegral() + "积分");
        // Type 3 shows the remark. Any other type joins send and receive city names with a dash,
        // e.g. "A-B".
        if (detail.getIntegralType() == 3) {
            holder.tv_title.setText(detail.getRemark());
        } else {
            holder.tv_title.setText(detail.getSendCityName() + "-" + detail.getReceiveCityName());
        }
        holder.tv_time.setText(detail.getCreateTime());
        // Zero counts as non-negative, so 0 and any positive amount get app_color_c51 and only
        // negative amounts get main_color.
        if (detail.getIntegral() >= 0)
            holder.tv_score.setTextColor(mContext.getResources().getColor(R.color.app_color_c51));
        else
            holder.tv_score.setTextColor(mContext.getResources().getColor(R.color.main_color));


    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
