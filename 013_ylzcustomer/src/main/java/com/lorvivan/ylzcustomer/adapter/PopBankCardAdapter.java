/*
 * Lists two fixed entries built in initData, shown as withdrawal rows that each have their own
 * label and icon. The adapter takes no data from callers, and tapping a row runs an empty
 * listener.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

import java.util.ArrayList;
import java.util.List;

public class PopBankCardAdapter extends RecyclerView.Adapter<PopBankCardHolder>
{
    private List<String> datas;
    private Context mContext;

    public PopBankCardAdapter(Context mContext)
    {
        this.mContext = mContext;

        initData();
    }

    private void initData()
    {
        // The list is built only here and nothing else adds to it, so getItemCount returns 2.
        datas = new ArrayList<>();

        datas.add("微信");
        datas.add("支付宝");

    }

    @Override
    public PopBankCardHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bank, parent, false);
        return new PopBankCardHolder(view);

    }

    @Override
    public void onBindViewHolder(PopBankCardHolder holder, int position)
    {
        String item = datas.get(position);
        // Entries are matched by exact string. An entry matching neither branch would keep the
        // text and icon left on its recycled holder.
        if (item.equals("微信")) {
            holder.name.setText("提现到微信");
            holder.bank_logo.setBackgroundResource(R.mipmap.ic_wechat);
        } else if (item.equals("支付宝")) {
            holder.name.setText("提现到支付宝");
            holder.bank_logo.setBackgroundResource(R.mipmap.ic_alipay_small);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

            }
        });
    }

    @Override
    public int getItemCount()
    {
        return datas.size();
    }
}
