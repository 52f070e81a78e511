/*
 * Lists past shipping orders, each row showing send and receive places, order time, vehicle type
 * and length, and a goods summary. The caller supplies rows through setDatas, which replaces the
 * list, or addDatas, which appends for paging; until one of them runs the list is null and the
 * count is zero. Binding takes addresses either from the order's address list or from its flat
 * city and address fields. It decodes vehicle and goods info from their string form with Gson and
 * shows a tips view only under the last row. Each row's send button opens the same-city delivery
 * screen.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.Bean.OrderAddressList;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.SameCityDeliveryActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendGoodsRecordAdapter extends RecyclerView.Adapter<SendGoodsRecordAdapter.OrderPartHolder> {

    private Context mContext;
    private List<HomeOrderDatasBean.ListBean> datas;

    public SendGoodsRecordAdapter(Context context) {

        mContext = context;
    }

    /**
     * Replaces the whole list and redraws. The list is kept as given, so a later addDatas appends
     * into the caller's own list object.
     */
    public void setDatas(List<HomeOrderDatasBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the first page becomes the list; otherwise the new rows are appended and
     * every row is redrawn.
     */
    public void addDatas(List<HomeOrderDatasBean.ListBean> datas) {
        if (this.datas == null) {
            setDatas(datas);
        } else {
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @Override
    public SendGoodsRecordAdapter.OrderPartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_send_goods_record, parent, false);
        return new SendGoodsRecordAdapter.OrderPartHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SendGoodsRecordAdapter.OrderPartHolder holder, int position) {
        HomeOrderDatasBean.ListBean bean = datas.get(position);
        List<OrderAddressList> addressList = bean.getAddressList();
        // With a null or empty address list, the order's flat fields are used: city names go in
        // the large views and full addresses in the user views.
        if (addressList == null || addressList.size() <= 0) {
            holder.tv_receive_user.setText(bean.getReceiverAddress());
            holder.receive_address.setText(bean.getReceiverCityName());//接收方城市名
            holder.sendAddress.setText(bean.getSendCityName());//发送方城市名
            holder.tv_send_user.setText(bean.getSendAddress());
        } else {
            // Type 1 entries fill the send side and type 2 entries the receive side. Other types
            // are skipped, and when a type repeats, the later entry wins.
            for (OrderAddressList addressList1 : addressList) {
                if ("1".equals(addressList1.getAddressType())) {//发货地址
                    holder.sendAddress.setText(addressList1.getArea());
                    holder.tv_send_user.setText(addressList1.getAddress());
                } else if ("2".equals(addressList1.getAddressType())) {//收货地址
                    holder.receive_address.setText(addressList1.getArea());
                    holder.tv_receive_user.setText(addressList1.getAddress());
                }
            }
        }

        try {
            Gson gson = new Gson();
            // Each info object is turned back into text with toString and parsed as a flat string
            // map. A null info, or text that is not such a map, throws and is caught below, so
            // time, vehicle, goods and the send button are not set for that row.
            String carInfoStr = bean.getCarInfo().toString();
            String goodsInfoStr = bean.getGoodsInfo().toString();
            Map<String, String> carInfo = gson.fromJson(carInfoStr, new TypeToken<HashMap<String, String>>() {
            }.getType());
            Map<String, String> goodsInfo = gson.fromJson(goodsInfoStr, new TypeToken<HashMap<String, String>>() {
            }.getType());
            holder.tv_time.setText(bean.getOrderTime());
            holder.car_style.setText(carInfo.get("carType") + "|" + carInfo.get("carLength"));
            // Each optional part gets a leading comma. For example, name box with weight 2 and no
            // volume or type gives box,2吨.
            String volume = "";
            if (!TextUtils.isEmpty(goodsInfo.get("weight"))) {
                volume += "," + goodsInfo.get("weight") + "吨";
            }
            if (!TextUtils.isEmpty(goodsInfo.get("volume"))) {
                volume += "," + goodsInfo.get("volume") + "方";
            }
            if (!TextUtils.isEmpty(goodsInfo.get("type"))) {
                volume += "," + goodsInfo.get("type");
            }
            holder.car_height.setText(goodsInfo.get("name") + volume);
            holder.send_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    againOrderTask();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Decided again on every bind because holders are recycled between positions; only the
        // final row shows the tips.
        if (position == datas.size() - 1) {
            holder.tips.setVisibility(View.VISIBLE);
        } else {
            holder.tips.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    private void againOrderTask() {//再次发货
        Intent intent = new Intent(mContext, SameCityDeliveryActivity.class);
        mContext.startActivity(intent);
    }

    class OrderPartHolder extends RecyclerView.ViewHolder {
        public TextView sendAddress;
        public TextView receive_address;
        public TextView tv_send_user;
        public TextView tv_receive_user;
        public TextView send_btn;
        public TextView car_style;
        public TextView car_height;
        public TextView tv_time;
        public TextView tips;

        public OrderPartHolder(View inflate) {
            super(inflate);
            sendAddress = (TextView) inflate.findViewById(R.id.send_address);
            receive_address = (TextView) inflate.findViewById(R.id.receive_address);
            tv_send_user = (TextView) inflate.findViewById(R.id.tv_send_user);
            tv_receive_user = (TextView) inflate.findViewById(R.id.tv_receive_user);
            send_btn = (TextView) inflate.findViewById(R.id.send_btn);
            tv_time = (TextView) inflate.findViewById(R.id.tv_time);
            car_style = (TextView) inflate.findViewById(R.id.car_style);
            car_height = (TextView) inflate.findViewById(R.id.car_height);
            tips = (TextView) inflate.findViewById(R.id.tips);
        }
    }
}
