/*
 * Builds a freight order form where the user picks loading and unloading addresses, goods details
 * and remarks through child activities, vehicle type and length through a bottom popup, a loading
 * time through a picker, and a pricing mode, then posts the order. Child screens return data
 * through onActivityResult, which fills fields such as goodsInfo, content and the address
 * coordinates that the click handlers wired in initData later read. carInfo and goodsInfo are
 * shared maps filled step by step and checked by checkCar and checkGoods before the submit button
 * builds an OrderInfo and hands it to submit. Choosing platform pricing asks the network for a
 * quote based on route distance and car model.
 */
package com.lorvivan.ylzcustomer;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.OrderAddressList;
import com.lorvivan.ylzcustomer.Bean.OrderInfo;
import com.lorvivan.ylzcustomer.adapter.HistoryMarkAdapter;
import com.lorvivan.ylzcustomer.adapter.SelectAdapter;
import com.lorvivan.ylzcustomer.callback.SelectTimeCallBack;
import com.lorvivan.ylzcustomer.callback.entity.SiteBean;
import com.lorvivan.ylzcustomer.databinding.ActivityCountrySendBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.LocationUtils;
import com.lorvivan.ylzcustomer.utils.ToastUtils;
import com.lorvivan.ylzcustomer.view.PickerView;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 下单
 * */
public class CountrySendActivity extends BaseActivity<BaseViewModel, ActivityCountrySendBinding> {
    /**
     * These ButterKnife fields stay null until ButterKnife.bind runs at the start of initData.
     */
    @BindView(R.id.pack_time)
    TextView pack_time;
    @BindView(R.id.sure_modify)
    TextView sure_modify;
    @BindView(R.id.leixing)
    TextView leixing;
    @BindView(R.id.leixing_selected)
    TextView leixing_selected;
    @BindView(R.id.to_write_remark)
    TextView to_write_remark;
    @BindView(R.id.to_write_remark_bold)
    TextView to_write_remark_bold;
    private ImageView iv_back;
    private List<String> getDateList;

    private List<String> list1 = new ArrayList<>();// 平板，高栏，厢式，保温，爬梯，飞翼，高低板，冷藏
    private List<String> list2 = new ArrayList<>();// 小面包  中面包 依维柯 3米8 4米2 5米 6米8 7米7 9米6 13米 17米5
    /**
     * Set from the "modify" extra; in the shown code it only switches the title and button text.
     */
    private boolean isModify = false;
    /**
     * These codes serve as both request and result codes: goods info and notes are recognised in
     * onActivityResult by resultCode, while the two address codes are matched by requestCode
     * together with RESULT_OK.
     */
    private static final int RESULT_CODE_NOTES = 101;
    public static final int RESULT_CODE_GOODS_INFO = 121;
    public static final int RESULT_CODE_LOADING_TIME = 122;
    public static final int RESULT_CODE_UPLOAD_TIME = 123;
    /**
     * Address text and detail for each end, filled from WriteSendDeliveryAddress2Activity results;
     * checkLoading and checkUpload need both non-empty before a distance is computed or an order
     * is sent.
     */
    String address_loading;
    String address_upload;
    String details_loading;
    String details_upload;
    String loadingTime; //装货时间
    /**
     * City records returned with each address; the submit handler reads them to build the
     * "city-district-title" address strings.
     */
    SiteBean.DataDTO startCity;
    SiteBean.DataDTO endCity;
    /**
     * Boxed coordinates, null until an address result arrives; a missing "lat" or "lon" extra
     * becomes 0.
     */
    Double lat_loading;
    Double lon_loading;
    Double lat_upload;
    Double lon_upload;
    /**
     * goodsInfo holds only non-empty goods fields; carInfo holds carModel, carType and carLength,
     * and checkCar wants all three.
     */
    Map<String, String> goodsInfo = new HashMap<>();
    Map<String, String> carInfo = new HashMap<>();

