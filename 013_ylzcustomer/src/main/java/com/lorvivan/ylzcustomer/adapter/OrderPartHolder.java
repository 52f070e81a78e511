/*
 * Holds the views of one order row, looked up by id once in the constructor. They cover addresses
 * and contacts at both ends, the type and state labels, price, fee and tip figures, time, the
 * return-trip flag and the phone icon. They also include the pay_order, cancel_order and add_price
 * controls and the fee_back and tuihuan_tv texts.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvivan.ylzcustomer.R;

class OrderPartHolder extends RecyclerView.ViewHolder {

    public LinearLayout ll_order_deposit;

    public TextView pay_order;

    //取消订单
    public TextView cancel_order;

    public TextView sendAddress;//起始地址
    public TextView receive_address;

    public TextView tv_send_user;
    public TextView tv_receive_user;

    public TextView type_icon;
    public TextView type_state;
    public TextView price;
    public TextView fee_money;
    public TextView tv_tip;
    public TextView tv_time;
    public TextView fee;
    public TextView isNeedBack;

    //电话
    ImageView tel;
    //短信
    ImageView sms;

    public TextView add_price;

    public TextView tuihuan_tv;
    public TextView fee_back;


    /**
     * Each field is filled with findViewById on the inflated row, so a field whose id is absent
     * from the layout is left null.
     */
    public OrderPartHolder(View itemView) {
        super(itemView);
        ll_order_deposit = itemView.findViewById(R.id.ll_order_deposit);
        sendAddress = itemView.findViewById(R.id.send_address);
        //收货地址
        receive_address = itemView.findViewById(R.id.receive_address);

        tv_send_user = itemView.findViewById(R.id.tv_send_user);
        tv_receive_user = itemView.findViewById(R.id.tv_receive_user);

        type_state = itemView.findViewById(R.id.type_state);
        tv_tip = itemView.findViewById(R.id.tv_tip);
        tv_time = itemView.findViewById(R.id.tv_time);
        // The field called price is bound to the view with id money.
        price = itemView.findViewById(R.id.money);
        fee_money = itemView.findViewById(R.id.fee_money);
        type_icon = itemView.findViewById(R.id.type_icon);

        fee = itemView.findViewById(R.id.fee);
        //是否需要返程
        isNeedBack = itemView.findViewById(R.id.is_need_back);
        //电话
        tel = itemView.findViewById(R.id.tel);
        add_price = itemView.findViewById(R.id.add_price);
        //去支付订单
        pay_order = itemView.findViewById(R.id.pay_order);
        cancel_order = itemView.findViewById(R.id.cancel_order);

        fee_back = itemView.findViewById(R.id.fee_back);
        tuihuan_tv = itemView.findViewById(R.id.tuihuan_tv);
    }
}
