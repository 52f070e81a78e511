/*
 * Builds and submits a goods-moving order. initData wires buttons that open the send-address,
 * address-book, goods-info, order-list and time-picker screens. onActivityResult copies the
 * returned address or goods values into this activity's fields and shows them. The plus and minus
 * buttons keep a headcount in count that never drops below 1. submitMovingGoods checks the visible
 * fields in order, turns the chosen time label into a date-time string, packs everything into a
 * JSON body and posts it through RetrofitNetwork, finishing the activity on success.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNDateUtils;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNTimeUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.callback.SelectTimeCallBack;
import com.lorvivan.ylzcustomer.databinding.ActivityGoodsMoveBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.PickerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsMoveActivity extends BaseActivity<BaseViewModel, ActivityGoodsMoveBinding> {

    /**
     * Headcount shown in the value view, starting at 1. The minus button keeps 1 as the floor, and
     * getDaysBetwwen also increments this same field.
     */
    private int count = 1;

    /**
     * Serves both as the request code for the address screens and as the result code
     * onActivityResult matches, so those screens must reply with this code.
     */
    private static final int RESULT_CODE = 0x00000002;
    private List<String> list;
    private PickerView pickerView;
    /**
     * Request code for GoodsInfoActivity and the result code onActivityResult expects back from
     * it.
     */
    private static final int RESULT_GOODS_INFO = 0x00000079;
    /**
     * The send coordinates and city start as 0.0 and empty until an address screen replies. They
     * are then passed out again whenever the send layout is reopened.
     */
    private double latSend = 0.0;
    private double lonSend = 0.0;
    private String citySend = "";
    /**
     * Set by the time-picker callback; submitMovingGoods reads the label text in chooseTime, not
     * this value.
     */
    private Date selectedDate = new Date();
    private double latStart;
    private double lonStart;
    private String cityStart;
    private String addressTitle;
    private String addressDetails;
    private String addressName;
    private String addressPhone;

    @Override
    protected void initData() {
        databind.sendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsMoveActivity.this, WriteSendDeliveryAddressActivity.class);
                intent.putExtra("address", addressTitle);
                intent.putExtra("details", addressDetails);
                intent.putExtra("name", addressName);
                // The type extra marks the caller as goodsmove. The lat, lon and city last
                // received are sent back out with it.
                intent.putExtra("type", "goodsmove");
                intent.putExtra("phone", addressPhone);
                intent.putExtra("city", citySend);
                intent.putExtra("lat", latSend);
                intent.putExtra("lon", lonSend);

                startActivityForResult(intent, RESULT_CODE);
            }
        });

        list = new ArrayList<>();


        databind.addressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsMoveActivity.this, AddressBookActivity.class);
                // Shares RESULT_CODE with the send-address screen, so its reply goes through the
                // same address branch in onActivityResult.
                startActivityForResult(intent, RESULT_CODE);
            }
        });

        databind.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = count + 1;
                databind.value.setText(count + "");
            }
        });

        databind.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With count at 1 the toast is shown and the value is left unchanged, which keeps
                // the headcount at 1 or more.
                if (count <= 1) {
                    Toast.makeText(GoodsMoveActivity.this, "不能再减啦，至少需要一个人", Toast.LENGTH_LONG).show();
                } else {
                    count = count - 1;
                    databind.value.setText(count + "");
                }
            }
        });

        databind.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        databind.myMoveOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsMoveActivity.this, MyMoveOrderActivity.class);
                startActivity(intent);
            }
        });



        databind.toAddressBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsMoveActivity.this, AddressBookActivity.class);
                startActivityForResult(intent, RESULT_CODE);
            }
        });

        databind.goodsInfoLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodsMoveActivity.this, GoodsInfoActivity.class);
                // Passes the goods values last received; all four are null until the goods screen
                // has replied once.
                intent.putExtra("name", name);
                intent.putExtra("weight", weight);
                intent.putExtra("volume", volume);
                intent.putExtra("activity", "goodsmove");
                intent.putExtra("type", type);

                startActivityForResult(intent, RESULT_GOODS_INFO);
            }
        });

        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMovingGoods();
            }
        });

        databind.chooseTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickerView = new PickerView(GoodsMoveActivity.this, "选择预约时间", "立即前往", new SelectTimeCallBack() {
                    @Override
                    public void onTimeSelect(String time, Date selectDate) {
                        // Only the label set below feeds the submitted time; selectedDate is kept
                        // alongside it.
                        selectedDate = selectDate;

                        databind.chooseTime.setText(time);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }

    private void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

/**
 * 得到n天之前的日期
 * @param days
 * @return
 */
    private Date getDateAdd(int days) {
        String pattern="yyyy-MM-dd";
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Calendar calendar = Calendar.getInstance();

        // Subtracting days from now, so getDateAdd(3) returns the moment three days earlier.
        calendar.add(Calendar.DATE, -days);
        Date date=calendar.getTime();
        return date;
    }
    private List<String> getDaysBetwwen(int days){
        List<String> maps=new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(getDateAdd(days));
        Long t= c.getTimeInMillis();
        Calendar c2 = Calendar.getInstance();
        c2.setTime(new Date());
        Long t2= c2.getTimeInMillis();
        // t is now minus days and t2 starts at now and moves forward one day per pass, so t2 stays
        // above t and the count check is what ends the loop.
        Long day=24*60*60*1000L;
        // 借用 count 字段计数，最多取到 10
        while(t2>t){
            // Starting from count = 1, at most nine MM-dd labels are added; if count is already 10
            // or more, the list comes back empty.
            if (count >= 10) {
                break;
            }
            count++;
            Date date = new Date(t2);
            DateFormat dateFormat = new SimpleDateFormat("MM-dd");//设置格式
            System.out.println(dateFormat.format(date));//输出格式化后的日期字符串
            maps.add(dateFormat.format(date));

            t2+=day;
        }

        return maps;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_goods_move;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode, and reads data with no null check, so both
        // kinds of reply must carry an Intent.
        if (resultCode == RESULT_CODE) {

            addressDetails = data.getStringExtra("details");
            addressTitle = data.getStringExtra("address");
            addressName = data.getStringExtra("name");
            addressPhone = data.getStringExtra("phone");
            latSend = data.getDoubleExtra("lat", 0.0);
            lonSend = data.getDoubleExtra("lon", 0.0);
            citySend = data.getStringExtra("city");

            // A missing extra appears as the text null in these labels, because Java string
            // concatenation renders null that way.
            databind.sendAddress.setText(addressTitle + " " + addressDetails);
            databind.sendUserInfo.setText(addressName + " " + addressPhone);
        } else if (resultCode == RESULT_GOODS_INFO) {
            name = data.getStringExtra("name");
            weight = data.getStringExtra("weight");
            volume = data.getStringExtra("volume");
            type = data.getStringExtra("type");
            // The four goods values are joined with commas only for display; submitMovingGoods
            // sends them as separate keys.
            databind.tvGoodsInfo.setText(name + "," + weight + "," + volume + "," + type);
        }
    }

    String name;
    String weight;
    String volume;
    String type;

    //提交搬运信息
    private void submitMovingGoods() {
        //先不传图片吧
        String content = databind.etContent.getText().toString();
        // Checks stop at the first empty field, in this order: requirement text, price, address,
        // time, goods info. Each shows its own toast, and no request is sent.
        if (content.isEmpty()) {
            CNToast.show(mContext, "请填写具体要求信息！");
            return;
        }
        String orderMoney = databind.setPrice.getText().toString();
        if (orderMoney.isEmpty()) {
            CNToast.show(mContext, "请填写我的出价！");
            return;
        }
        String addressMove = databind.sendAddress.getText().toString();
        if (addressMove.isEmpty()) {
            CNToast.show(mContext, "请选择搬货地址！");
            return;
        }

        String startDate = databind.chooseTime.getText().toString();

        if (startDate.isEmpty()) {
            CNToast.show(mContext, "请选择搬货时间！");
            return;
        }
        String goodsInfo = databind.tvGoodsInfo.getText().toString();
        if (goodsInfo.isEmpty()) {
            CNToast.show(mContext, "请选择货物信息！");
            return;
        }

        // times stays empty when the label matches none of the three forms, and it is sent empty.
        String times = "";
        if(startDate.equals("立即前往")){
            times = CNDateUtils.getDateTime();
        }else if(startDate.contains("今天")){
            // For 今天14点30分, substring(2) drops the two-character prefix to leave 14点30分. The part
            // before 点 is 14 and the part between 点 and 分 is 30, so times becomes the text before
            // the first space of getCurrentTime followed by 14:30:00.
            String start = startDate.substring(2);
            String timeM = start.split("点")[0];
            String timeS = start.split("点")[1].split("分")[0];
            String timeTemp = CNTimeUtils.getCurrentTime().split(" ")[0];
            times = timeTemp + " " + timeM + ":" + timeS + ":00";
            CNLog.PRINTDATA("计算预计时间：" + startDate);
        }

        else if(startDate.contains("明天")){
            String start = startDate.substring(2);
            String timeM = start.split("点")[0];
            String timeS = start.split("点")[1].split("分")[0];
            // Parses the time part as in the 今天 branch, but the date part is today plus one day,
            // written in the CNDateUtils.yyyy_MM_dd pattern.
            String timeTemp = CNDateUtils.date2String(CNDateUtils.getAddDays(1), CNDateUtils.yyyy_MM_dd);
            times = timeTemp + " " + timeM + ":" + timeS + ":00";

            CNLog.PRINTDATA("计算预计时间：" + startDate);
        }
        JSONObject param = new JSONObject();
        // A JSONException is only printed, so the request still goes out with whatever keys were
        // added before the failure.
        try {
            param.put("appointmentStartDate", times);
            param.put("content", content);
            param.put("goodsAddress", addressMove);
            param.put("receiverLat", latSend);
            param.put("receiverLon", lonSend);
            param.put("goodsImageUrl", "");
            param.put("goodsName", name);
            param.put("goodsWeight", weight);
            param.put("goodsVolume", volume);
            param.put("orderSum", orderMoney);
            param.put("orderType", "6");
            param.put("sendName", addressName);
            param.put("sendPhone", addressPhone);
            // requirePerson takes the headcount text from the value view, not count itself.
            param.put("requirePerson", databind.value.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(param.toString(), MediaType.parse("application/json; charset=utf-8"));

        RetrofitNetwork.getInstance().submitMovingGoods(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                CNLog.PRINTDATA("提交货物订单成功:"+data.toString());
                CNToast.show(mContext, "提交订单成功");
                // Only a successful reply closes the screen. On error a toast shows the message
                // and the form stays as entered.
                finish();
            }

            @Override
            public void error(String message) {
                CNToast.show(mContext, "提交订单失败:"+message);
            }
        });
    }
}
