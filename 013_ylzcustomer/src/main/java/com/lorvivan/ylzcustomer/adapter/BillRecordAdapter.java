/*
 * Rows come from setList, which swaps in the caller's list by reference and refreshes every row;
 * until then the empty list shows nothing. A row click passes the whole record, serialized to
 * JSON, to InvoiceDetailActivity.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvivan.ylzcustomer.InvoiceDetailActivity;
import com.lorvivan.ylzcustomer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One row of item_bill_record per invoice record: type, state, header, amount and time.
 */
public class BillRecordAdapter extends RecyclerView.Adapter<BillRecordHolder> {

    private Context mContext;
    /**
     * Starts empty rather than null, so getItemCount works before setList is called.
     */
    private List<Map<String, Object>> list = new ArrayList<>();

    public BillRecordAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<Map<String, Object>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BillRecordHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bill_record, viewGroup, false);
        return new BillRecordHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillRecordHolder billRecordHolder, int i) {
        Map<String, Object> record = list.get(i);
        // String.valueOf shows a missing key as the text null.
        billRecordHolder.tv_type.setText(String.valueOf(record.get("invoiceType")));
        billRecordHolder.tv_state.setText(String.valueOf(record.get("status")));
        billRecordHolder.tv_title.setText(String.valueOf(record.get("companyName")));
        // String concatenation turns a price of 12.5 into ¥12.5 and a missing price into ¥null.
        billRecordHolder.tv_money.setText("¥" + record.get("price"));
        billRecordHolder.tv_time.setText(String.valueOf(record.get("createTime")));

        billRecordHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(mContext, InvoiceDetailActivity.class);
                // Gson writes every key of the map, not only the five shown, into one JSON string
                // under the data extra; the receiving screen must parse it back.
                intent.putExtra("data", new Gson().toJson(record));
                mContext.startActivity(intent);

            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }
}
