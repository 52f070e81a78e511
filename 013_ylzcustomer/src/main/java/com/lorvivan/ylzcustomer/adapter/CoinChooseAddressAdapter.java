/*
 * Adapter for MyInvoiceAddressBean entries shown in item_address_choose rows. Its holder keeps no
 * child views, and each bind attaches a click listener to the row.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.MyInvoiceAddressBean;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class CoinChooseAddressAdapter extends RecyclerView.Adapter<CoinChooseAddressHolder> {
    private Context mContext;
    /**
     * Starts null; getItemCount reports 0 rows while it stays null.
     */
    private List<MyInvoiceAddressBean> datas;

    public CoinChooseAddressAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public CoinChooseAddressHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_choose, viewGroup, false);
        return new CoinChooseAddressHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CoinChooseAddressHolder holder, int i) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        MyInvoiceAddressBean myInvoiceAddressBean = datas.get(i);

    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        }
        return datas.size();
    }
}
