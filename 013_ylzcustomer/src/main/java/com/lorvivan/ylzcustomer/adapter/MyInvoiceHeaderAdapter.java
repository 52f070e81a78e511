/*
 * Shows invoice headers from a list of OwnInvoiceHeadBean, one row each with company name, duty
 * paragraph and registered address. Each row's check box is ticked when the bean's istrue is "1".
 * Clicks on the check box, edit area and delete area are passed, with the bound position, to three
 * listeners set from outside, and the adapter changes no data itself. While binding, it records in
 * the static headPos the position of a row whose istrue is "1".
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.OwnInvoiceHeadBean;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

//发票抬头
public class MyInvoiceHeaderAdapter extends RecyclerView.Adapter<MyInVoiceHeaderHolder> {

    private Context mContext;
    private List<OwnInvoiceHeadBean> addressList;

    // 创建一个回调接口对外提供点击事件的回调处理
    public interface OnItemClickListener {
        void onItemClick(View v, int position);

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        mOnItemClickListener = onItemClick;
    }

    public interface OnItemDeleteClickListener {
        void onItemClick(View v, int position);
    }

    private OnItemDeleteClickListener mOnItemDeleteClickListener;

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener deleteiClick) {
        mOnItemDeleteClickListener = deleteiClick;
    }

    /**
     * Static, so all instances share it; it holds the position of the last bound row flagged "1"
     * and keeps its old value when no such row is bound.
     */
    public static int headPos;
    private OnCheckBoxCheckedListener mOnCheck;

    public MyInvoiceHeaderAdapter(Context context, List<OwnInvoiceHeadBean> addressListDatas) {
        mContext = context;
        addressList = addressListDatas;
    }

    public interface OnCheckBoxCheckedListener {
        void onCheck(int position);
    }

    public void setOnCheckBoxChecked(OnCheckBoxCheckedListener onCheckBoxChecked) {
        mOnCheck = onCheckBoxChecked;
    }

    @Override
    public MyInVoiceHeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyInVoiceHeaderHolder(LayoutInflater.from(mContext).inflate(R.layout.item_invoice_header_add, parent, false));
    }

    @Override
    public void onBindViewHolder(MyInVoiceHeaderHolder holder, int position) {

        OwnInvoiceHeadBean bean = addressList.get(position);
        holder.userName.setText(bean.getCompanyName());
        holder.phoneNum.setText(bean.getCompanyDutyParagraph());
        holder.detailAddress.setText(bean.getRegisteredAddress());
        // istrue must be non-null here, because equals is called on it directly.
        if (bean.getIstrue().equals("1")) {
            headPos = position;
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // The three callbacks are called without a null check, so each listener must be set before
        // the user can click.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCheck.onCheck(position);
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemDeleteClickListener.onItemClick(view, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }
}
