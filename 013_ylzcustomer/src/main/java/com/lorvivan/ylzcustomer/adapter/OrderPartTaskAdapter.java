/*
 * Turns a list of order records into list rows, and picks each row's status label, tip, addresses
 * and up to four action buttons from the order's numeric status and type. onBindViewHolder first
 * sets the button captions. btnTask then reads each caption back to attach its click handler, so
 * the caption text is the dispatch key and must match exactly in both places. The handlers open
 * confirmation dialogs or a price popup and call RetrofitNetwork; on success they change the
 * shared datas list (remove a row or set a flag) and redraw the whole list. Tapping a row opens a
 * detail screen, chosen from the status group given by getState, and passes it the captions of the
 * visible buttons.
 */
package com.lorvivan.ylzcustomer.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.predictor.library.utils.CNKeyboardUtil;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNToastCustom;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;

import io.reactivex.disposables.Disposable;
import com.xuexiang.rxutil2.rxbus.RxEvent;
import com.lorvivan.ylzcustomer.Bean.AddOrderPriceBean;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.Bean.OrderAddressList;
import com.lorvivan.ylzcustomer.Bean.RefreshOrderFragment;
import com.lorvivan.ylzcustomer.PayOrderActivity;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.RouteActivity;
import com.lorvivan.ylzcustomer.RouteCompleteActivity;
import com.lorvivan.ylzcustomer.SameCityDeliveryActivity;
import com.lorvivan.ylzcustomer.listener.DialogCallBack;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.ui.EvaluationActivity;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;
import com.lorvivan.ylzcustomer.utils.ToastUtils;
import com.lorvivan.ylzcustomer.view.AppDialog;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 订单列表适配器
 */
public class OrderPartTaskAdapter extends RecyclerView.Adapter<OrderPartHolder> {

    /**
     * Held by reference, not copied. Successful cancel, delete and confirm calls remove elements
     * from it, and refund and review results set fields on its elements, so the caller's list
     * changes as well.
     */
    private List<HomeOrderDatasBean.ListBean> datas;
    /**
     * Cast to Activity in backgroundAlpha and showAddPriceMenu, so the adapter must be built with
     * an Activity for the add-price popup to work.
     */
    private Context   mContext;
    /**
     * The single live RxBus subscription created by event(). It is disposed and replaced each time
     * a review is started from any row.
     */
    private Disposable evaluationEvent;

