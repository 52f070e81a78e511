/*
 * Offers fixed top-up amounts as a list. Tapping an amount starts PayOrderActivity with that
 * amount as a string and wallet set to true. The amounts are built once, in the constructor, and
 * never change afterwards.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.PayOrderActivity;
import com.lorvivan.ylzcustomer.R;

import java.util.ArrayList;
import java.util.List;

public class HotFullMoneyAdapter extends RecyclerView.Adapter<HotFullMoneyHolder> {
    private Context mContext;
    private List<Integer> datas;
    private ConstraintLayout layout;

    /**
     * The five amounts shown, in order. The row count and each row's text and price come from this
     * list.
     */
    private void setDatas() {
        datas = new ArrayList<>();
        datas.add(50);
        datas.add(100);
        datas.add(300);
        datas.add(500);
        datas.add(1000);
    }

    public HotFullMoneyAdapter(Context mContext,ConstraintLayout layout) {
        this.mContext = mContext;
        setDatas();
        this.layout = layout;
    }

    @NonNull
    @Override
    public HotFullMoneyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_money, parent, false);
        return new HotFullMoneyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotFullMoneyHolder holder, int position) {
        final Integer integer = datas.get(position);
        // Concatenating with "" turns the Integer into text, so setText never reads it as a
        // resource id.
        holder.fullMoney.setText(""+integer);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PayOrderActivity.class);
                // Sends the price as a String extra, not an int, so the receiving screen must read
                // it with getStringExtra.
                intent.putExtra("price",""+datas.get(position));
                intent.putExtra("wallet",true);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Sets the alpha of the whole window, for example 0.5f to dim it and 1f to restore it.
     * mContext must be an Activity, or the cast throws ClassCastException.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
