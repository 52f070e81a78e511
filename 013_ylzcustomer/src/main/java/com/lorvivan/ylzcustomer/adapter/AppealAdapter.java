/*
 * Binds item_appeal_part1 rows from a caller-owned list of maps, reading the appealType and
 * content keys; String.valueOf shows a missing key as the text null. The status code, given at
 * construction or through setIsAppearOk, drives the visibility of three status views in
 * onBindViewHolder.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

import java.util.List;
import java.util.Map;

/**
 * One row per appeal record, its type and content; every row renders the state chosen by isAppear.
 */
public class AppealAdapter extends RecyclerView.Adapter<AppealHolder> {

    private Context mContext;
    /**
     * Status code: 0 shows is_ok, 2 shows appeal_success, 3 shows timeout_tips, and 1 hides all
     * three.
     */
    private int isAppear;
    private List<Map<String, Object>> datas;
    public AppealAdapter(Context context, int isAppear, List<Map<String, Object>> datas) {
        this.mContext = context;
        this.isAppear=isAppear;
        this.datas = datas;
    }

    @NonNull
    @Override
    public AppealHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_appeal_part1, viewGroup, false);
        return new AppealHolder(view);
    }

    /**
     * Only stores the code; rows already on screen keep their old status until the caller calls a
     * notify method.
     */
    public void setIsAppearOk(int isAppearOk) {
        this.isAppear=isAppearOk;
    }

    @Override
    public void onBindViewHolder(@NonNull AppealHolder addressSearchHolder, int i) {
        addressSearchHolder.tv_title.setText(String.valueOf(datas.get(i).get("appealType")));
        addressSearchHolder.tv_content.setText(String.valueOf(datas.get(i).get("content")));
        // Each branch sets all three views because holders are recycled; a code outside 0 to 3
        // matches no branch and leaves whatever visibility the recycled row last had.
        if (isAppear==0){
            addressSearchHolder.is_ok.setVisibility(View.VISIBLE);
            addressSearchHolder.appeal_success.setVisibility(View.GONE);
            addressSearchHolder.timeout_tips.setVisibility(View.GONE);
        }else if (isAppear==1){
            addressSearchHolder.is_ok.setVisibility(View.GONE);
            addressSearchHolder.appeal_success .setVisibility(View.GONE);
            addressSearchHolder.timeout_tips.setVisibility(View.GONE);
        }else if (isAppear==2){
            addressSearchHolder.is_ok.setVisibility(View.GONE);
            addressSearchHolder.appeal_success .setVisibility(View.VISIBLE);
            addressSearchHolder.timeout_tips.setVisibility(View.GONE);
        }else if (isAppear==3){
            addressSearchHolder.is_ok.setVisibility(View.GONE);
            addressSearchHolder.appeal_success.setVisibility(View.GONE);
            addressSearchHolder.timeout_tips.setVisibility(View.VISIBLE);
        }
        addressSearchHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }
}
