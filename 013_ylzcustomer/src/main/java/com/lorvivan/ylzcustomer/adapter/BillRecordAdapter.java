package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.InvoiceDetailActivity;
import com.lorvivan.ylzcustomer.R;

/**
 * Always shows three rows of item_bill_record with no bound data.
 */
public class BillRecordAdapter extends RecyclerView.Adapter<BillRecordHolder> {

    private Context mContext;

    public BillRecordAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public BillRecordHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_record, viewGroup, false);
        return new BillRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillRecordHolder billRecordHolder, int i) {

        billRecordHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any row opens InvoiceDetailActivity without extras, so the detail screen cannot
                // tell which row was tapped.
                Intent intent=new Intent(mContext, InvoiceDetailActivity.class);
                mContext.startActivity(intent);

            }
        });

    }


    @Override
    public int getItemCount() {
        return 3;
    }
}
