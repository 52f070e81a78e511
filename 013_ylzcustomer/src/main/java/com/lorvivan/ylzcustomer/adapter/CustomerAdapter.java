/*
 * Lists ApiCustomerResult rows by their issue text and reports a tap to an optional listener,
 * passing the tapped row's position. The list passed to the constructor is read at every bind and
 * count, so the caller must notify the adapter after changing it.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.ApiCustomerResult;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<CustomerHolder> {
    private Context mContext;
    private List<ApiCustomerResult.RowsBean> datas;
    private CustomerAdapter.OnItemClickListener mOnItemClickListener;


    /**
     * Callback for row taps; it receives the adapter position that was captured when the row was
     * bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public CustomerAdapter(Context mContext, List<ApiCustomerResult.RowsBean> datas) {
        this.mContext = mContext;
        this.datas = datas;

    }

    @Override
    public CustomerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_customer, parent, false);
        CustomerHolder holder = new CustomerHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CustomerHolder holder, final int position) {
        holder.tv_issue.setText(datas.get(position).getIssue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked at click time, so one set after binding still receives
                // clicks; with none set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // datas must be non-null; it is never replaced after construction.
        return datas.size();
    }

    public void setOnItemClickListener(CustomerAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
