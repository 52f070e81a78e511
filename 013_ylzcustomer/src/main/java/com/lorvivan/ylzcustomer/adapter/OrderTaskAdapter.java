/*
 * Shows a list of customer orders in a RecyclerView and lets the user cancel, edit or add a tip to
 * each one. onBindViewHolder fills each row from a HomeOrderDatasBean.ListBean, choosing the row
 * text by order type, and wires three buttons. Delete opens a confirm dialog and then calls
 * cancelOrder. Modify packs the order into JSON and opens SameCityDeliveryActivity. Fee opens a
 * bottom popup whose amount is sent through RetrofitNetwork. The order list is shared with the
 * caller and shrinks in place after a cancel, and the context must be an Activity because the
 * popup dims its window.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Bean.AddOrderPriceBean;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.Bean.RefreshIndexFragment;
import com.lorvivan.ylzcustomer.Bean.TcExpressOrder;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.SameCityDeliveryActivity;
import com.lorvivan.ylzcustomer.listener.DialogCallBack;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.AppDialog;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class OrderTaskAdapter extends RecyclerView.Adapter<RestaurantHolder> {
    /**
     * Kept by reference, not copied: cancelOrder removes entries from the same list the caller
     * passed in, and every position used below indexes into it.
     */
    private List<HomeOrderDatasBean.ListBean> datas;
    /**
     * Used for inflating, dialogs, toasts and starting activities, and cast to Activity by
     * backgroundAlpha to dim the window.
     */
    private Context mContext;

    public OrderTaskAdapter(Context mContext, List<HomeOrderDatasBean.ListBean> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public RestaurantHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // parent while RecyclerView does the attaching itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false);
        return new RestaurantHolder(view);
    }

    private String getInfo(String temp, String temp1,boolean f) {
        String result = "";
        String temp2 = temp.substring(1, temp.length() - 1);
        String[] arr = temp2.split(",");
        if (f) {
            for (int i = 0; i < arr.length; i++) {
                String[] vals = arr[i].split("=");
                if (vals[0].trim().equals(temp1)) {
                    if (vals[1].contains("\"")) {
                        result = vals[1].substring(1, vals[1].length() - 1);
                    } else {
                        result = vals[1];
                    }
                    break;
                }
            }
        } else {
            for (int i = 0; i < arr.length; i++) {
                String[] vals = arr[i].split(":");
                if (vals[0].trim().equals("\"" + temp1 + "\"")) {
                    if (vals[1].contains("\"")) {
                        result = vals[1].substring(1, vals[1].length() - 1);
                    } else {
                        result = vals[1];
                    }
                    break;
                }
            }

        }

        return result;
    }

    @Override
    public void onBindViewHolder(RestaurantHolder holder, final int position) {
        // Binds one row; the click listeners below capture this position and, for the fee popup,
        // this data object, so they act on the row as it was when last bound.
        final HomeOrderDatasBean.ListBean data = datas.get(position);
        holder.price.setText(data.getOrderSum());
        Gson gson = new Gson();
        // carInfo and goodsInfo are turned to text and parsed as JSON objects into string maps;
        // the type 3 branch reads the keys carModel, carType, carLength, weight, volume, type and
        // name from them.
        String carInfos = data.getCarInfo().toString();
        String goodsInfos = data.getGoodsInfo().toString();
        HashMap<String,String> carInfo = gson.fromJson(carInfos, new TypeToken<HashMap<String, String>>() {
        }.getType());
        HashMap<String,String> goodsInfo = gson.fromJson(goodsInfos, new TypeToken<HashMap<String, String>>() {
        }.getType());

        int orderType = data.getOrderType();
        // Type 1 rows take addresses from the city names and show goods name and weight in kg with
        // a fixed vehicle label; type 3 rows build everything from addressList and the two maps;
        // other types set only the price here.
        if (orderType == 1) {
            holder.type_icon.setText("同城快递");
            holder.sendAddress.setText(data.getSendCityName() != null ? data.getSendCityName().toString() : "");
            holder.receive_address.setText(data.getReceiverCityName() != null ? data.getReceiverCityName().toString() : "");
            holder.full_car.setText(data.getGoodsName());
            holder.car_height.setText(data.getGoodsWeight() + "kg");
            holder.car_style.setText("电动车");
        } else if (data.getOrderType() == 3) {
            holder.type_icon.setText("普通货运");
            // addressList entry 0 is the sender and entry 1 the receiver, so type 3 orders need at
            // least two entries. An empty area or address becomes an empty string with the space
            // kept, e.g. area "X" and no address give "X ".
            String sendAddress = (TextUtils.isEmpty(data.getAddressList().get(0).getArea()) ? "" : data.getAddressList().get(0).getArea()) + " " + (TextUtils.isEmpty(data.getAddressList().get(0).getAddress()) ? "" : data.getAddressList().get(0).getAddress());
            String receiveAddress = (TextUtils.isEmpty(data.getAddressList().get(1).getArea()) ? "" : data.getAddressList().get(1).getArea()) + " " + (TextUtils.isEmpty(data.getAddressList().get(1).getAddress()) ? "" : data.getAddressList().get(1).getAddress());
            holder.sendAddress.setText(sendAddress);
            holder.receive_address.setText(receiveAddress);
            // Only carModel "1" shows the whole-vehicle label; any other value, including a
            // missing key, shows the shared-vehicle one.
            holder.car_height.setText("1".equals(carInfo.get("carModel")) ? "整车" : "拼车");
            holder.car_style.setText(carInfo.get("carType") + "|" + carInfo.get("carLength") );
            // Each present goods detail adds a comma and its unit, e.g. weight "2", no volume and
            // type "T" give ",2吨,T" appended to the goods name.
            String other = "";
            if (!TextUtils.isEmpty(goodsInfo.get("weight"))){
                other += "," + goodsInfo.get("weight") + "吨";
            }
            if (!TextUtils.isEmpty(goodsInfo.get("volume"))){
                other += "," + goodsInfo.get("volume") + "方";
            }
            if (!TextUtils.isEmpty(goodsInfo.get("type"))){
                other += "," + goodsInfo.get("type");
            }
            holder.full_car.setText(goodsInfo.get("name") + other);
        }
        // Delete first asks for confirmation; only an OK press reads the order id at this position
        // and starts the cancel request.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("orderdebug", "clicked");

                AppDialog.ShowDialog(mContext, R.layout.view_alertdialog_cancel_order, new DialogCallBack() {
                    @Override
                    public void buttonClick(boolean clickOk) {
                        if (clickOk) {
                            String orderId = datas.get(position).getOrderId();
                            CNLog.PRINTDATA("打印取消订单参数：" + orderId + "--pos:" + position);
                            cancelOrder(orderId, position);
                        }
                    }
                });
            }
        });


        holder.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the row again at click time and copies the fields the delivery form needs
                // into a TcExpressOrder; a null remark becomes an empty string and dist is
                // converted to a Double.
                HomeOrderDatasBean.ListBean data = datas.get(position);
                TcExpressOrder order = new TcExpressOrder();
                order.setAgingType((long)data.getAgingType());
                order.setGoodsName(data.getGoodsName());
                order.setGoodsType(data.getGoodsType());
                order.setGoodsWeight(data.getGoodsWeight());
                order.setOrderType(data.getOrderType());
                order.setUserRemark(data.getUserRemark()!= null ?  ("" + data.getUserRemark()) : "");
                order.setSendName(data.getSendName());
                order.setSendCityName(data.getSendCityName());
                order.setSendAddress(data.getSendAddress());
                order.setSendPhone(data.getSendPhone());
                order.setReceiverName(data.getReceiverName());
                order.setReceiverCityName(data.getReceiverCityName());
                order.setReceiverAddress(data.getReceiverAddress());
                order.setReceiverPhone(data.getReceiverPhone());
                order.setSendLon(data.getSendLon());
                order.setSendLat(data.getSendLat());
                order.setReceiverLon(data.getReceiverLon());
                order.setReceiverLat(data.getReceiverLat());
                order.setDist(Double.valueOf(data.getDist()));
                order.setAppointmentLoadTime(data.getAppointmentLoadTime());

                // The form is opened in edit mode: it receives the order as a JSON string under
                // orderInfo, the flag modify set to true, and the current realSum under price.
                String orderInfo = new Gson().toJson(order);
                Intent intent = new Intent(mContext, SameCityDeliveryActivity.class);
                intent.putExtra("modify", true);
                intent.putExtra("orderInfo", orderInfo);
                intent.putExtra("price", data.getRealSum());
                mContext.startActivity(intent);
            }
        });
        // Fee opens a popup for adding to the order price; preset chips fill the input box and
        // next_step sends the amount.
        holder.fee.setOnClickListener(new View.OnClickListener() {
            // Holds the last amount sent, as cents in text form, and lives as long as this
            // listener, so it is replaced each time next_step parses a number.
            private String move;

            @Override
            public void onClick(View v) {

                View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_tips_add, null, false);
                ImageView finish = contentView.findViewById(R.id.finish);
                final TextView s_yuan = contentView.findViewById(R.id.s_yuan);
                final TextView l_yuan = contentView.findViewById(R.id.l_yuan);
                final TextView j_yuan = contentView.findViewById(R.id.j_yuan);
                final TextView sr_yuan = contentView.findViewById(R.id.sr_yuan);
                final TextView sw_yuan = contentView.findViewById(R.id.sw_yuan);
                TextView nextStep = contentView.findViewById(R.id.next_step);
                final EditText editText = contentView.findViewById(R.id.input_data);
                // Each of the five preset chips highlights itself, resets the other four to the
                // plain background and writes its value (3, 6, 9, 12 or 15) into the input, which
                // the user can still edit by hand.
                s_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        s_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_light_shape);
                        s_yuan.setTextColor(Color.parseColor("#333333"));
                        l_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        l_yuan.setTextColor(Color.parseColor("#333333"));
                        j_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        j_yuan.setTextColor(Color.parseColor("#333333"));
                        sr_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        sr_yuan.setTextColor(Color.parseColor("#333333"));
                        sw_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        sw_yuan.setTextColor(Color.parseColor("#333333"));
                        editText.setText("3");
                    }
                });
                l_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        l_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_light_shape);
                        l_yuan.setTextColor(Color.parseColor("#333333"));
                        s_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        s_yuan.setTextColor(Color.parseColor("#333333"));
                        j_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        j_yuan.setTextColor(Color.parseColor("#333333"));
                        sr_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        sr_yuan.setTextColor(Color.parseColor("#333333"));
                        sw_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        sw_yuan.setTextColor(Color.parseColor("#333333"));
                        editText.setText("6");
                    }
                });
                j_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        j_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_light_shape);
                        j_yuan.setTextColor(Color.parseColor("#333333"));
                        s_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        s_yuan.setTextColor(Color.parseColor("#333333"));
                        l_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        l_yuan.setTextColor(Color.parseColor("#333333"));
                        sr_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        sr_yuan.setTextColor(Color.parseColor("#333333"));
                        sw_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        sw_yuan.setTextColor(Color.parseColor("#333333"));
                        editText.setText("9");
                    }
                });
                sr_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sr_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_light_shape);
                        sr_yuan.setTextColor(Color.parseColor("#333333"));
                        s_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        s_yuan.setTextColor(Color.parseColor("#333333"));
                        l_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        l_yuan.setTextColor(Color.parseColor("#333333"));
                        j_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        j_yuan.setTextColor(Color.parseColor("#333333"));
                        sw_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        sw_yuan.setTextColor(Color.parseColor("#333333"));
                        editText.setText("12");
                    }
                });
                sw_yuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sw_yuan.setBackgroundResource(R.drawable.bg_rectangle_green_light_shape);
                        sw_yuan.setTextColor(Color.parseColor("#333333"));
                        s_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        s_yuan.setTextColor(Color.parseColor("#333333"));
                        l_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        l_yuan.setTextColor(Color.parseColor("#333333"));
                        j_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        j_yuan.setTextColor(Color.parseColor("#333333"));
                        sr_yuan.setBackgroundResource(R.drawable.bg_rectangle);
                        sr_yuan.setTextColor(Color.parseColor("#333333"));
                        editText.setText("15");
                    }
                });
                // Focusable so the EditText inside the popup can take keyboard input.
                final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setFocusable(true);
                // Restoring full opacity on every dismissal, whatever caused it, keeps the
                // activity from staying dimmed after the popup closes.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
                // Pinned to the bottom of the window that holds the clicked view, after which the
                // activity behind is dimmed to half opacity.
                popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.5f);
                // The close icon dismisses the popup; the dismiss listener also restores the
                // alpha, so setting it here repeats that step.
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                });
                nextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty input does nothing and leaves the popup open.
                        String price = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(price)) {
                            return;
                        }
                        AddOrderPriceBean bean = new AddOrderPriceBean();
                        bean.setOrderId(data.getOrderId());
                        // Converts yuan to cents, e.g. "6" becomes 600 and "6.5" 650. Text that
                        // is not a number, like ".", sends nothing and leaves the popup open.
                        long total;
                        try {
                            total = Math.round(Double.parseDouble(price) * 100);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        move = total + "";

                        bean.setAddPrice(move);
                        String pbean1 = new Gson().toJson(bean);
                        RequestBody requestBody = RequestBody.create(pbean1,MediaType.parse("application/json; charset=utf-8"));
                        // The order id and cents amount are passed both as arguments and inside
                        // the JSON body. Success closes the popup and posts RefreshIndexFragment
                        // on the default EventBus so subscribers can reload; failure only closes
                        // it.
                        RetrofitNetwork.getInstance().addOrderPrice(mContext, data.getOrderId(),move, requestBody, new RetrofitNetwork.NetResult() {
                            @Override
                            public void success(Object result) {
                                popupWindow.dismiss();
                                backgroundAlpha(1f);
                                EventBus.getDefault().post(new RefreshIndexFragment());
                            }

                            @Override
                            public void error(String error) {
                                popupWindow.dismiss();
                                backgroundAlpha(1f);
                            }
                        });
                    }

                });
            }

        });
    }

    /**
     * Sends the cancel request; on success the row is removed from the shared list and the whole
     * list rebinds, which gives every remaining row listeners with its new position. Failure shows
     * a toast and logs the error, leaving the list unchanged.
     */
    private void cancelOrder(String orderId, final int position) {
        RetrofitNetwork.getInstance().cancelOrder(mContext, orderId, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNToast.show(mContext, "取消成功！");
                datas.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                CNToast.show(mContext, "取消失败！");
                CNLog.PRINTDATA("取消订单失败：" + error);
            }
        });
    }

    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha in the host activity's window attributes; 0.5 dims everything behind
        // the popup and 1 restores it. A context that is not an Activity makes this cast throw.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public int getItemCount() {

        // Follows the shared list, so it drops by one after each successful cancel.
        return datas.size();
    }
}
