/*
 * Shows three item_bankcard rows without binding any data to them. A click on any row opens
 * BankCardDetailActivity with an intent that carries no extras, so every row opens the same screen
 * in the same way.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.BankCardDetailActivity;
import com.lorvivan.ylzcustomer.R;

public class BankCardAdapter extends RecyclerView.Adapter<BankCardHolder> {

    private Context mContext;

    public BankCardAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public BankCardHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bankcard, viewGroup, false);
        return new BankCardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankCardHolder bankCardHolder, int i) {

        bankCardHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Started from mContext, which must be able to launch activities, such as the
                // hosting Activity.
                Intent intent=new Intent(mContext, BankCardDetailActivity.class);
                mContext.startActivity(intent);

            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count is fixed at three; no list backs this adapter.
        return 3;
    }
}
