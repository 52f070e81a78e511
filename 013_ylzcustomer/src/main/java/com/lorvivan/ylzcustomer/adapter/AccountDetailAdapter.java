/*
 * Shows bills in a RecyclerView, one item_account_bill_list row per bill with its remark, creation
 * time and amount. The list arrives later through setList, and until then the adapter reports zero
 * items.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.BillsResult;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailHolder> {

    private Context mContext;
    private List<BillsResult.Bill> list;

    public AccountDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the reference and triggers a full rebind. Passing null empties the view, because
     * getItemCount treats null as zero.
     */
    public void setList(List<BillsResult.Bill> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AccountDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_account_bill_list, parent, false);
        return new AccountDetailHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountDetailHolder holder, int position) {
        BillsResult.Bill bill = list.get(position);
        holder.title.setText(bill.getRemark());
        holder.date.setText(bill.getCreateTime());
        // stripTrailingZeros with toPlainString turns 12.50 into "12.5" and 100.00 into "100".
        // toPlainString avoids the exponent form 1E+2 that stripping alone would produce.
        holder.money.setText(bill.getAmount().stripTrailingZeros().toPlainString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