    String pricellodel = "2"; //计价模式【1 按平台计价 2 按电话计价】
    private String name;
    /**
     * Start empty rather than null because they are sent to GoodsInfoActivity and later read with
     * isEmpty.
     */
    private String weight = "";
    private String volume = "";
    private String type;
    private String content;
    private String otherContent;

    HistoryMarkAdapter historyMarkAdapter;

    @Override
    protected int initLayout() {
        return R.layout.activity_country_send;
    }

    @Override
    protected void initData() {
        // Binding comes first so the ButterKnife fields are set before any listener below touches
        // them.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // A missing intent or missing extras counts as a new order rather than a modification.
        boolean isModify = intent != null && intent.getExtras() != null ? intent.getExtras().getBoolean("modify") : false;
        if (isModify) {
            databind.title.setText("修改货源");
            sure_modify.setText("确认修改");
            this.isModify = true;
        } else {
            databind.title.setText("发布货源");
            sure_modify.setText("立即发货");
            this.isModify = false;
        }

        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getDateList = new ArrayList<>();

        list1.add("平板");
        list1.add("高栏");
        list1.add("厢式");
        list1.add("保温");
        list1.add("爬梯");
        list1.add("飞翼");
        list1.add("高低板");
        list1.add("冷藏");

        list2.add("小面包");
        list2.add("中面包");
        list2.add("依维柯");
        list2.add("3米8");
        list2.add("4米2");
        list2.add("5米");
        list2.add("6米8");
        list2.add("7米7");
        list2.add("9米6");
        list2.add("13米");
        list2.add("17米5");

        // Both address rows open the same picker; only the request code tells onActivityResult
        // whether to store the result as the loading or the unloading address.
        databind.part111.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), WriteSendDeliveryAddress2Activity.class);
                startActivityForResult(intent, RESULT_CODE_LOADING_TIME);
            }
        });

        databind.part222.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), WriteSendDeliveryAddress2Activity.class);
                startActivityForResult(intent, RESULT_CODE_UPLOAD_TIME);
            }
        });

        databind.goodsInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Current goods values are passed in so the editor can show them; the result comes
                // back under RESULT_CODE_GOODS_INFO.
                Intent intent = new Intent(CountrySendActivity.this, GoodsInfoActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("weight", weight);
                intent.putExtra("volume", volume);
                intent.putExtra("type", type);

                startActivityForResult(intent, RESULT_CODE_GOODS_INFO);
            }
        });

        databind.platPriceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both addresses are required because the quote uses the straight-line distance
                // between them; the GetDistance result is divided by 1000 before it is sent along
                // with the current carModel.
                if (!checkLoading()) return;
                if (!checkUpload()) return;
                double distance = LocationUtils.GetDistance(lon_loading, lat_loading, lon_upload, lat_upload) / 1000.0;
                // The price field is cleared, then filled with the platform's quote when it comes.
                getHYPrice(distance, carInfo.get("carModel"));

                pricellodel = "1";
                // Background swaps mark this option chosen and the phone option unchosen; the
                // phone handler does the mirror image.
                databind.platPriceOrder.setBackgroundResource(R.mipmap.bg_plat_price);
                databind.grayGreen.setBackgroundResource(R.mipmap.ic_selected);
                databind.phonePriceOrder.setBackgroundResource(R.mipmap.bg_phone);
                databind.grayRight.setBackgroundResource(R.mipmap.ic_unselected);

                databind.setPrice.setText("");

            }
        });

        databind.phonePriceOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pricellodel = "2";
                databind.phonePriceOrder.setBackgroundResource(R.mipmap.bg_plat_price);
                databind.grayRight.setBackgroundResource(R.mipmap.ic_selected);
                databind.platPriceOrder.setBackgroundResource(R.mipmap.bg_phone);
                databind.grayGreen.setBackgroundResource(R.mipmap.ic_unselected);

                databind.setPrice.setText("");
            }
        });
        databind.phonePriceOrder.performClick();//默认选中电话计价

        // Both remark views open the same editor with the current labels and free text; the result
        // returns under RESULT_CODE_NOTES.
        databind.toWriteRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CountrySendActivity.this, OrderNoteActivity.class);
                intent.putExtra("content", content);
                intent.putExtra("otherContent", otherContent);
                startActivityForResult(intent, RESULT_CODE_NOTES);
            }
        });

        databind.toWriteRemarkBold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CountrySendActivity.this, OrderNoteActivity.class);
                intent.putExtra("content", content);
                intent.putExtra("otherContent", otherContent);
                startActivityForResult(intent, RESULT_CODE_NOTES);
            }
        });

        databind.carLength.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // The popup and both adapters are created anew on every click, so earlier picks
                // are not shown again and carInfo is rebuilt from what is picked this time.
                final PopupWindow fullPop;
                final SelectAdapter popChooseCarDetailTypeAdapter;
                final SelectAdapter popChooseCarDetailLengthAdapter;
                View popView = View.inflate(CountrySendActivity.this, R.layout.pop_car_length_style, null);
                fullPop = new PopupWindow(popView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextView nextStep = popView.findViewById(R.id.next_step);
                RecyclerView recyclerView = popView.findViewById(R.id.recyclerview);
                RecyclerView recyclerview1 = popView.findViewById(R.id.recyclerview1);
                RecyclerView recyclerview2 = popView.findViewById(R.id.recyclerview2);
                ImageView finish = popView.findViewById(R.id.finish);

                // The close icon and the next-step button both restore full window opacity and
                // dismiss, which runs the dismiss listener below that copies the picks into
                // carInfo.
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullPop.dismiss();
                        backgroundAlpha(1);
                    }
                });
                nextStep.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        fullPop.dismiss();
                        backgroundAlpha(1);
                    }
                });

                // Three-column grids: the first lists vehicle types from list1, the second lengths
                // from list2.
                popChooseCarDetailTypeAdapter = new SelectAdapter(CountrySendActivity.this, list1);
                recyclerview1.setLayoutManager(new GridLayoutManager(CountrySendActivity.this, 3));
                recyclerview1.setAdapter(popChooseCarDetailTypeAdapter);

                popChooseCarDetailLengthAdapter = new SelectAdapter(CountrySendActivity.this, list2);
                recyclerview2.setLayoutManager(new GridLayoutManager(CountrySendActivity.this, 3));
                recyclerview2.setAdapter(popChooseCarDetailLengthAdapter);

                //弹出位置
                fullPop.showAtLocation(databind.carLength.getRootView(), Gravity.BOTTOM, 0, 0);
                //弹出背景变暗
                backgroundAlpha(0.5f);
                fullPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // One buffer collects the types and then the lengths; p marks where the
                        // type part ends so the length part can be cut out. Example: types 平板 and
                        // 厢式 give "平板,厢式," with p = 6 and carType "平板,厢式"; picking 5米 makes the
                        // buffer "平板,厢式,5米,", substring(6) leaves "5米," and carLength becomes
                        // "5米".
                        int p = 0;
                        List<String> idList;
                        StringBuffer stringBuffer = new StringBuffer();
                        //将选中的车型和车长拼接后存入carInfo
                        idList = popChooseCarDetailTypeAdapter.getSelected();
                        if (idList.size() > 0) {
                            for (String itemId : idList) {
                                stringBuffer.append(itemId).append(",");
                            }
                            String carType = stringBuffer.toString();
                            p = carType.length();
                            carInfo.put("carType", carType.substring(0, carType.length() - 1));
                        } else {
                            // An empty selection removes the key, so checkCar fails until both a
                            // type and a length are chosen again.
                            carInfo.remove("carType");
                        }

                        idList = popChooseCarDetailLengthAdapter.getSelected();
                        if (idList.size() > 0) {
                            for (String itemId : idList) {
                                stringBuffer.append(itemId).append(",");
                            }
                            String carLength = stringBuffer.toString();
                            carLength = carLength.substring(p);
                            carInfo.put("carLength", carLength.substring(0, carLength.length() - 1));
                        } else {
                            carInfo.remove("carLength");
                        }
                        CNLog.PRINTDATA(carInfo);

                        // The label shows the whole buffer with its final comma dropped, such as
                        // "平板,厢式,5米"; with nothing picked the placeholder view comes back.
                        if (stringBuffer.length() > 0) {
                            databind.tvCarLength.setVisibility(View.GONE);
                            databind.tvCarLengthSelected.setVisibility(View.VISIBLE);
                            stringBuffer.setLength(stringBuffer.length() - 1);
                            databind.tvCarLengthSelected.setText(stringBuffer.toString());
                        } else {
                            databind.tvCarLength.setVisibility(View.VISIBLE);
                            databind.tvCarLengthSelected.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });

        databind.rlUseAllCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // carModel is "1" here and "2" for the other button; it is sent with the platform
                // quote and counts as one of the three keys checkCar needs.
                carInfo.put("carModel", "1");
                databind.rlUseAllCar.setBackgroundResource(R.mipmap.bg_plat_price);
                databind.ivUseAllCar.setBackgroundResource(R.mipmap.ic_selected);
                databind.rlUseSpellCar.setBackgroundResource(R.mipmap.bg_phone);
                databind.ivUseSpellCar.setBackgroundResource(R.mipmap.ic_unselected);
            }
        });

        databind.rlUseSpellCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                carInfo.put("carModel", "2");
                databind.rlUseSpellCar.setBackgroundResource(R.mipmap.bg_plat_price);
                databind.ivUseSpellCar.setBackgroundResource(R.mipmap.ic_selected);
                databind.rlUseAllCar.setBackgroundResource(R.mipmap.bg_phone);
                databind.ivUseAllCar.setBackgroundResource(R.mipmap.ic_unselected);
            }
        });

        databind.packedGoodsTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new PickerView(v.getContext(), "选择装货时间", new SelectTimeCallBack() {
                    @Override
                    public void onTimeSelect(String time, Date date) {
                        // The picker text becomes loadingTime: a text starting with 明天 moves the
                        // date one day ahead, and a text containing 点 is split into hour and
                        // minute. Example: "明天8点30分" yields hour "8" and minute "30", so
                        // loadingTime is tomorrow at 08:30 with the seconds of the current clock.
                        // Text without 点 keeps the current time of day, and a non-numeric hour or
                        // minute makes parseInt throw.
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        pack_time.setText(time);
                        Calendar calendar = Calendar.getInstance();
                        if (time.startsWith("明天")) {
                            calendar.add(Calendar.DATE, 1);
                        }
                        if (time.contains("点")) {
                            String[] split = time.split("点");
                            String hour = split[0].replaceAll("今天|明天", "");
                            String minute = split[1].replace("分", "");
                            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
                            calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
                        }

                        loadingTime = dateFormat.format(calendar.getTime());
                        CNLog.PRINTDATA("装货时间:" + loadingTime);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        // Default carModel, so only carType and carLength from the popup are still needed for
        // checkCar.
        carInfo.put("carModel", "1");
        sure_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //立即发货
                String content = to_write_remark_bold.getVisibility() == View.VISIBLE ? to_write_remark_bold.getText().toString() : "";
                // Remarks are taken from the bold label only while it is visible, which
                // onActivityResult sets when labels or text were entered. Checks run in order:
                // addresses, vehicle, goods, time, deposit, price; the first failure shows a toast
                // and stops.
                String price = databind.setPrice.getText().toString();
                String deposit = databind.price.getText().toString();
                if (!checkLoading()) return;
                if (!checkUpload()) return;
                if (!checkCar()) return;
                if (!checkGoods()) return;

                if (TextUtils.isEmpty(loadingTime)) {
                    ToastUtils.show(mContext, "请输入装货时间");
                    return;
                }

                // Only emptiness is tested here; the BigDecimal constructor below throws on text
                // that is not a number.
                if (deposit.isEmpty()) {
                    ToastUtils.show(mContext, "请输入定金金额");
                    return;
                }

                if (price.isEmpty()) {
                    ToastUtils.show(mContext, "请输入出价金额");
                    return;
                }

                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setCarInfo(carInfo);
                orderInfo.setGoodsInfo(goodsInfo);

                List<OrderAddressList> orderAddressListList = new ArrayList<>();
                OrderAddressList addr = new OrderAddressList();
                // startCity and endCity are set in the same result that filled the address strings
                // checked above. Each address reads "city-district-title", or "city-title" when
                // the district is empty; addressType "1" marks loading and "2" unloading.
                String district = startCity.getDistrict();
                district = TextUtils.isEmpty(district) ? "" : district + "-";
                addr.setAddress(startCity.getCity() + "-" + district + startCity.getTitle());
                addr.setArea(details_loading);
                addr.setProvince(startCity.getProvince());
                addr.setLat(String.valueOf(lat_loading));
                addr.setLon(String.valueOf(lon_loading));
                addr.setAddressType("1");
                orderAddressListList.add(addr);

                OrderAddressList addr2 = new OrderAddressList();
                district = endCity.getDistrict();
                district = TextUtils.isEmpty(district) ? "" : district + "-";
                addr2.setAddress(endCity.getCity() + "-" + district + endCity.getTitle());
                addr2.setArea(details_upload);
                addr2.setProvince(endCity.getProvince());
                addr2.setLat(String.valueOf(lat_upload));
                addr2.setLon(String.valueOf(lon_upload));
                addr2.setAddressType("2");
                orderAddressListList.add(addr2);

                orderInfo.setAddressList(orderAddressListList);
                orderInfo.setLoadingTime(loadingTime);
                //元转分
                orderInfo.setDeposit(new BigDecimal(deposit).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString());
                // Example: a deposit of "12.5" becomes 1250 and prints "1250"; "10" becomes 1000,
                // and toPlainString still prints "1000" after stripTrailingZeros.
                orderInfo.setOrderSum(new BigDecimal(price).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString());

                orderInfo.setUserRemark(content);
                orderInfo.setPriceModel(pricellodel);
                // Same distance formula as for the platform quote, recomputed from the stored
                // coordinates.
                double distance = LocationUtils.GetDistance(lon_loading, lat_loading, lon_upload, lat_upload) / 1000.0;
                orderInfo.setDist(distance);
                // "0" when butuihuanRb is checked, otherwise "1".
                orderInfo.setDepositRefund(databind.butuihuanRb.isChecked()?"0":"1");
                submit(orderInfo);
            }
        });
    }

    /**
     * On success it shows a toast and closes the screen; errors are not handled here, so the form
     * stays as filled.
     */
    private void submit(OrderInfo orderInfo) {
        RetrofitNetwork.getInstance().submitOrderNational(this, orderInfo, new RetrofitNetwork.NetResult() {

            @Override
            public void success(Object data) {
                ToastUtils.show(mContext, "发布成功");
                finish();
            }

            @Override
            public void error(String token) {

            }
        });
    }


    /**
     * Sends the distance and carModel; the returned data's toString is written into the price
     * field, replacing the empty text set by the click handler. On error the field stays empty.
     */
    private void getHYPrice(double dist, String carModel) {
        RetrofitNetwork.getInstance().getHYPrice(this, dist, carModel, new RetrofitNetwork.NetResult() {

            @Override
            public void success(Object data) {
                CNLog.PRINTDATA("getHYPrice()=" + data.toString());
                databind.setPrice.setText(data.toString());
            }

            @Override
            public void error(String token) {

            }
        });
    }

    /**
     * 透明度
     *
     * @param f
     */
    private void backgroundAlpha(float f) {
        // Dims the whole window behind the popup (0.5) or restores it (1) by changing the window's
        // alpha attribute.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the status and navigation bar styling is reapplied each time the
        // screen returns.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    /**
     * 货物类型
     *
     * @return boolean
     */
    private boolean checkGoods() {
        // Name and type are required, plus at least one of weight or volume; keys exist only for
        // non-empty values, so presence means the field was filled.
        if (!goodsInfo.containsKey("name") || !goodsInfo.containsKey("type") || !(goodsInfo.containsKey("weight") || goodsInfo.containsKey("volume"))) {
            ToastUtils.show(mContext, "请详细填写物品类型");
            return false;
        }
        return true;
    }

    /**
     * 车型
     *
     * @return boolean
     */
    private boolean checkCar() {
        // Passes only with exactly three keys: the default carModel plus carType and carLength
        // from the popup.
        if (3 != carInfo.size()) {
            ToastUtils.show(mContext, "请选择车型和车长");
            return false;
        }
        return true;
    }

    @Override
    public void onChanged(Object o) {

    }

    private boolean checkLoading() {
        // Address text and detail arrive in one result, so an address never picked fails here.
        if (TextUtils.isEmpty(address_loading) || TextUtils.isEmpty(details_loading)) {
            ToastUtils.show(mContext, "请输入装货地址");
            return false;
        }
        return true;
    }

    private boolean checkUpload() {
        if (TextUtils.isEmpty(address_upload) || TextUtils.isEmpty(details_upload)) {
            ToastUtils.show(mContext, "请输入卸货地址");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every goods field is re-read, and empty ones are removed from goodsInfo so checkGoods
        // treats them as missing.
        if (resultCode == RESULT_CODE_GOODS_INFO) {
            name = data.getStringExtra("name");
            weight = data.getStringExtra("weight");
            volume = data.getStringExtra("volume");
            type = data.getStringExtra("type");

            //内容为空时，删除这个key
            if (TextUtils.isEmpty(name)) {
                goodsInfo.remove("name");
            } else {
                goodsInfo.put("name", name);
            }
            if (TextUtils.isEmpty(weight)) {
                goodsInfo.remove("weight");
            } else {
                goodsInfo.put("weight", weight);
            }
            if (TextUtils.isEmpty(volume)) {
                goodsInfo.remove("volume");
            } else {
                goodsInfo.put("volume", volume);
            }
            if (TextUtils.isEmpty(type)) {
                goodsInfo.remove("type");
            } else {
                goodsInfo.put("type", type);
            }
            CNLog.PRINTDATA(goodsInfo);

            if (TextUtils.isEmpty(name)) {
                leixing_selected.setVisibility(View.GONE);
                leixing.setVisibility(View.VISIBLE);
            } else {
                leixing_selected.setVisibility(View.VISIBLE);
                leixing.setVisibility(View.GONE);
                // Relies on the editor returning non-null weight and volume. Example: name A,
                // weight "5", empty volume and type B give "A,5吨,B".
                leixing_selected.setText(name + "," + (weight.isEmpty() ? "" : (weight + "吨,")) + (volume.isEmpty() ? "" : (volume + "方,")) + type);
            }
        } else if (resultCode == RESULT_CODE_NOTES) {
            // content arrives as a JSON array of labels and otherContent as free text. With both,
            // each label is followed by a comma and then the text, so ["a","b"] and "x" show
            // "a,b,x"; labels alone are joined without a trailing comma as "a,b"; text alone is
            // shown as is; with neither the placeholder returns. The content field keeps the
            // joined display text, which is what the editor receives next time.
            content = data.getStringExtra("content");
            otherContent = data.getStringExtra("otherContent");
            if (!content.isEmpty() && !otherContent.trim().isEmpty()) {
                to_write_remark.setVisibility(View.GONE);
                to_write_remark_bold.setVisibility(View.VISIBLE);
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> selectedLabelList = new Gson().fromJson(content, type);
                content = "";
                for (int i = 0; i < selectedLabelList.size(); i++) {
                    content = content + selectedLabelList.get(i) + ",";
                }
                to_write_remark_bold.setText(content + otherContent);
            } else if (!content.isEmpty() && otherContent.trim().isEmpty()) {
                to_write_remark.setVisibility(View.GONE);
                to_write_remark_bold.setVisibility(View.VISIBLE);
                Type type = new TypeToken<List<String>>() {
                }.getType();
                List<String> selectedLabelList = new Gson().fromJson(content, type);
                content = "";
                for (int i = 0; i < selectedLabelList.size(); i++) {

                    if (selectedLabelList.size() > 1 && i < selectedLabelList.size() - 1) {
                        content = content + selectedLabelList.get(i) + ",";
                    } else {
                        content = content + selectedLabelList.get(i);
                    }
                }
                to_write_remark_bold.setText(content);
            } else if (content.isEmpty() && !otherContent.trim().isEmpty()) {
                to_write_remark.setVisibility(View.GONE);
                to_write_remark_bold.setVisibility(View.VISIBLE);
                to_write_remark_bold.setText(otherContent);
            } else {
                to_write_remark.setVisibility(View.VISIBLE);
                to_write_remark_bold.setVisibility(View.GONE);
                to_write_remark.setText("（非必填）点击输入备注");
            }

        } else if (requestCode == RESULT_CODE_LOADING_TIME) {
            // Address results count only with RESULT_OK; a cancelled pick keeps the earlier
            // address.
            if (resultCode == Activity.RESULT_OK) {
                address_loading = data.getStringExtra("address");
                details_loading = data.getStringExtra("details");
                lat_loading = data.getDoubleExtra("lat", 0);
                lon_loading = data.getDoubleExtra("lon", 0);
                startCity = (SiteBean.DataDTO) data.getSerializableExtra("data");
                databind.address.setText(address_loading);
            }
        } else if (requestCode == RESULT_CODE_UPLOAD_TIME) {
            if (resultCode == Activity.RESULT_OK) {
                address_upload = data.getStringExtra("address");
                details_upload = data.getStringExtra("details");
                lat_upload = data.getDoubleExtra("lat", 0);
                lon_upload = data.getDoubleExtra("lon", 0);
                endCity = (SiteBean.DataDTO) data.getSerializableExtra("data");

                databind.receiveAddressDetail.setText(address_upload);
            }
        }
    }

    // 获取当前时间往前para天的日期
    private Date getDateAdd(int para) {
        // Moves the current date back by para days while keeping the time of day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -para);
        Date newDate = calendar.getTime();
        return newDate;
    }

    private List<String> getDaysBetwwen(int Num) {
        // Lists "MM-dd" strings from today onward, one day apart. toYear starts at now and only
        // grows, so the loop ends through the count limit; because count is static, it is shared
        // by every call and instance, and at most ten dates are added across all calls together.
        List<String> dates = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        c.setTime(getDateAdd(Num));
        final Long fromYear = c.getTimeInMillis();//得到毫秒数
        Calendar c2 = Calendar.getInstance();
        c2.setTime(new Date());
        Long toYear = c2.getTimeInMillis();
        while (toYear > fromYear) {
            if (count >= 10) {
                break;
            } else {
                count++;
            }
            Date date = new Date(toYear);
            DateFormat format = new SimpleDateFormat("MM-dd");
            System.out.println(format.format(date));
            dates.add(format.format(date));
            toYear += 24 * 60 * 60 * 1000;
        }
        return dates;
    }

    /**
     * Counter for getDaysBetwwen; nothing in this class resets it.
     */
    private static int count = 0;


    /**
     * 功能描述:
     * 获取当前日期是星期几<br>
     *
     * @return 当前日期是星期几
     */
    private String getWeek() {
        // Pattern "E" gives the short weekday name in the default locale.
        long userDate = System.currentTimeMillis();
        Date dt = new Date(userDate);

        SimpleDateFormat sdf = new SimpleDateFormat("E");
        Log.e("time", "time6=" + sdf.format(dt));
        return sdf.format(dt) + "";
    }
}