    /**
     * Only the context and the list are kept. Rows are drawn from the list in its given order.
     */
    public OrderPartTaskAdapter(Context context, List<HomeOrderDatasBean.ListBean> datas, int type) {
        this.mContext = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public OrderPartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false takes RecyclerView layout params without attaching the
        // view; RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_orderpart_list, parent, false);
        OrderPartHolder holder = new OrderPartHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderPartHolder holder, final int position) {
        // Holders are recycled, so each bind sets text and visibility again below rather than
        // relying on the previous row's state.
        HomeOrderDatasBean.ListBean listBean = datas.get(position);

        // The tip text is always set, but whether it shows is decided by the status switch further
        // down.
        holder.tv_tip.setText(getStatusTips(listBean.getOrderStatus(), listBean.getOrderType()));

        //判断运单类型
        if (listBean.getOrderType() == 1) {
            //同城快递是没有押金一说的
            holder.ll_order_deposit.setVisibility(View.GONE);
            // Type 1 orders hide the deposit row no matter what deposit value they carry.
            holder.type_icon.setText("同城快递");
        } else {
            //普通货运单
            holder.type_icon.setText("普通货运");
            //判断有无押金退还
            if (TextUtils.isEmpty(listBean.getDeposit())) {
                // Freight orders show the deposit row only when the deposit string is non-empty.
                holder.ll_order_deposit.setVisibility(View.GONE);
            } else {
                holder.ll_order_deposit.setVisibility(View.VISIBLE);
            }
        }
        // getState returns a bracketed group name such as "(进行中)". The row click handler matches
        // on this same string with contains, so changing the wording here also changes which
        // screen opens.
        holder.type_state.setText(getState(listBean.getOrderStatus()));
        holder.tv_time.setText(listBean.getOrderTime());

        //进行中的订单显示状态提示，其余显示下单时间
        switch (listBean.getOrderStatus()) {
            // Statuses 1, 2, 3, 9 and 14 count as ongoing and show the live tip. All others,
            // including 0 and 10, show the order time instead, even though getStatusTips has text
            // for them.
            case 1://待接单
            case 2:
            case 3:
            case 9:
            case 14:
                holder.tv_tip.setVisibility(View.VISIBLE);
                holder.tv_time.setVisibility(View.GONE);
                break;
            default:
                holder.tv_tip.setVisibility(View.GONE);
                holder.tv_time.setVisibility(View.VISIBLE);
                break;
        }
        //价格
        holder.price.setText("￥" + listBean.getDeposit());
        // A refunded flag of "1" takes priority. Otherwise refundStatus "1" shows the deposit as
        // refundable and anything else as not refundable.
        if ("1".equals(listBean.getRefunded())) {
            holder.tuihuan_tv.setText("已退还");
        } else {
            holder.tuihuan_tv.setText("1".equals(listBean.getRefundStatus()) ? "退还" : "不退还");
        }
        //起点终点描述
        List<OrderAddressList> orderAddressList = listBean.getAddressList();
        // Entries of address type "1" fill the sender fields and type "2" the receiver fields;
        // other types are skipped. If two entries share a type, the later one wins. With a null or
        // empty list, the flat city and address fields on the order are used instead.
        if (orderAddressList != null && orderAddressList.size() > 0) {
            for (OrderAddressList orderAddress : orderAddressList) {
                if ("1".equals(orderAddress.getAddressType())) {
                    holder.sendAddress.setText(orderAddress.getArea());
                    holder.tv_send_user.setText(orderAddress.getAddress());
                } else if ("2".equals(orderAddress.getAddressType())) {
                    holder.receive_address.setText(orderAddress.getArea());
                    holder.tv_receive_user.setText(orderAddress.getAddress());
                }
            }
        } else {
            holder.tv_receive_user.setText(listBean.getReceiverAddress());
            holder.receive_address.setText(listBean.getReceiverCityName());
            holder.sendAddress.setText(listBean.getSendCityName());
            holder.tv_send_user.setText(listBean.getSendAddress());
        }

        //设置预估费用
        holder.fee_money.setText(listBean.getOrderSum());

        // Each case below sets captions and then visibility for the four buttons pay_order,
        // add_price, fee_back and cancel_order. Some captions are set on buttons that stay hidden
        // (for example "加价" at type 1, status 3). btnTask still binds those, but a GONE view
        // cannot be tapped.
        int orderStatus = listBean.getOrderStatus();
        switch (orderStatus) {
            case 14:
            case 3://送货中或已送达：确认收货
                //订单类型为同城快递
                if (listBean.getOrderType() == 1) {
                    holder.add_price.setText("加价");
                    holder.pay_order.setText("确认收货");
                    holder.cancel_order.setVisibility(View.GONE);
                    holder.fee_back.setVisibility(View.GONE);
                    holder.add_price.setVisibility(View.GONE);
                    holder.pay_order.setVisibility(View.VISIBLE);
                } else {
                    holder.fee_back.setText("退还订金");
                    holder.add_price.setText("支付运费");
                    holder.pay_order.setText("确认收货");
                    holder.cancel_order.setVisibility(View.GONE);
                    holder.fee_back.setVisibility(View.VISIBLE);
                    holder.add_price.setVisibility(View.GONE);
                    holder.pay_order.setVisibility(View.VISIBLE);

                }
                break;
            case 4:
            case 5:
                // userEval 1 means the order has already been reviewed. Then only "再来一单" shows,
                // plus "退还订金" for freight orders.
                if (listBean.getUserEval() == 1) {//已评价
                    //订单类型为同城快递
                    if (listBean.getOrderType() == 1) {
                        holder.add_price.setText("删除订单");
                        holder.pay_order.setText("再来一单");
                        holder.cancel_order.setVisibility(View.GONE);
                        holder.fee_back.setVisibility(View.GONE);
                        holder.add_price.setVisibility(View.GONE);
                        holder.pay_order.setVisibility(View.VISIBLE);
                    } else {
                        holder.fee_back.setText("退还订金");
                        holder.add_price.setText("支付运费");
                        holder.pay_order.setText("再来一单");
                        holder.cancel_order.setVisibility(View.GONE);
                        holder.fee_back.setVisibility(View.VISIBLE);
                        holder.add_price.setVisibility(View.GONE);
                        holder.pay_order.setVisibility(View.VISIBLE);
                    }
                } else {
                    //订单类型为同城快递
                    if (listBean.getOrderType() == 1) {
                        // Not yet reviewed, same-city: add_price offers "再来一单", and pay_order is
                        // turned into "去评价" after this if/else for both order types.
                        holder.fee_back.setText("删除订单");
                        holder.add_price.setText("再来一单");
                        holder.cancel_order.setVisibility(View.GONE);
                        holder.fee_back.setVisibility(View.GONE);
                        holder.add_price.setVisibility(View.VISIBLE);
                    } else {
                        // Freight orders that are not yet reviewed move the deposit refund onto
                        // cancel_order. fee_back gets a payment caption but stays hidden.
                        holder.cancel_order.setText("退还订金");
                        holder.fee_back.setText("支付运费");
                        holder.add_price.setText("再来一单");
                        holder.cancel_order.setVisibility(View.VISIBLE);
                        holder.fee_back.setVisibility(View.GONE);
                        holder.add_price.setVisibility(View.VISIBLE);
                    }
                    holder.pay_order.setText("去评价");
                    holder.pay_order.setVisibility(View.VISIBLE);
                }
                break;
            case 9:
                // Status 9 shows only add_price, labelled "退还订金". The other two captions set here
                // belong to buttons that stay hidden.
                holder.fee_back.setText("取消订单");
                holder.add_price.setText("退还订金");
                holder.pay_order.setText("支付运费");
                holder.cancel_order.setVisibility(View.GONE);
                holder.fee_back.setVisibility(View.GONE);
                holder.add_price.setVisibility(View.VISIBLE);
                holder.pay_order.setVisibility(View.GONE);
                break;
            case 0:
            case 10://待支付
            case 1://待接单
                holder.cancel_order.setText("取消订单");
                // Only a same-city order at status 0 is paid directly. Status 10, status 1, and
                // freight orders at status 0 get "加价" instead; for example, type 1 at status 10
                // shows "加价".
                if (listBean.getOrderType() == 1 && listBean.getOrderStatus() == 0) {//直接去支付付款
                    holder.pay_order.setText("去支付");
                } else {//改为加价
                    holder.pay_order.setText("加价");
                }
                holder.cancel_order.setVisibility(View.VISIBLE);
                holder.fee_back.setVisibility(View.GONE);
                holder.add_price.setVisibility(View.GONE);
                holder.pay_order.setVisibility(View.VISIBLE);

                break;
            case 2:
                // Status 2 shows both "确认收货" (on add_price) and "加价" (on pay_order).
                holder.add_price.setText("确认收货");
                holder.pay_order.setText("加价");
                holder.cancel_order.setVisibility(View.GONE);
                holder.fee_back.setVisibility(View.GONE);
                holder.add_price.setVisibility(View.VISIBLE);
                holder.pay_order.setVisibility(View.VISIBLE);
                break;
            case 6:
            case 7:
            case 8://已取消
                holder.fee_back.setText("退还订金");
                holder.add_price.setText("删除订单");
                //有未退还的订金时才显示退还订金
                if (listBean.getOrderType() == 1 || (TextUtils.isEmpty(listBean.getDeposit()) || Double.parseDouble(listBean.getDeposit()) == 0) || "1".equals(listBean.getRefunded()) || TextUtils.isEmpty(listBean.getReceiverUserId())) {
                    holder.fee_back.setVisibility(View.GONE);
                } else {
                    holder.fee_back.setVisibility(View.VISIBLE);
                }
                holder.cancel_order.setVisibility(View.GONE);
                holder.pay_order.setText("再来一单");
                holder.add_price.setVisibility(View.VISIBLE);
                holder.pay_order.setVisibility(View.VISIBLE);
                break;
        }
        //按按钮文字绑定点击事件
        btnTask(holder.pay_order, position, listBean);
        btnTask(holder.add_price, position, listBean);
        btnTask(holder.fee_back, position, listBean);
        btnTask(holder.cancel_order, position, listBean);

        //跳转详情页
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captions are collected in the fixed order pay, add-price, fee-back, cancel, and
                // only from buttons visible at the moment of the tap.
                List<String> btnList = new ArrayList<String>();
                if (holder.pay_order.getVisibility() == View.VISIBLE) {
                    btnList.add(holder.pay_order.getText().toString());
                }
                if (holder.add_price.getVisibility() == View.VISIBLE) {
                    btnList.add(holder.add_price.getText().toString());
                }
                if (holder.fee_back.getVisibility() == View.VISIBLE) {
                    btnList.add(holder.fee_back.getText().toString());
                }
                if (holder.cancel_order.getVisibility() == View.VISIBLE) {
                    btnList.add(holder.cancel_order.getText().toString());
                }
                // Reads the order from datas at tap time, using the position captured at bind.
                HomeOrderDatasBean.ListBean orderInfo = datas.get(position);
                //订单的具体状态-用于标题显示
                String title = getState(orderInfo.getOrderStatus());
                // Pending-payment and ongoing orders open RouteActivity; completed and cancelled
                // orders open RouteCompleteActivity. The order goes along as Gson JSON. A status
                // outside getState's cases gives an empty title, and no screen opens.
                if (title.contains("待支付")) {
                    Intent intent = new Intent(mContext, RouteActivity.class);
                    intent.putExtra("orderInfo", new Gson().toJson(orderInfo));
                    intent.putExtra("title", "待支付");
                    // The cast holds because btnList is created as an ArrayList above.
                    intent.putStringArrayListExtra("btnList", (ArrayList<String>) btnList);
                    mContext.startActivity(intent);
                } else if (title.contains("进行中")) {
                    Intent intent = new Intent(mContext, RouteActivity.class);
                    intent.putExtra("orderInfo", new Gson().toJson(orderInfo));
                    intent.putExtra("title", "进行中");
                    intent.putStringArrayListExtra("btnList", (ArrayList<String>) btnList);
                    mContext.startActivity(intent);
                } else if (title.contains("已完成")) {
                    Intent intent = new Intent(mContext, RouteCompleteActivity.class);
                    intent.putExtra("orderInfo", new Gson().toJson(orderInfo));
                    intent.putExtra("title", "已完成");
                    intent.putStringArrayListExtra("btnList", (ArrayList<String>) btnList);
                    mContext.startActivity(intent);
                } else if (title.contains("已取消")) {
                    Intent intent = new Intent(mContext, RouteCompleteActivity.class);
                    intent.putExtra("orderInfo", new Gson().toJson(orderInfo));
                    intent.putExtra("title", "已取消");
                    intent.putStringArrayListExtra("btnList", (ArrayList<String>) btnList);
                    mContext.startActivity(intent);
                }
            }
        });
        // Sets the isNeedBack background to alpha 50 out of 255 on every bind.
        holder.isNeedBack.getBackground().setAlpha(50);
    }

    /**
     * Dims or restores the host Activity's whole window. 0.5 is used while the add-price popup is
     * open and 1 restores it. This depends on mContext being an Activity.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    @Override
    public int getItemCount() {
        // Follows datas directly, so a removal followed by notifyDataSetChanged shrinks the list.
        return datas.size();
    }

    /**
     * Dispatches on exact caption text. Each caption the bind switch can set has a branch here,
     * and each branch replaces any listener left over from an earlier bind.
     */
    private void btnTask(TextView textView, int position, HomeOrderDatasBean.ListBean dataItem) {
        // Captured at bind time, so the refund dialog shows the deposit as it was when the row was
        // last bound.
        final String deposit = dataItem.getDeposit();
        String refunded = dataItem.getRefunded();
        String receiverUserId = dataItem.getReceiverUserId();
        if (textView.getText().toString().equals("取消订单")) {
            textView.setOnClickListener(v -> {
                cancelTask(datas.get(position).getOrderId(), position);
            });
        } else if (textView.getText().toString().equals("再来一单")) {
            textView.setOnClickListener(v -> {
                // Always opens the same-city delivery screen and carries no data from this order.
                againOrderTask();
            });
        } else if (textView.getText().toString().equals("加价")) {
            textView.setOnClickListener(v -> {
                showAddPriceMenu(v, datas.get(position).getOrderId(), position);
            });
        } else if (textView.getText().toString().equals("退还订金")) {
            // An already-refunded order hides this button even where the status switch made it
            // visible.
            if ("1".equals(dataItem.getRefunded())) {
                textView.setVisibility(View.GONE);
            }
            textView.setOnClickListener(v -> {
                depositTask(datas.get(position), deposit);
            });
        } else if (textView.getText().toString().equals("去支付") || textView.getText().toString().equals("支付运费")) {
            // Payment of the freight is hidden when payStatus is "3". "去支付" is never hidden here.
            if (textView.getText().toString().equals("支付运费") && "3".equals(dataItem.getPayStatus())) {
                textView.setVisibility(View.GONE);
            }
            textView.setOnClickListener(v -> {
                String orderId = datas.get(position).getOrderId();
                HomeOrderDatasBean.ListBean bean = datas.get(position);
                // orderSum and addPrice default to "0" when null and are joined as text before
                // parsing. For example, orderSum "20" and addPrice "5" give 25.0 before any
                // coupon.
                String sum = "0";
                String addSum = "0";
                if (bean.getOrderSum() != null) {
                    sum = bean.getOrderSum() + "";
                }
                if (bean.getAddPrice() != null) {
                    addSum = bean.getAddPrice() + "";
                }
                double sumMoney = Double.parseDouble(sum) + Double.parseDouble(addSum);
                if (bean.getCouponSum() != null && !bean.getCouponSum().isEmpty()) {
                    // The coupon value is read as an integer and divided by 100 as a decimal
                    // before it is subtracted. For example, couponSum "300" takes 3
                    // off, so 25 - 3 = 22 is passed on after rounding by CNNumUtils.
                    int couponSum = Integer.parseInt(bean.getCouponSum());//优惠劵面值
                    double money = CNNumUtils.caclutSaveOnePoint(sumMoney - Double.parseDouble((couponSum / 100.0) + ""));
                    payTask(orderId, money + "");
                } else {
                    // With no coupon, the total is rounded the same way and passed on as text.
                    payTask(orderId, CNNumUtils.caclutSaveOnePoint(sumMoney) + "");
                }
            });
        } else if (textView.getText().toString().equals("确认收货")) {
            textView.setOnClickListener(v -> {
                // Nothing is sent until the confirmation dialog in completedTask is accepted.
                completedTask(datas.get(position).getOrderId(), position);
            });
        } else if (textView.getText().toString().equals("去评价")) {
            textView.setOnClickListener(v -> {
                String orderId = datas.get(position).getOrderId();
                // Subscribes before the review screen opens, so its result can mark this row as
                // reviewed.
                event(position);
                toEvaluation(orderId, dataItem.getOrderType() + "");
            });
        } else if (textView.getText().toString().equals("删除订单")) {
            textView.setOnClickListener(v -> {
                deleteTask(datas.get(position).getOrderId(), position);
            });
        }
    }

    /**
     * Opens a bottom popup for adding to the price. Five preset chips write 3, 6, 9, 12 or 15 into
     * the input, and the user can also type an amount. next_step converts the amount from yuan to
     * fen and posts it. Each chip handler highlights its own chip and resets the other four to the
     * plain background.
     */
    private void showAddPriceMenu(View v, String orderId, int position) {
        final View menuView = LayoutInflater.from(mContext).inflate(R.layout.pop_tips_add, null, false);
        ImageView finish = (ImageView) menuView.findViewById(R.id.finish);
        TextView s_yuan = (TextView) menuView.findViewById(R.id.s_yuan);
        TextView l_yuan = (TextView) menuView.findViewById(R.id.l_yuan);
        TextView j_yuan = (TextView) menuView.findViewById(R.id.j_yuan);
        TextView sr_yuan = (TextView) menuView.findViewById(R.id.sr_yuan);
        TextView sw_yuan = (TextView) menuView.findViewById(R.id.sw_yuan);
        TextView next_step = (TextView) menuView.findViewById(R.id.next_step);
        EditText input_data = (EditText) menuView.findViewById(R.id.input_data);
        CNKeyboardUtil.enableKeyboard((Activity) mContext);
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
                // The preset only fills the input. The request uses whatever the box holds when
                // next_step is pressed, so the user can still edit it.
                input_data.setText("3");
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
                input_data.setText("6");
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
                input_data.setText("9");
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
                input_data.setText("12");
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
                input_data.setText("15");
            }
        });

        //显示键盘
        CNKeyboardUtil.enableKeyboard((Activity) mContext);
        // Tapping the input shows the keyboard through CNKeyboardUtil, then toggles the soft input
        // through InputMethodManager after a 100 ms delay.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示键盘
                CNKeyboardUtil.show(v);
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 100);
            }
        };
        //设置某个输入框控件可点击
        input_data.setOnClickListener(clickListener);

        // Full width, height wrapping its content. ADJUST_RESIZE together with INPUT_METHOD_NEEDED
        // lets the keyboard resize the popup instead of covering the input.
        final PopupWindow popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
        //设置Poppupwindow显示的位置
        popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // Each dismissal in this method (close button, request success, request error) pairs with
        // backgroundAlpha(1f) to undo this dimming.
        backgroundAlpha(0.5f);//0.0-1.0
        //关闭窗口
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input does nothing and leaves the popup open.
                String price = input_data.getText().toString().trim();
                if (TextUtils.isEmpty(price)) {
                    return;
                }
                AddOrderPriceBean addOrderPriceBean = new AddOrderPriceBean();
                addOrderPriceBean.setOrderId(orderId);
                //元转分
                String addPrice;
                try {
                    // Yuan to fen with rounding: "12.5" becomes 1250, and 0.29 * 100 = 28.999…
                    // rounds to 29. Text that does not parse returns silently and leaves the popup
                    // open.
                    addPrice = Math.round(Double.parseDouble(price) * 100) + "";
                } catch (NumberFormatException e) {
                    return;
                }
                addOrderPriceBean.setAddPrice(addPrice);
                // The JSON body carries orderId and addPrice, and the same two values are also
                // passed to addOrderPrice as separate arguments.
                RequestBody body = RequestBody.create(new Gson().toJson(addOrderPriceBean), MediaType.parse("application/json; charset=utf-8"));
                RetrofitNetwork.getInstance().addOrderPrice(mContext, orderId, addPrice, body, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object results) {
                        popupWindow.dismiss();
                        backgroundAlpha(1f);
                        // The row is not updated locally on success. Only subscribers to
                        // RefreshOrderFragment react.
                        EventBus.getDefault().post(new RefreshOrderFragment());
                    }

                    @Override
                    public void error(String msg) {
                        // On failure the popup closes and the window brightness is restored, but
                        // no message is shown here.
                        popupWindow.dismiss();
                        backgroundAlpha(1f);
                    }
                });
            }
        });
    }

    /**
     * 确认收货
     */
    private void completedTask(String orderId, int pos) {
        // Only the OK result leads to the request; cancelling changes nothing.
        AppDialog.ShowDialog(mContext, R.layout.view_alertdialog_ok_order, new DialogCallBack() {
            @Override
            public void buttonClick(boolean isOkCall) {
                if (isOkCall) {
                    operationGoods(orderId, pos);
                }
            }
        });
    }

    /**
     * Sends orderId with status 4, which getState groups as "(已完成)". A JSONException is only
     * printed, and the body is still sent.
     */
    private void operationGoods(String orderId, int pos) {
        JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("orderId", orderId);
            jsonObject2.put("status", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody2 = RequestBody.create(jsonObject2.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().operationGoods(mContext, requestBody2, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object response) {
                CNToastCustom.showCustomToast(mContext, "已完工", 180, 60, 10, 179, 14, false);
                LoadingDialog.unShow();
                // On success the row at the bound position leaves the list, and every row is
                // rebound.
                datas.remove(pos);
                notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                // On failure the row stays and only a toast and a log line are produced.
                CNToastCustom.showCustomToast(mContext, "确认失败", 180, 60, 10, 179, 14, false);
                CNLog.PRINTDATA("确认失败：error");
                LoadingDialog.unShow();
            }
        });
    }

    private void event(int position) {
        // Subscribes on the main thread for "event_evaluation"; when it fires, the tapped row is
        // marked with userEval 1 and the list is redrawn.
        // Only the row tapped last listens, so an evaluation marks that row once.
        if (evaluationEvent != null) {
            evaluationEvent.dispose();
        }
        // onMainThread delivers on the UI thread, which setUserEval followed by
        // notifyDataSetChanged needs.
        evaluationEvent = RxBusUtils.get().onMainThread("event_evaluation", new Consumer<RxEvent>() {
            @Override
            public void accept(RxEvent rxEvent) throws Exception {
                datas.get(position).setUserEval(1);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 去评价
     */
    private void toEvaluation(String orderId, String orderType) {
        // The review screen gets orderId and the numeric order type as strings.
        Intent intent = new Intent(mContext, EvaluationActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", orderType);
        mContext.startActivity(intent);
    }

    /**
     * The price arrives as a decimal yuan string from btnTask, unlike the fen value sent by the
     * add-price popup. add is always false and orderType always "1", whatever the order's own
     * type.
     */
    private void payTask(String orderid, String orderprice) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("orderid", orderid);
        intent.putExtra("price", orderprice);
        intent.putExtra("add", false);
        intent.putExtra("orderType", "1");
        mContext.startActivity(intent);
    }

    private void againOrderTask() {
        Intent intent = new Intent(mContext, SameCityDeliveryActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * 删除订单
     */
    private void deleteTask(String id, int pos) {
        // Confirmation dialog sized to 75% of screen width with a minimum height of 23% of screen
        // height. Confirming starts deleteOrder and closes at once, without waiting for the
        // response.
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = View.inflate(mContext, R.layout.view_alertdialog6, null);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        TextView msg_tv = (TextView) view.findViewById(R.id.msg_tv);
        msg_tv.setText("删除订单之后无法恢复，请你慎重考虑");
        cancel_tv.setText("我再想想");
        confirm_tv.setText("删除订单");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        int height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f);
        view.setMinimumHeight(height);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CNLog.PRINTDATA("打印删除订单参数：" + id + "--pos:" + pos);
                deleteOrder(id, pos);
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    /**
     * 取消订单
     */
    private void cancelTask(String id, int pos) {
        // Uses the same layout and sizing as the delete dialog, but leaves the message text as the
        // layout gives it.
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = View.inflate(mContext, R.layout.view_alertdialog6, null);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        cancel_tv.setText("取消");
        confirm_tv.setText("确定");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        int height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f);
        view.setMinimumHeight(height);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CNLog.PRINTDATA("打印取消订单参数：" + id + "--pos:" + pos);
                cancelOrder(id, pos);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 退还订金
     */
    private void depositTask(HomeOrderDatasBean.ListBean data, String deposit) {
        // Uses a separate layout whose message names the deposit captured at bind, for example
        // "50元订金是否退还？". Confirming posts the refund. The dialog closes only on success; on error
        // it stays open and shows the server message.
        final Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = View.inflate(mContext, R.layout.view_alertdialog14, null);
        TextView cancel_tv = (TextView) view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = (TextView) view.findViewById(R.id.confirm_tv);
        TextView msg_tv = (TextView) view.findViewById(R.id.msg_tv);
        cancel_tv.setText("暂不");
        confirm_tv.setText("退还");
        msg_tv.setText(deposit + "元订金是否退还？");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        int height = (int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f);
        view.setMinimumHeight(height);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RetrofitNetwork.getInstance().refundDeposit(v.getContext(), data.getOrderId(), new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object results) {
                        dialog.dismiss();
                        ToastUtils.show(v.getContext(), "已退订");
                        // Setting refunded to "1" makes the next bind label the row "已退还" and hide
                        // the deposit button through btnTask and the cancelled-status check.
                        data.setRefunded("1");//1：已退还
                        notifyDataSetChanged();
                    }

                    @Override
                    public void error(String msg) {
                        ToastUtils.show(v.getContext(), msg);
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * 删除订单请求
     */
    private void deleteOrder(String orderId, int pos) {
        // On success the row at pos is removed from datas and the whole list redraws; on failure
        // the list is left unchanged.
        RetrofitNetwork.getInstance().deleteOrder(mContext, orderId, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object results) {
                CNToast.show(mContext, "删除成功！");
                datas.remove(pos);
                notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                CNToast.show(mContext, "删除失败！");
                CNLog.PRINTDATA("删除订单失败：" + msg);
            }
        });
    }

    /**
     * 取消订单请求
     */
    private void cancelOrder(String orderId, int pos) {
        // A cancelled order is removed from this list instead of being relabelled; on failure it
        // stays as it was.
        RetrofitNetwork.getInstance().cancelOrder(mContext, orderId, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object results) {
                CNToast.show(mContext, "取消成功！");
                datas.remove(pos);
                notifyDataSetChanged();
            }

            @Override
            public void error(String msg) {
                CNToast.show(mContext, "取消失败！");
                CNLog.PRINTDATA("取消订单失败：" + msg);
            }
        });
    }

    /**
     * 根据订单状态获取对应状态名称
     *
     * @param orderState 订单状态
     * @return 状态名称
     */
    private String getState(int orderState) {
        // Groups statuses: 0 and 10 are pending payment; 1, 2, 3, 9 and 14 are ongoing; 4 and 5
        // are completed; 6, 7 and 8 are cancelled. Any other value gives an empty string. The
        // brackets are part of the text, which is why the row click uses contains.
        String stateMsg = "";
        switch (orderState) {
            case 0:
            case 10://待支付
                stateMsg = "(待支付)";
                break;
            case 6:
            case 7:
            case 8:
                stateMsg = "(已取消)";
                break;
            case 9:
            case 1://待接单
            case 2:
            case 3:
                stateMsg = "(进行中)";
                break;
            case 4:
            case 5:
                stateMsg = "(已完成)";
                break;
            case 14:
                stateMsg = "(进行中)";
                break;
            default:
        }
        return stateMsg;
    }

    /**
     * Type 1 orders use rider wording and treat 10 like 2 and 9. Other types use driver wording,
     * share the waiting text between 0 and 1, and give 10 its own text. Statuses not listed return
     * an empty string. The tip only shows for the ongoing statuses chosen in onBindViewHolder.
     */
    private String getStatusTips(int orderState, int orderType) {
        String statusTip = "";
        if (orderType == 1) {
            switch (orderState) {
                case 0://待支付
                    statusTip = "订单还未支付";
                    break;
                case 1://待接单
                    statusTip = "等待接单";
                    break;
                case 2:
                case 10:
                case 9:
                    statusTip = "骑手正在赶来";
                    break;
                case 3:
                    statusTip = "骑手正在送货";
                    break;
                case 4:
                case 5:
                    statusTip = "";
                    break;
                case 14:
                    statusTip = "骑手已送达";
                    break;
            }
        } else {
            switch (orderState) {
                case 0:
                case 1://等待接单
                    statusTip = "等待接单";
                    break;
                case 2:
                case 9:
                    statusTip = "司机正在赶来";
                    break;
                case 3:
                    statusTip = "司机正在送货";
                    break;
                case 4:
                case 5:
                    statusTip = "";
                    break;
                case 10:
                    statusTip = "司机还未支付";
                    break;
                case 14:
                    statusTip = "司机已送达";
                    break;
            }
        }
        return statusTip;
    }
}
