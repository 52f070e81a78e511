/*
 * Shows the details of one freight order. The order arrives as JSON in the "orderInfo" intent
 * extra, along with a "title" naming its state and a "btnList" of action labels. initData parses
 * the order into the shared data field, fills the route, cargo, vehicle, payment and evaluation
 * views, and makes visible the action buttons whose labels appear in btnList, wiring each one
 * through btnTask. Each handler either opens another screen (payment, evaluation, reorder,
 * complaint) or asks for confirmation in a dialog and then calls RetrofitNetwork to cancel,
 * delete, confirm receipt or refund the deposit. On every resume the activity asks the server
 * whether a complaint exists, so the complaint button either views that complaint or files a new
 * one.
 */
package com.lorvivan.ylzcustomer;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNDateUtils;
import com.predictor.library.utils.CNKeyboardUtil;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNStringUtils;
import com.predictor.library.utils.CNToast;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.Bean.OrderAddressList;
import com.lorvivan.ylzcustomer.adapter.PullAdapter3;
import com.lorvivan.ylzcustomer.databinding.ActivityRouteCompleteBinding;
import com.lorvivan.ylzcustomer.listener.DialogCallBack;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.ui.ComplaintInfoActivity;
import com.lorvivan.ylzcustomer.ui.EvaluationActivity;
import com.lorvivan.ylzcustomer.ui.TouSuActivity;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;
import com.lorvivan.ylzcustomer.utils.ToastUtils;
import com.lorvivan.ylzcustomer.view.AppDialog;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views come from two sources: the generated databind object and the ButterKnife fields below.
 * Several views exist in both, such as back and tousu, and the code uses whichever one each
 * handler names.
 */
public class RouteCompleteActivity extends BaseActivity<BaseViewModel, ActivityRouteCompleteBinding> {

    /**
     * The ButterKnife fields stay null until ButterKnife.bind(this) runs at the start of initData.
     * see_driver, phone and recyclerView are only reached through these fields, so any use of them
     * must come after that call.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tousu)
    TextView tousu;
    @BindView(R.id.shouhuo)
    TextView shouhuo;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.order_again)
    TextView order_again;
    @BindView(R.id.add_fee)
    TextView add_fee;
    @BindView(R.id.back_fee)
    TextView back_fee;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.see_driver)
    TextView see_driver;
    @BindView(R.id.evaluation)
    TextView evaluation;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.phone)
    ImageView phone;
    /**
     * Replaced with a new instance each time setEvaluationContent shows the evaluation tags.
     */
    private PullAdapter3 adapter;
    /**
     * Order parsed from the "orderInfo" extra in initData. Every button handler reads its order
     * id, prices and types from this object, so it must be set before any click can happen.
     */
    private HomeOrderDatasBean.ListBean data;

    /**
     * Created with no looper argument, so it is tied to the thread that builds the activity. The
     * runnable below posts itself here to refresh the subtitle.
     */
    Handler handler = new Handler();

    @Override
    protected int initLayout() {
        return R.layout.activity_route_complete;
    }

