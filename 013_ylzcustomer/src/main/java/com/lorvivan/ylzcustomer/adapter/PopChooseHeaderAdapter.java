/*
 * Shows a raw list that may mix MyInvoiceAddressBean and OwnInvoiceHeadBean items, each as a
 * two-line row of name and detail text. The bean type is checked row by row, so one list can hold
 * both kinds. Taps go to a listener typed as MyInvoiceHeaderAdapter.OnItemClickListener and carry
 * the tapped view and its position.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.Bean.MyInvoiceAddressBean;
import com.lorvivan.ylzcustomer.Bean.OwnInvoiceHeadBean;
import com.lorvivan.ylzcustomer.R;

import java.util.List;

public class PopChooseHeaderAdapter extends RecyclerView.Adapter<PopChooseHeaderHolder> {
    /**
     * Raw List: each element's type is found by instanceof at bind time.
     */
    List datas;
    private Context mContext;
    /**
     * Typed as MyInvoiceHeaderAdapter's interface rather than the nested one declared below, and
     * setOnItemClickListener takes that same type.
     */
    private MyInvoiceHeaderAdapter.OnItemClickListener mOnItemClickListener;

    public PopChooseHeaderAdapter(Context mContext, List datas) {
        this.datas = datas;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(MyInvoiceHeaderAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public PopChooseHeaderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pop_choose_header, parent, false);
        return new PopChooseHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(final PopChooseHeaderHolder holder, final int position) {
        // An address bean fills the name line with its area and the detail line with its address.
        if (datas.get(position) instanceof MyInvoiceAddressBean) {
            MyInvoiceAddressBean bean = (MyInvoiceAddressBean) datas.get(position);
            holder.name.setText(bean.getArea());
            holder.details.setText(bean.getAddress());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // setOnItemClickListener must have been called before any tap, because the
                    // listener is invoked without a null check.
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        } else if (datas.get(position) instanceof OwnInvoiceHeadBean) {
            // An invoice head bean uses its company name and registered address for the same two
            // views. Elements of any other type are skipped, leaving the holder's previous text
            // and listener.
            OwnInvoiceHeadBean bean = (OwnInvoiceHeadBean) datas.get(position);
            holder.name.setText(bean.getCompanyName());
            holder.details.setText(bean.getRegisteredAddress());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Has the same shape as the listener type this adapter takes.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
