/*
 * Shows feedback entries, each with creation time, problem type, remark and up to five pictures.
 * When the bean's image value is present, setImageView splits its text on commas and fills that
 * many of the five image slots with Glide, hiding the rest. When the image value is null, the
 * whole picture area is hidden.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvivan.ylzcustomer.Bean.SuggestionBean;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class MySuggestionRebackAdapter extends RecyclerView.Adapter<MySuggestionRebackHolder> {

    private Context mContext;
    private List<SuggestionBean> datas;

    public MySuggestionRebackAdapter(Context context, List<SuggestionBean> list) {
        this.mContext = context;
        this.datas = list;
    }

    @Override
    public MySuggestionRebackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MySuggestionRebackHolder(LayoutInflater.from(mContext).inflate(R.layout.item_suggestion_reback, parent, false));
    }

    /**
     * Shows exactly as many slots as there are pieces, starting from img1: "a,b,c" gives three
     * pieces, so img1 to img3 load a, b and c and img4 and img5 are gone. String.split drops
     * trailing empty pieces, so "a,b," counts as two. With six or more pieces no branch matches,
     * and the slots are not changed here.
     */
    private void setImageView(MySuggestionRebackHolder holder, SuggestionBean data) {
        // getImage is converted with toString, so onBindViewHolder checks it for null before
        // calling here.
        String[] split = data.getImage().toString().split(",");
        if (split.length == 1) {
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.GONE);
            holder.img3.setVisibility(View.GONE);
            holder.img4.setVisibility(View.GONE);
            holder.img5.setVisibility(View.GONE);

            Glide.with(mContext).load(split[0]).into(holder.img1);
        } else if (split.length == 2) {
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.VISIBLE);
            holder.img3.setVisibility(View.GONE);
            holder.img4.setVisibility(View.GONE);
            holder.img5.setVisibility(View.GONE);

            Glide.with(mContext).load(split[0]).into(holder.img1);
            Glide.with(mContext).load(split[1]).into(holder.img2);
        } else if (split.length == 3) {
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.VISIBLE);
            holder.img3.setVisibility(View.VISIBLE);
            holder.img4.setVisibility(View.GONE);
            holder.img5.setVisibility(View.GONE);

            Glide.with(mContext).load(split[0]).into(holder.img1);
            Glide.with(mContext).load(split[1]).into(holder.img2);
            Glide.with(mContext).load(split[2]).into(holder.img3);
        } else if (split.length == 4) {
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.VISIBLE);
            holder.img3.setVisibility(View.VISIBLE);
            holder.img4.setVisibility(View.VISIBLE);
            holder.img5.setVisibility(View.GONE);

            Glide.with(mContext).load(split[0]).into(holder.img1);
            Glide.with(mContext).load(split[1]).into(holder.img2);
            Glide.with(mContext).load(split[2]).into(holder.img3);
            Glide.with(mContext).load(split[3]).into(holder.img4);
        } else if (split.length == 5) {
            holder.img1.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.VISIBLE);
            holder.img3.setVisibility(View.VISIBLE);
            holder.img4.setVisibility(View.VISIBLE);
            holder.img5.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(split[0]).into(holder.img1);
            Glide.with(mContext).load(split[1]).into(holder.img2);
            Glide.with(mContext).load(split[2]).into(holder.img3);
            Glide.with(mContext).load(split[3]).into(holder.img4);
            Glide.with(mContext).load(split[4]).into(holder.img5);
        }
    }

    @Override
    public void onBindViewHolder(MySuggestionRebackHolder holder, int position) {
        SuggestionBean data = datas.get(position);
        // A null image value hides rl_img and skips setImageView entirely.
        if (data.getImage() != null) {
            holder.rl_img.setVisibility(View.VISIBLE);
            setImageView(holder, data);
        } else {
            holder.rl_img.setVisibility(View.GONE);
        }
        // Time and remark are concatenated with "" to become text, so a null value shows as the
        // word null.
        holder.tv_time.setText(data.getCreateTime() + "");
        // tv_address shows the problem type, not an address.
        holder.tv_address.setText(data.getProblemType());

        holder.tv_description.setText(data.getRemark() + "");
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
