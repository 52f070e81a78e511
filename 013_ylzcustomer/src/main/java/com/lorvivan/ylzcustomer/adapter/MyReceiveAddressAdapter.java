/*
 * Shows a receiving-address list, each row with area, detailed address and a check box ticked when
 * istrue reads "1". A tap on the row or on the delete area is forwarded with its position to a
 * listener of MyInvoiceHeaderAdapter's OnItemClickListener type. The edit area instead opens
 * AddNewReceiveAddress1Activity directly, passing the address fields as extras. The list can
 * arrive through the constructor or later through setDatas.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzcustomer.AddNewReceiveAddress1Activity;
import com.lorvivan.ylzcustomer.Bean.MyInvoiceAddressBean;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

//收货地址簿
public class MyReceiveAddressAdapter extends RecyclerView.Adapter<MyReceiveAddressHolder> {

    private Context mContext;
    private List<MyInvoiceAddressBean> datas;

    private MyInvoiceHeaderAdapter.OnItemClickListener mOnItemSelectListener;

    public void setOnItemSelectListener(MyInvoiceHeaderAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemSelectListener = onItemClickListener;
    }
    //删除地址簿

    private MyInvoiceHeaderAdapter.OnItemClickListener mOnItemClickListener;

    public void setOnItemDeleteListener(MyInvoiceHeaderAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Leaves datas null; getItemCount reports zero until setDatas supplies a list.
     */
    public MyReceiveAddressAdapter(Context context) {
        this.mContext = context;
    }

    public MyReceiveAddressAdapter(Context context, List<MyInvoiceAddressBean> datasBean) {
        this.datas = datasBean;
        this.mContext = context;
    }

    /**
     * Swaps in the new list reference and redraws every row.
     */
    public void setDatas(List<MyInvoiceAddressBean> urlList) {
        this.datas = urlList;
        notifyDataSetChanged();
    }

    @Override
    public MyReceiveAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyReceiveAddressHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_received, parent, false));
    }

    @Override
    public void onBindViewHolder(MyReceiveAddressHolder holder, int position) {
        MyInvoiceAddressBean bean = datas.get(position);
        // The view held as name shows the area, and details shows the street address.
        holder.name.setText(bean.getArea());
        holder.details.setText(bean.getAddress());

        // When istrue is null the check box is left untouched; otherwise its string form is
        // compared with "1", so any value whose text is "1" checks the box.
        if (bean.getIstrue() != null) {
            CNLog.PRINTDATA("打印Istrue：" + bean.getIstrue());
            holder.checkBox.setChecked(bean.getIstrue().toString().equals("1"));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row taps and delete taps are both ignored while their listener is unset.
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onItemClick(view, position);
                }
            }
        });

        holder.edit.setOnClickListener(new View.OnClickListener() {//编辑按钮
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AddNewReceiveAddress1Activity.class);
                // The id is sent as a string built from getId, and isChecked is sent as null when
                // istrue is null.
                intent.putExtra("isEdit", true);
                intent.putExtra("ids", "" + bean.getId());
                intent.putExtra("isChecked", bean.getIstrue() != null ? bean.getIstrue().toString() : null);//是否选中
                intent.putExtra("contacts", bean.getContacts());//收件人名称
                intent.putExtra("contactsnumber", bean.getContactsnumber());//手机号
                intent.putExtra("area", bean.getArea());//地区
                intent.putExtra("address", bean.getAddress());//详细地址
                mContext.startActivity(intent);
            }
        });

        //点击删除收货地址簿
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }
}