    private void initBtn() {
        // The buttons are matched by their displayed text, not by view id. Each entry in btnList
        // must equal a button label exactly, for example "去支付".
        List<String> btnList = getIntent().getStringArrayListExtra("btnList");

        CNLog.PRINTDATA("btnList");
        CNLog.PRINTDATA(btnList);

        // Every child of btnsLayout is cast to TextView, so the layout must hold only
        // TextView-based children. Children whose text is not listed keep the visibility the
        // layout gives them and get no click listener.
        int childCount = databind.btnsLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            TextView childAt = (TextView) databind.btnsLayout.getChildAt(i);
            String text = childAt.getText().toString();
            if (btnList.contains(text)) {
                CNLog.PRINTDATA(text);
                childAt.setVisibility(View.VISIBLE);
                btnTask(childAt);
            }
        }
    }

    /**
     * Each branch compares the exact label text. A label not listed here gets no action.
     */
    private void btnTask(TextView textView) {
        //取消订单
        if (textView.getText().toString().equals("取消订单")) {
            textView.setOnClickListener(v -> {
                cancelTask(data.getOrderId());
            });
        } else
            //再来一单
            if (textView.getText().toString().equals("再来一单")) {
                textView.setOnClickListener(v -> {
                    againOrderTask();
                });
            } else
                //加价
                if (textView.getText().toString().equals("加价")) {
                    textView.setOnClickListener(v -> {
                        showAddPriceMenu(v);
                    });
                } else //退还订金
                    if (textView.getText().toString().equals("退还订金")) {
                        textView.setOnClickListener(v -> {
                            depositTask(data, data.getDeposit());
                        });
                    } else if (textView.getText().toString().equals("去支付") || textView.getText().toString().equals("支付运费")) {
                        textView.setOnClickListener(v -> {
                            // Concatenating with "" lets Double.parseDouble accept the getter's
                            // value whether it is a number or a string, and a null value counts as
                            // 0. For example, with orderSum 100, addPrice 5 and no coupon, 105 is
                            // passed through CNNumUtils.caclutSaveOnePoint and sent as the price.
                            double orderSum = data.getOrderSum() != null ? Double.parseDouble("" + data.getOrderSum())
                                    : 0.0;
                            double addPriceInt = data.getAddPrice() != null ? Double.parseDouble("" + data.getAddPrice())
                                    : 0.0;
                            double total = orderSum + addPriceInt;
                            // A null or empty couponSum goes to the branch without a coupon.
                            // Otherwise the value must be integer text, because Integer.parseInt
                            // throws on text such as "12.5".
                            if (data.getCouponSum() != null && !data.getCouponSum().isEmpty()) {
                                // couponSum is treated as a whole number of cents. For example,
                                // "1250" gives a coupon of 12.5. With orderSum 100 and addPrice 5
                                // the total is 105, and 92.5 is sent as the price.
                                int couponSum = Integer.parseInt(data.getCouponSum());
                                double coupon = couponSum / 100.0;
                                String realSum =
                                        "" + CNNumUtils.caclutSaveOnePoint(total - Double.parseDouble("" + coupon));
                                payTask(data.getOrderId(), realSum);
                            } else {
                                String realSum = "" + CNNumUtils.caclutSaveOnePoint(total);
                                payTask(data.getOrderId(), realSum);
                            }
                        });
                    } else //确认收货
                        if (textView.getText().toString().equals("确认收货")) {
                            textView.setOnClickListener(v -> {
                                completedTask(data.getOrderId());
                            });
                        } else //去评价
                            if (textView.getText().toString().equals("去评价")) {
                                textView.setOnClickListener(v -> {
                                    toEvaluation(data.getOrderId(),data.getOrderType()+"");
                                });
                            } else //删除订单
                                if (textView.getText().toString().equals("删除订单")) {
                                    textView.setOnClickListener(v -> {
                                        deleteTask(data.getOrderId());
                                    });
                                }
    }

    private void initMapData(String title) {

        // A non-empty address list takes priority over the flat send and receive fields of the
        // order.
        if (data.getAddressList()!=null&&data.getAddressList().size()>0){
            for (OrderAddressList bean : data.getAddressList()) {
                // Type "1" fills the sender views and type "2" the receiver views; entries of any
                // other type are ignored. When several entries share a type, the last one wins,
                // because each overwrites the same views.
                if ("1".equals(bean.getAddressType())){
                    //设置寄件信息
                    databind.tvSendInfo.setText(bean.getArea());
                    databind.tvSendTitle.setText(bean.getAddress());
                }else if ("2".equals(bean.getAddressType())){
                    //设置收件信息
                    databind.tvReceiveInfo.setText(bean.getArea());
                    databind.tvReceiveTitle.setText(bean.getAddress());
                }
            }
        }else {
            //设置寄件信息
            databind.tvSendInfo.setText(data.getSendAddress());
            databind.tvSendTitle.setText(data.getSendCityName());
            //设置收件信息
            databind.tvReceiveInfo.setText(data.getReceiverAddress());
            databind.tvReceiveTitle.setText(data.getSendCityName());
        }
        // The state-specific fields are filled only after the addresses, for the title taken from
        // the intent.
        setViewData(title);
    }

    //预计送达时间
    private String getAnticipateTime() {
        // Adds the planned trip length to the current time. For example, a load time of 10:00 and
        // an arrival time of 12:30 give a diff of 2.5 hours, so at 14:05 the method returns the
        // hour and minute of 16:35, formatted by CNDateUtils. Both appointment times must be
        // present and parseable, because their toString results are parsed into dates.
        long curTimeMills = CNDateUtils.getCurTimeMills();
        String startTime = data.getAppointmentLoadTime().toString();
        String endTime = data.getAppointmentArriveTime().toString();
        Date startTimeDate = CNDateUtils.getDateFromString(startTime);
        Date endTimeDate = CNDateUtils.getDateFromString(endTime);
        long diff = endTimeDate.getTime() - startTimeDate.getTime();
        curTimeMills += diff;
        Date date = new Date(curTimeMills);
        String hour = CNDateUtils.getCustomHour(date);
        String minute = CNDateUtils.getCustomMinute(date);
        String anticipateTime = hour + ":" + minute;
        return anticipateTime;
    }


    private void setEval() {
        // Shows the evaluation block only when a qualifying evaluation with at least one label
        // exists; otherwise the block is hidden.
        List<HomeOrderDatasBean.ListBean.EvalsBean> evals = data.getEvals();
        CNLog.PRINTDATA("打印评价数据：" + new Gson().toJson(evals));
        String evaltype = "";
        String evalcontent = "";
        List<String> evaLables = new ArrayList<>();
        if (evals != null && evals.size() > 0) {
            for (int i = 0; i < evals.size(); i++) {
                HomeOrderDatasBean.ListBean.EvalsBean evalsBean = evals.get(i);
                // Only an evaluation whose evalUserType is "1" is used, and the break keeps the
                // first such entry. An evalType other than "1", "2" or "3" leaves the label empty,
                // so no icon is chosen later.
                if (evalsBean.getEvalUserType().equals("1")) {
                    String evalType = evalsBean.getEvalType();
                    if (evalType.equals("1")) {
                        evaltype = "好评";
                    } else if (evalType.equals("2")) {
                        evaltype = "中评";
                    } else if (evalType.equals("3")) {
                        evaltype = "差评";
                    }
                    evaLables = evalsBean.getEvalLables();
                    evalcontent = evalsBean.getEvalDesc();
                    break;
                }
            }
            // Labels decide visibility. An evaluation that has a description but no labels is
            // still hidden.
            if (evaLables != null && evaLables.size() > 0) {
                //展示评价
                setEvaluationContent(true, evaltype, evalcontent, evaLables);
            } else {
                //隐藏评价
                setEvaluationContent(false, evaltype, evalcontent, evaLables);
            }
        }else {
            //隐藏评价
            setEvaluationContent(false, evaltype, evalcontent, evaLables);
        }
    }


    //根据订单状态设置页面数据
    private void setViewData(String title) {
        // Only the titles "已完成" and "已取消" change any views. Any other title leaves the subtitle
        // and the state-specific fields as the layout and initData left them.
        if (title.equals("已完成")) {
            databind.subtitle.setVisibility(View.GONE);
            //打印运货方，收货方电话
            databind.tvSendPhone.setText(data.getSendPhone());
            databind.tvReceivePhone.setText(data.getReceiverPhone());
            CNLog.PRINTDATA("打印电话1:" + data.getReceiverPhone() + "-2:" + data.getReceiverUserPhone() + "-3:" + data.getSendPhone() + "-4:" + data.getOrderUserPhone());
            //设置评价内容
            setEval();
            //设置支付价格
            databind.tvPayPrice.setText(data.getRealSum() + "元(已支付)");
            //订单时间
            databind.tvOrderTime.setText(data.getOrderTime());
        } else if (title.equals("已取消")) {
            databind.subtitle.setVisibility(View.GONE);
            CNLog.PRINTDATA("打印时间：" + data.getAppointmentArriveTime());
            //设置评价内容
            setEval();
            //订单编号
            databind.tvOrderId.setText(data.getOrderId());
            //设置支付价格
            databind.tvPayPrice.setText(data.getRealSum() + "元(已支付)");
            //订单时间
            databind.tvOrderTime.setText(data.getOrderTime());
        }
    }

    //每秒刷新预计送达时间
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The next run is queued before the subtitle is updated, so once posted the loop keeps
            // going every second until it is removed from the handler. Each tick recomputes the
            // estimate from the current time through getAnticipateTime.
            handler.postDelayed(runnable, 1000);
            databind.subtitle.setText("预计送达" + getAnticipateTime());
        }
    };

    @Override
    protected void initData() {
        // Must run first, because see_driver and phone are used through their ButterKnife fields
        // further down.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            String orderInfo = intent.getStringExtra("orderInfo");

            CNLog.PRINTDATA(orderInfo);
            // If orderInfo is missing, Gson yields null. In that case no order views are filled,
            // but the copy, back and driver listeners below are still wired before the null check
            // returns.
            data = new Gson().fromJson(orderInfo, HomeOrderDatasBean.ListBean.class);
            String title = intent.getStringExtra("title");
            if (data != null) {
                initBtn();
                // carInfo and goodsInfo are turned into text and parsed again as string-to-string
                // maps, so their text must be JSON objects. Keys that are absent give null and
                // print as "null" in the vehicle line.
                String carinfo = data.getCarInfo().toString();
                String goods = data.getGoodsInfo().toString();
                //车辆信息展示
                Gson gosn = new Gson();
                HashMap<String, String> map = gosn.fromJson(carinfo, new TypeToken<HashMap<String, String>>() {}.getType());
                HashMap<String, String> goodsMap =
                        gosn.fromJson(goods, new TypeToken<HashMap<String, String>>() {}.getType());
                databind.tvCarType.setText(map.get("carLength") + "," + map.get("carType"));

                // Each present part adds a leading comma after the goods name. For example, name
                // "家具", weight "50", an empty volume and type "木箱" give "家具,50kg,木箱".
                String goodsDetail = "";
                if (!TextUtils.isEmpty(goodsMap.get("weight"))) {
                    goodsDetail = goodsDetail + "," + goodsMap.get("weight") + "kg";
                }
                if (!TextUtils.isEmpty(goodsMap.get("volume"))) {
                    goodsDetail = goodsDetail + "," + goodsMap.get("volume") + "平板";
                }
                if (!TextUtils.isEmpty(goodsMap.get("type"))) {
                    goodsDetail = goodsDetail + "," + goodsMap.get("type");
                }

                databind.name.setText(data.getReceiverName());
                //货物信息展示
                databind.tvGoodsType.setText(goodsMap.get("name") + goodsDetail);
                //订单备注
                databind.tvOrderTip.setText(data.getUserRemark());
                //订单类型
                databind.tvOrderType.setText("普通货运");
                //支付方式
                databind.tvPayType.setText("线下支付");
                //订单编号
                databind.tvOrderId.setText(data.getOrderId());
                //配货方式
                databind.tvDistributionType.setText("1".equals(map.get("carModel")) ? "整车" : "拼车");
                initMapData(title);
            }
            CNLog.PRINTDATA("订单详情：" + orderInfo);



        }


        // Copies the text currently shown in tvOrderId, not data directly. It therefore works even
        // when data is null, and copies whatever the view holds.
        databind.tvCopy.setOnClickListener(v -> {
            String orderId = databind.tvOrderId.getText().toString();
            copyToClipboard(mContext, orderId);
        });

        //返回
        databind.back.setOnClickListener(v -> {
            finish();
        });

        //查看司机
        see_driver.setOnClickListener(v -> {
            Intent goTOIntent = new Intent(RouteCompleteActivity.this, DriverBlocKActivity.class);
            startActivity(goTOIntent);

        });

        // Everything below needs the parsed order. Without it the name and phone views get no data
        // and no dial listener.
        if (data == null) {
            return;
        }
        String receiverCompanyName = data.getReceiverName();
        // A non-empty username on the receiver account takes priority over the receiver name. This
        // overwrites the name that was set earlier in this method.
        if (data.getReceiverUserVo()!=null&&!TextUtils.isEmpty(data.getReceiverUserVo().getUsername())){
            receiverCompanyName=data.getReceiverUserVo().getUsername();
        }
        databind.name.setText(receiverCompanyName);
        //打电话
        phone.setOnClickListener(v -> {
            // Uses the same rule as the name: a non-empty account phone number replaces
            // receiverPhone.
            String receiverPhone = data.getReceiverPhone();
            if (data.getReceiverUserVo()!=null&&!TextUtils.isEmpty(data.getReceiverUserVo().getCellphonenumber())){
                receiverPhone=data.getReceiverUserVo().getCellphonenumber();
            }
            Intent intent1 = new Intent();
            // ACTION_DIAL only opens the dialer with the number filled in. The user still has to
            // place the call.
            intent1.setAction(Intent.ACTION_DIAL);
            intent1.setData(Uri.parse("tel:" + receiverPhone));
            startActivity(intent1);
        });
    }

    private void cancelTask(String orderId) {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = View.inflate(mContext, R.layout.view_alertdialog6, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        cancel_tv.setText("取消");
        confirm_tv.setText("确定");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        // The dialog is 75% of the screen width, and its content is at least 23% of the screen
        // height. The same sizing is used by the deposit and delete dialogs.
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);

        cancel_tv.setOnClickListener(v -> {
            dialog.dismiss();
        });
        confirm_tv.setOnClickListener(v -> {
            // The dialog closes as soon as the request starts. The result is reported only by
            // cancelOrder, which closes the screen on success or shows a toast on failure.
            cancelOrder(orderId);
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 取消订单
     *
     * @param orderId
     */
    private void cancelOrder(String orderId) {
        RetrofitNetwork.getInstance().cancelOrder(mContext, orderId, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                // Closing the screen is the only success feedback, so the user returns to the
                // previous screen.
                finish();
            }

            @Override
            public void error(String msg) {
                CNToast.show(mContext, "取消失败！");
                CNLog.PRINTDATA("取消订单失败：" + msg);
            }
        });
    }

    /**
     * 把文本复制到剪贴板
     *
     * @param context
     * @param text
     */
    public void copyToClipboard(Context context, String text) {

        // Special characters are removed by CNStringUtils.replaceSpecialChar before the text goes
        // to the clipboard. The clip label "auto_copy_text" is not shown to the user.
        text = CNStringUtils.replaceSpecialChar(text);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("auto_copy_text", text);
        clipboard.setPrimaryClip(clip);

        CNToast.show(context, "复制成功！");
    }

    /**
     * Rebinds the complaint button from the server's answer. No listener is set until the first
     * successful response, and the answer for this order decides which screen the button opens.
     */
    private void judgeOrderComplain() {
        if (data == null) {
            return;
        }
        RetrofitNetwork.getInstance().judgeOrderComplain(this, data.getOrderId(), new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                // The result is expected to be a Long complaint id. A value above 0 means a
                // complaint already exists for this order.
                Long id = (Long) o;
                if (id > 0) {
                    //去查看投诉
                    databind.tousu.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, ComplaintInfoActivity.class);
                        intent.putExtra("id", id);
                        intent.putExtra("orderType", data.getOrderType());
                        startActivity(intent);
                    });
                } else {
                    //去投诉
                    databind.tousu.setOnClickListener(v -> {
                        String orderId = data.getOrderId();
                        Intent intent = new Intent(mContext, TouSuActivity.class);
                        intent.putExtra("orderId", orderId);
                        startActivity(intent);
                    });
                }
            }

            @Override
            public void error(String msg) {

            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Running this on every resume means the button switches to viewing the complaint after
        // the user comes back from filing one.
        judgeOrderComplain();
        // Sets dark status-bar text and dark navigation icons, and turns on ImmersionBar's
        // automatic dark-mode switching with a 0.2 threshold.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    @Override
    public void onChanged(Object o) {

    }

    /**
     * isEval decides between showing all three evaluation sections and hiding them. The tag grid
     * is rebuilt with three columns each time it is shown.
     */
    private void setEvaluationContent(boolean isEval, String evaltype, String evalcontent, List<String> evaLables) {
        if (isEval) {
            databind.llEvaluation.setVisibility(View.VISIBLE);
            databind.tvOrderEvaluation.setVisibility(View.GONE);
            databind.tvEvaluation.setText(evaltype);
            if (evaltype.equals("好评")) {
                databind.ivEval.setImageResource(R.mipmap.ic_good);
            } else if (evaltype.equals("中评")) {
                databind.ivEval.setImageResource(R.mipmap.ic_normal);
            } else if (evaltype.equals("差评")) {
                databind.ivEval.setImageResource(R.mipmap.ic_not_good);
            }

            //展示服务标签
            databind.llEvaluationTag.setVisibility(View.VISIBLE);
            //设置服务标签适配器
            adapter = new PullAdapter3(mContext, evaLables);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);

            //展示评价内容
            databind.llEvaluationContent.setVisibility(View.VISIBLE);
            databind.tvEvaluationContent.setText(evalcontent);
        } else {
            // Hiding does not change tvOrderEvaluation, which keeps its layout visibility. Only
            // the shown branch hides it.
            databind.llEvaluation.setVisibility(View.GONE);
            databind.llEvaluationTag.setVisibility(View.GONE);
            databind.llEvaluationContent.setVisibility(View.GONE);
        }
    }


    private void completedTask(String orderId) {

        // Only a confirming click (isSure true) sends the request. Any other answer closes the
        // dialog without doing anything.
        AppDialog.ShowDialog(mContext, R.layout.view_alertdialog_ok_order, new DialogCallBack() {
            @Override
            public void buttonClick(boolean isSure) {
                if (isSure) {
                    operationGoods(orderId);
                }
            }

        });
    }

    /**
     * 确认收货
     *
     * @param orderId
     */

    private void operationGoods(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            // Status 4 is the value this request sends to mark the goods as received.
            jsonObject.put("status", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; " +
                "charset=utf-8"));
        RetrofitNetwork.getInstance().operationGoods(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                // LoadingDialog.unShow runs in both callbacks, so a loading indicator left open by
                // the request is dismissed whether it succeeds or fails.
                ToastUtils.show(mContext, "已完工");
                LoadingDialog.unShow();
            }

            @Override
            public void error(String msg) {
                ToastUtils.show(mContext, "确认失败");
                LoadingDialog.unShow();
            }
        });
    }

    /**
     * The extra keys here ("orderid", "price", "add", "orderType") are the same ones the surcharge
     * popup uses. add=false marks this as a payment of the order itself rather than an extra
     * charge.
     */
    private void payTask(String orderId, String price) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("orderid", orderId);
        intent.putExtra("price", price);
        intent.putExtra("add", false);
        intent.putExtra("orderType", "1");
        //去支付
        mContext.startActivity(intent);
    }

    /**
     * The data parameter hides the field of the same name; btnTask passes the field itself, so
     * both refer to the same order.
     */
    private void depositTask(HomeOrderDatasBean.ListBean data, String deposit) {
        //退还订金
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = View.inflate(mContext, R.layout.view_alertdialog14, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        TextView msg_tv = view.findViewById(R.id.msg_tv);
        cancel_tv.setText("暂不");
        confirm_tv.setText("退还");
        // The amount is inserted as given, so a null deposit shows as "null元".
        msg_tv.setText(deposit + "元订金是否退还？");

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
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
                // The dialog stays open on failure and shows the server message, so the user can
                // tap again to retry. It closes only on success.
                RetrofitNetwork.getInstance().refundDeposit(v.getContext(), data.getOrderId(), new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object o) {
                        dialog.dismiss();
                        ToastUtils.show(v.getContext(), "已退订");
                        // Marks the order as refunded only in this in-memory object. The intent
                        // extra that created it is not updated.
                        data.setRefunded("1");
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
     * Shows a bottom popup for adding to the fee. Five preset buttons fill the amount 3, 6, 9, 12
     * or 15, the user can also type any amount, and the next step opens the payment screen for
     * that amount.
     */
    private void showAddPriceMenu(View v) {
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_tips_add,
                null, false);
        ImageView finish = popView.findViewById(R.id.finish);
        TextView s_yuan = popView.findViewById(R.id.s_yuan);
        TextView l_yuan = popView.findViewById(R.id.l_yuan);
        TextView j_yuan = popView.findViewById(R.id.j_yuan);
        TextView sr_yuan = popView.findViewById(R.id.sr_yuan);
        TextView sw_yuan = popView.findViewById(R.id.sw_yuan);
        TextView next_step = popView.findViewById(R.id.next_step);
        EditText input_data = popView.findViewById(R.id.input_data);
        CNKeyboardUtil.enableKeyboard((Activity)mContext);

        // Each preset highlights itself, resets the other four to the plain background and writes
        // its amount into the input. The text colour is the same in both states, so only the
        // background marks the selection.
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
        CNKeyboardUtil.enableKeyboard((Activity)mContext);
        // Tapping the input shows the keyboard and then, 100 ms later on a Timer thread, calls
        // toggleSoftInput.
        input_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CNKeyboardUtil.show(v);
                new Timer().schedule(new TimerTask() {
                    public void run() {
                        InputMethodManager inputMethodManager = (InputMethodManager)mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 100);

            }
        });
        // The popup spans the full width at the bottom of the screen and resizes for the soft
        // keyboard, which the input needs.
        PopupWindow mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
        mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        // Dims the activity while the popup is open. Both close paths below restore full opacity.
        backgroundAlpha(0.5f);

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PayOrderActivity.class);
                // The trimmed input text is sent as the price without checking it, so an empty
                // string is passed on as is. add=true marks this as an extra charge, unlike
                // payTask.
                intent.putExtra("price", input_data.getText().toString().trim());
                intent.putExtra("add", true);
                intent.putExtra("orderid", data.getOrderId());
                intent.putExtra("orderType", "1");
                mContext.startActivity(intent);
                mPopupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });

    }

    //设置popupWindow背景
    private void backgroundAlpha(float bgAlpha) {
        // Sets the window alpha: 0.5 dims the screen behind the popup, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    private void againOrderTask() {
        // No extras are passed, so the new order starts empty and carries nothing from this one.
        Intent intent = new Intent(mContext, SameCityDeliveryActivity.class);
        mContext.startActivity(intent);
    }

    private void toEvaluation(String orderId, String orderType) {
        Intent intent = new Intent(mContext, EvaluationActivity.class);
        // orderType is passed as text; the caller turns the order type into a string by
        // concatenation.
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderId", orderId);
        mContext.startActivity(intent);
    }

    private void deleteTask(String id) {
        // Reuses the confirmation layout and sizing of cancelTask, with a warning that deletion
        // cannot be undone.
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = View.inflate(mContext, R.layout.view_alertdialog6, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        TextView msg_tv = view.findViewById(R.id.msg_tv);
        msg_tv.setText("删除订单之后无法恢复，请你慎重考虑");
        cancel_tv.setText("我再想想");
        confirm_tv.setText("删除订单");

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));

        Window dialogWindow = dialog.getWindow();
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.75f);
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
                // The dialog closes before the request, so the result is reported only by toast.
                dialog.dismiss();
                RetrofitNetwork.getInstance().deleteOrder(mContext, id, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object o) {
                        // Posts "event_update_datas" on the RxBus so listening screens can reload
                        // their order lists before this one closes.
                        RxBusUtils.get().postRxEvent("event_update_datas");
                        CNToast.show(mContext, "删除成功！");
                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        CNToast.show(mContext, "删除失败！");
                        CNLog.PRINTDATA("删除订单失败：" + msg);
                    }
                });
            }
        });
        dialog.show();
    }


}
