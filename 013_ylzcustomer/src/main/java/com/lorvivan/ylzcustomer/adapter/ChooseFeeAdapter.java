/*
 * Lists orders as item_choose_fee rows, each with a check box, send and receiver addresses, order
 * time and order sum. Check state is not kept per row: every bind sets the box from the single
 * isAllChecked flag, and any change to a box is reported to the OnCheckBoxCheckedListener along
 * with the row position. The caller keeps its own selection from those callbacks.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.OwnOrderListBean;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class ChooseFeeAdapter extends RecyclerView.Adapter<ChooseFeeHolder> {
    private Context mContext;
    private List<OwnOrderListBean.ListBean> datas;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Shared by all rows; setIsCheck changes it without redrawing, so call a notify method to make
     * visible rows follow it.
     */
    boolean isAllChecked;
    private OnCheckBoxCheckedListener mOnCheck;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnCheckBoxChecked(OnCheckBoxCheckedListener onCheckBoxCheckedListener){
        this.mOnCheck = onCheckBoxCheckedListener;
    }

    public ChooseFeeAdapter(Context mContext,boolean isAllChecked,List<OwnOrderListBean.ListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
        this.isAllChecked=isAllChecked;
    }

    @NonNull
    @Override
    public ChooseFeeHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_fee, viewGroup, false);
        return new ChooseFeeHolder(view);
    }

    public void setIsCheck(boolean allChecked){
        this.isAllChecked = allChecked;
    }
    @Override
    public void onBindViewHolder(@NonNull ChooseFeeHolder holder, final int position) {

        OwnOrderListBean.ListBean listBean = datas.get(position);

        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Called without a null check, so setOnCheckBoxChecked must come before any box
                // changes. Set before the shared state below, so that change too is reported with
                // this row's position.
                mOnCheck.onCheck(compoundButton, b, position);
            }
        });

        // A user's tick is not stored here, so a row that scrolls away and is bound again goes
        // back to isAllChecked.
        if (isAllChecked){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }

        holder.tv_address.setText(listBean.getSendAddress());
        // tv_number receives the receiver address, not a number.
        holder.tv_number.setText(listBean.getReceiverAddress());
        holder.tv_time.setText(listBean.getOrderTime());
        holder.tv_money.setText(listBean.getOrderSum());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }

    public interface OnCheckBoxCheckedListener{
        /**
         * The second argument is the single box's new checked state, not the adapter's
         * isAllChecked flag.
         */
        void onCheck(View view, boolean isAllChecked, int position);
    }
}
