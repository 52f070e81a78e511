/*
 * Builds a same-city delivery order on a map and submits it. The sender point comes from a
 * location fix or from moving the map: each camera move is reverse-geocoded after a short pause,
 * and the first point of interest found becomes the sender address. Address, city and remark pages
 * return through onActivityResult. Once both points are set, addRoute asks for a walking route;
 * its distance drives checkTime (arrival estimate and markers) and checkPrice (price and automatic
 * coupon). All choices collect in the shared tcExpressOrder, which is sent as JSON before the
 * payment page opens. initmap clears every address field, so anything that fills the form must run
 * after it.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.predictor.library.utils.CNBroadcastUtils;
import com.predictor.library.utils.CNDateUtils;
import com.predictor.library.utils.CNEditTextUtil;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNScreenUtil;
import com.predictor.library.utils.CNTimeUtils;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNViewUtils;
import com.predictor.library.view.CNSeekBar;
import com.predictor.library.view.CNTextTool;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.WalkingParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.WalkingResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.lorvivan.ylzcustomer.Base.SupportMapFragmentActivity;
import com.lorvivan.ylzcustomer.Bean.TcExpressOrder;
import com.lorvivan.ylzcustomer.Bean.UserSuggestionBean;
import com.lorvivan.ylzcustomer.adapter.PopChooseCarDetailLengthAdapter;
import com.lorvivan.ylzcustomer.adapter.PopChooseCarDetailTypeAdapter;
import com.lorvivan.ylzcustomer.callback.SelectCouponCallback;
import com.lorvivan.ylzcustomer.callback.SelectTimeCallBack;
import com.lorvivan.ylzcustomer.dialog.CouponsPopup;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.TextColorUtil;
import com.lorvivan.ylzcustomer.view.LoadingDialog;
import com.lorvivan.ylzcustomer.view.PickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity registers itself for camera-change, map-click, permission, location-source and
 * location-update callbacks, so the map, the location manager and the permission helper all call
 * back into this one object and share its fields.
 */
public class SameCityDeliveryActivity extends SupportMapFragmentActivity implements TencentMap.OnCameraChangeListener
        , TencentMap.OnMapClickListener, EasyPermissions.PermissionCallbacks, LocationSource, TencentLocationListener {
    /**
     * onActivityResult branches on the resultCode that the called page returns, not on the request
     * code. These constants must therefore match the codes those pages set.
     */
    private static final int RESULT_CODE = 111;
    private static final int REQUEST_CODE = 1;

    /**
     * True when an existing order is edited. The form is then filled from the order JSON, the
     * price comes from the intent, and checkPrice is never called from the goods popup or the
     * route callback.
     */
    boolean isModify = false;
    public static final int RESULT_CODE_ADDRESS = 2;
    public static final int RESULT_CODE_RECEIVE = 3;
    public static final int RESULT_CODE_REMARK = 4;
    /**
     * 城市
     */
    private static final int RESULT_CODE_CITY = 101;
    /**
     * Blank area above the info panel. setMapViewHeight sizes it so the map stays visible behind
     * it.
     */
    @BindView(R.id.rl_blank_view)
    RelativeLayout rl_blank_view;
    @BindView(R.id.title_layout)
    ConstraintLayout title_layout;
    @BindView(R.id.tv_goods_info)
    TextView tv_goods_info;
    @BindView(R.id.tv_goods_info_bold)
    TextView tv_goods_info_bold;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        if (loactionFinished) {
            latSend = cameraPosition.target.latitude;
            lonSend = cameraPosition.target.longitude;
            setMarker(cameraPosition.target.latitude, cameraPosition.target.longitude, "加载中...");
            Message msg = handler.obtainMessage();
            msg.obj = cameraPosition;
            msg.what = 1;
            handler.removeMessages(1);
            handler.sendMessageDelayed(msg, 200);
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15.0f, 0, 0)));
    }

    /**
     * Built by setLocMarkerStyle on every initLocation call and handed to the map as the style of
     * the my-location dot.
     */
    private MyLocationStyle locationStyle;
    private TencentLocationRequest locationRequest;
    /**
     * Given by the map in activate and cleared in deactivate. onLocationChanged only forwards a
     * fix while it is non-null.
     */
    private LocationSource.OnLocationChangedListener locationChangedListener;
    private TencentLocationManager locationManager;
    /**
     * Static holder for the goods popup view. setGoodsInfo inflates a new one on every call and
     * stores it here.
     */
    private static View pop;
    /**
     * Kept by setMarker so that reGeocoder can reuse the same position and add a titled marker
     * once the address is known.
     */
    private MarkerOptions options;
    private Marker marker;
    private Marker markerLineSend;
    private Marker markerLineReceiver;
    private TextView textView;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl_info)
    RelativeLayout rl_info;

    /**
     * Sender fields. initmap resets them to empty strings, and sendTextView calls isEmpty on them,
     * so they must not be null when that method runs.
     */
    private String addressTitle, addressName, addressPhone, addressDetails;
    /**
     * Receiver fields, with the same empty-string rule that receiveTextView relies on.
     */
    private String addressTitleForReceive, addressNameForReceive, addressPhoneForReceive, addressDetailsForReceive;
    private int count;
    @BindView(R.id.send_delivery_2)
    RelativeLayout send_delivery_2;
    @BindView(R.id.address)
    TextView address;
    /**
     * Item count in the goods-style popup. Plus raises it, and minus stops at 0 with a toast.
     */
    private int quantity;

    @BindView(R.id.iv_switch_address)
    ImageView iv_switch_address;

    /**
     * Static, so the positions chosen in the goods-type grid last between openings of the popup
     * and across instances of this activity. addOrRemove keeps at most one position in it.
     */
    public static Set<Integer> positionSet = new HashSet<>();
    public static boolean selectMode = false;
    /**
     * Label of the chosen goods type, at most one entry. The confirm button reads its first
     * element, and goodsInfos maps it to the code sent to the server.
     */
    public Set<String> checkTYpeNameSet = new HashSet<>();
    /**
     * Label of the chosen goods-value range, at most one entry, kept by addOrRemove2.
     */
    public Set<String> checkTYpeNameSet2 = new HashSet<>();
    public static Set<Integer> positionSet2 = new HashSet<>();
    public static boolean selectMode2 = false;
    /**
     * Goods-type labels in the order they appear in the three-column grid. initData fills it on
     * each call.
     */
    private List<String> list1 = new ArrayList<>();
    /**
     * Maps each goods-type label to the code stored in the order, for example "蛋糕" to "cake".
     * initData also searches it backwards to restore a label when an order is edited.
     */
    private Map<String, String> goodsInfos = new HashMap<>();
    /**
     * Goods-value range labels shown in the second grid. They are only displayed in the summary
     * text and are not written into the order.
     */
    private List<String> list2 = new ArrayList<>();
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.ll_send_view)
    LinearLayout ll_send_view;
    @BindView(R.id.ll_receive)
    LinearLayout ll_receive;
    @BindView(R.id.receive_address_detail_tip)
    TextView receive_address_detail_tip;
    @BindView(R.id.receive_address_detail)
    TextView receive_address_detail;
    @BindView(R.id.tv_receive)
    TextView tv_receive;
    @BindView(R.id.tv_receive_tip)
    TextView tv_receive_tip;
    @BindView(R.id.rl_select_time)
    RelativeLayout rl_select_time;
    @BindView(R.id.rg_send_type)
    RadioGroup rg_send_type;
    @BindView(R.id.tv_remark_content)
    TextView tv_remark_content;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.iv_positioning)
    ImageView iv_positioning;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.note_remark_comment)
    ConstraintLayout note_remark_comment;
    /**
     * Set by the positioning button. The next successful reverse geocode clears it and redraws the
     * route from the new sender point.
     */
    private boolean selectLocationForLine = false;
    /**
     * True once a location fix has arrived. While it is false, camera moves do not move the sender
     * point. addRoute sets it to false so that the route-fitting camera move does not overwrite
     * the sender.
     */
    private boolean loactionFinished = false;
    /**
     * Zero means not yet set. addRoute only runs when both latitudes are above 0.
     */
    private double latSend = 0, lonSend = 0;
    private double latReceive = 0, lonReceive = 0;
    private String citySend = "";
    private String cityReceive = "";
    /**
     * Prefix of the info-window title, for example "正常送" gives "正常送预计30分钟内送达".
     */
    public String sendType = "正常送";
    /**
     * Minutes until the arrival time that checkTime reports. showLineInfo shows it.
     */
    private int anticipateTime = 1;
    /**
     * Route distance in kilometres as text. It stays empty until a route succeeds, and checkTime
     * and checkPrice do nothing while it is empty.
     */
    private String distResult = "";
    /**
     * Pricing rule code sent with the time and price requests. The radio group sets it to "1", "2"
     * or "3".
     */
    private String rulesType = "2";
    @BindView(R.id.delivery_price_tv)
    TextView delivery_price_tv;
    @BindView(R.id.fee_standard)
    TextView fee_standard;
    /**
     * Goods weight in kilograms as text, set when the goods popup is confirmed. checkPrice waits
     * for it.
     */
    private String weightResult = "";
    /**
     * Collects every field of the order. In edit mode it is replaced by the parsed order JSON. On
     * submit it is sent as JSON.
     */
    private TcExpressOrder tcExpressOrder = new TcExpressOrder();
    @BindView(R.id.tv_please_select_time)
    TextView tv_please_select_time;

    @BindView(R.id.packed_goods_coupon)
    ConstraintLayout packed_goods_coupon;

    @BindView(R.id.goods_info_layout)
    ConstraintLayout goods_info_layout;

    /**
     * Message 1 carries a CameraPosition from onCameraChange, and message 2 carries a LatLng
     * directly. Both end in reGeocoder on the main looper.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    CameraPosition cameraPosition = (CameraPosition) msg.obj;
                    reGeocoder(cameraPosition.target);
                    break;
                case 2:
                    LatLng latLng = (LatLng) msg.obj;
                    reGeocoder(latLng);
                    break;
            }
            return false;
        }
    });
    private Context mContext;
    /**
     * Counts location attempts made by locationRunnable. It is never reset, so the five-try limit
     * covers the whole life of the activity.
     */
    private int locationCounts = 0;
    Handler locationHandler = new Handler();
    /**
     * Checks once per second whether a fix has arrived. Starting from 0, ticks one to four raise
     * the count to 1..4 and call initLocation again. The fifth tick reaches 5, hides the loading
     * dialog and shows the failure toast. A fix that arrives earlier stops the polling on the next
     * tick.
     */
    Runnable locationRunnable = new Runnable() {
        @Override
        public void run() {
            CNLog.PRINTDATA("打印定位回调数据-counts:" + SameCityDeliveryActivity.this.locationCounts + "-finished:" + SameCityDeliveryActivity.this.loactionFinished);
            if (SameCityDeliveryActivity.this.loactionFinished) {
                LoadingDialog.unShow();
                locationHandler.removeCallbacks(this);
            } else {
                locationCounts++;
                if (locationCounts < 5) {
                    initLocation();
                    locationHandler.postDelayed(this, 1000);
                } else {
                    LoadingDialog.unShow();
                    locationHandler.removeCallbacks(this);
                    CNToast.show(mContext, "定位失败，请检查手机定位功能是否正常！");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before anything below touches them. setMapViewHeight and initmap
        // both use bound views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(SameCityDeliveryActivity.this);
        mContext = SameCityDeliveryActivity.this;
        // 先判断有没有权限
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // The permission request is asynchronous, and location setup below does not wait for the
        // answer. The grant and deny callbacks only log.
        if (EasyPermissions.hasPermissions(this, perms)) {
            Log.i("location", "已获取权限");
        } else {
            EasyPermissions.requestPermissions(this, "必要的权限", 0, perms);
        }
        // The pin icon is tinted black, and its bounds are set from its minimum size because
        // setCompoundDrawables draws nothing without bounds.
        Drawable leftDrawable = CNEditTextUtil.tintDrawable(getResources().getDrawable(R.mipmap.ic_location_delivery), ColorStateList.valueOf(getResources().getColor(R.color.black)));
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        location.setCompoundDrawables(leftDrawable, null, null, null);
        setMapViewHeight();
        String orderInfo = "";
        Intent intent = getIntent();
        // The extras "modify", "orderInfo" (order JSON) and "price" are read only when the intent
        // has extras; otherwise orderInfo stays empty and price stays null.
        if (intent != null && intent.getExtras() != null) {
            isModify = intent.getBooleanExtra("modify", false);
            orderInfo = intent.getStringExtra("orderInfo");
            price = intent.getStringExtra("price");
        }
        // The order to edit is read, and the map reset, before initData fills the form from it.
        if (isModify) {
            tcExpressOrder = new Gson().fromJson(orderInfo, TcExpressOrder.class);
            initmap(false);
        }
        // Goods lists and edit-mode data are loaded before the listeners are attached, so no
        // listener fires while the form is being filled.
        initData(isModify);
        initListener();
        // For a new order the map is reset after initData. This clears only address fields, not
        // the goods defaults, and then starts location polling.
        if (!isModify) {
            initmap(true);
        }
        // A coupon used from the coupon list comes with the list; the best one applies by price.
        if (intent != null && intent.getBooleanExtra("coupon", false)) {
            showCoupons(new Gson().fromJson(intent.getStringExtra("couponJson"), new TypeToken<List<UserSuggestionBean>>() {
            }.getType()));
        } else {
            getAppUserByUsedCoupon();
        }
    }

    /**
     * 设置优惠价格
     *
     * @param position 选择的是哪一张
     */
    private void setSuggestionState(double price, boolean isSelect, int position) {
        // When isSelect is true, the coupon at position is applied. Otherwise the coupon with the
        // highest value whose threshold is met is chosen. Example with price 30 and coupons (value
        // 5, full 20), (10, 40), (8, 25): the first and third are enabled, the second is disabled,
        // 8 wins, the total shows 22.0 and the coupon row shows "-￥8.0".
        CNLog.PRINTDATA("打印优惠券金额计算price：" + price + "-size:" + (datas == null ? 0 : datas.size()));
        double coupon = 0.0;
        if (isSelect) {
            // position indexes datas in its current order. After an automatic pick that order is
            // the sorted one, which is the same list the coupon popup receives.
            if (datas != null && datas.size() > 0) {
                String couponValue = datas.get(position).getDiscountCoupon().getCouponValue();
                coupon = Double.parseDouble(couponValue);
                String priceAfter = CNNumUtils.caclutSaveOnePoint(price - coupon) + "";
                money.setText(priceAfter + "");
                delivery_price_tv.setText(CNNumUtils.caclutSaveOnePoint(coupon) + "");
                tv_coupons.setTextColor(Color.parseColor("#FF2020"));
                tv_coupons.setText("-￥" + CNNumUtils.caclutSaveOnePoint(coupon) + "");
                // Exactly one coupon is marked checked, and its id goes to couponsId, which
                // next_step puts into the order.
                for (int i = 0; i < datas.size(); i++) {
                    if (position == i) {
                        couponsId = datas.get(i).getId();
                        datas.get(i).setChecked(true);
                    } else {
                        datas.get(i).setChecked(false);
                    }
                }
            }
        } else {
            // tempPosition is read only when a coupon value above 0 was found, so its starting
            // value of 0 picks nothing by itself. The strict greater-than keeps the earlier coupon
            // when two values are equal.
            int tempPosition = 0;
            if (datas != null && datas.size() > 0) {
                for (int i = 0; i < datas.size(); i++) {
                    double couponValue = Double.parseDouble(datas.get(i).getDiscountCoupon().getCouponValue());
                    double couponFull = Double.parseDouble(datas.get(i).getDiscountCoupon().getCouponFull());
                    CNLog.PRINTDATA("打印优惠券金额计算price：" + price + "-value:" + couponValue + "-full" + couponFull);
                    if (price >= couponFull) {
                        datas.get(i).setEnable(true);
                        if (couponValue > coupon) {
                            coupon = couponValue;
                            tempPosition = i;
                        }
                    } else {
                        datas.get(i).setEnable(false);
                    }
                }
            } else {
                // With no coupons the raw price is shown. The branch below then runs as well,
                // because coupon stays 0.
                money.setText(CNNumUtils.caclutSaveOnePoint(price) + "");
            }
            if (coupon > 0) {
                String priceAfter = CNNumUtils.caclutSaveOnePoint(price - coupon) + "";
                money.setText(priceAfter + "");
                delivery_price_tv.setText(CNNumUtils.caclutSaveOnePoint(coupon) + "");
                tv_coupons.setTextColor(Color.parseColor("#FF2020"));
                tv_coupons.setText("-￥" + CNNumUtils.caclutSaveOnePoint(coupon) + "");
                for (int i = 0; i < datas.size(); i++) {
                    if (tempPosition == i) {
                        couponsId = datas.get(i).getId();
                        datas.get(i).setChecked(true);
                    } else {
                        datas.get(i).setChecked(false);
                    }
                }
                // Sorting after the choice moves the checked coupon among the others by value. The
                // checked flags travel with the items, so nothing is lost.
                sortList(datas);
            } else {
                // No coupon fits. couponsId is set back to -1, so the submitted order carries no
                // coupon id and any earlier checked mark is cleared.
                money.setText(CNNumUtils.caclutSaveOnePoint(price) + "");
                delivery_price_tv.setText("0");
                couponsId = -1;
                if (datas != null) {
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Coupons available to the user, from the intent or from the server. It is null until one of
     * them arrives.
     */
    private List<UserSuggestionBean> datas;

    /**
     * Sorts coupons by value, largest first. Example: 5, 10, 8 become 10, 8, 5. Equal values
     * compare as 0, so the stable Collections.sort keeps their order. Values are parsed as
     * double, so a value such as "5.5" is compared as well.
     */
    private void sortList(List<UserSuggestionBean> disList) {
        Collections.sort(disList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                UserSuggestionBean data1 = (UserSuggestionBean) o1;
                UserSuggestionBean data2 = (UserSuggestionBean) o2;
                double value1 = Double.parseDouble(data1.getDiscountCoupon().getCouponValue());
                double value2 = Double.parseDouble(data2.getDiscountCoupon().getCouponValue());
                int diff = Double.compare(value1, value2);
                if (diff == 0) {
                    return diff;
                }
                return Double.compare(value2, value1);
            }
        });
    }

    /**
     * 获取可用优惠券数量
     */
    private void getAppUserByUsedCoupon() {
        // Asynchronous. Success only stores the list and shows the count. If a price has already
        // been applied, the coupons are not reconsidered until checkPrice runs again.
        RetrofitNetwork.getInstance().getAppUserByUsedCoupon(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                showCoupons((List<UserSuggestionBean>) result);
                CNLog.PRINTDATA("打印获取可用的优惠券数据：" + result.toString());
            }

            @Override
            public void error(String result) {
                CNToast.show(mContext, "获取可用的优惠券数据失败！");
                CNLog.PRINTDATA("获取可用的优惠券数据失败！" + result);
            }
        });
    }

    /**
     * Replaces the coupon list and updates the count label only. No discount is applied here; that
     * happens in setSuggestionState.
     */
    private void showCoupons(List<UserSuggestionBean> coupons) {
        datas = coupons;
        if (datas != null && datas.size() > 0) {
            tv_coupons.setText(datas.size() + "张优惠券");
        } else {
            tv_coupons.setText("暂无");
        }
    }

    /**
     * Order price passed in for an edited order, shown as the total in initData.
     */
    private String price;

    /**
     * Fills the two label lists and the label-to-code map, then either sets new-order defaults or
     * copies the edited order into the form fields.
     */
    private void initData(boolean isModify) {
        list1.add("食品");
        goodsInfos.put("食品", "food");
        list1.add("蛋糕");
        goodsInfos.put("蛋糕", "cake");
        list1.add("鲜花");
        goodsInfos.put("鲜花", "flower");
        list1.add("生鲜果蔬");
        goodsInfos.put("生鲜果蔬", "fresh");
        list1.add("快递");
        goodsInfos.put("快递", "express");
        list1.add("钥匙");
        goodsInfos.put("钥匙", "key");
        list1.add("药品");
        goodsInfos.put("药品", "drug");
        list1.add("文件");
        goodsInfos.put("文件", "file");

        list1.add("日用品");
        goodsInfos.put("日用品", "daily_necessities");
        list1.add("服饰鞋帽");
        goodsInfos.put("服饰鞋帽", "clothes");
        list1.add("数码产品");
        goodsInfos.put("数码产品", "digital");
        list1.add("其他");
        goodsInfos.put("其他", "other");

        list2.add("50元以下");
        list2.add("50-100元");
        list2.add("100-500元");
        list2.add("500-1000元");
        list2.add("1000-5000元");
        list2.add("5000-10000元");
        // New orders start as aging type 2, which matches the preselected "正常送" rule "2", and as
        // food with the lowest value range preselected.
        if (!isModify) {
            tcExpressOrder.setAgingType(2L);
            tcExpressOrder.setGoodsType("food");
            checkTYpeNameSet.add("食品");
            checkTYpeNameSet2.add("50元以下");
        } else {
            // Reverse lookup: the label whose code equals the stored goods type is preselected,
            // for example "cake" selects "蛋糕".
            for (Map.Entry<String, String> entry : goodsInfos.entrySet()) {
                if (entry.getValue().equals(tcExpressOrder.getGoodsType())) {
                    checkTYpeNameSet.add(entry.getKey());
                }
            }
            addressName = tcExpressOrder.getSendName();
            addressPhone = tcExpressOrder.getSendPhone();
            addressTitle = tcExpressOrder.getSendCityName();
            addressDetails = tcExpressOrder.getSendAddress();

            addressPhoneForReceive = tcExpressOrder.getReceiverPhone();
            addressNameForReceive = tcExpressOrder.getReceiverName();
            addressTitleForReceive = tcExpressOrder.getReceiverCityName();
            addressDetailsForReceive = tcExpressOrder.getReceiverAddress();
            // The stored coordinates are parsed from strings. A null or non-numeric value throws
            // here.
            latSend = Double.parseDouble(tcExpressOrder.getSendLat());
            latReceive = Double.parseDouble(tcExpressOrder.getReceiverLat());
            lonSend = Double.parseDouble(tcExpressOrder.getSendLon());
            lonReceive = Double.parseDouble(tcExpressOrder.getReceiverLon());
            String appointmentLoadTime = tcExpressOrder.getAppointmentLoadTime();
            // Only sets the city label and the order's send city; setMarker(lat, lng) adds no
            // marker.
            setMarker(latSend, lonSend);
            sendTextView();
            receiveTextView();
            tv_please_select_time.setText(appointmentLoadTime);
            money.setText(price);
            // Runs with the loaded coordinates, so the route, distance and arrival estimate are
            // shown. The price is not requested again because isModify is true.
            addRoute();
            // Minutes from now until the stored pickup time; negative when that time has passed.
            int minutes = minBetweenTwoDate(CNDateUtils.getCurrentDate(), CNDateUtils.getDateFromString(appointmentLoadTime));

            int days = CNDateUtils.nDaysBetweenTwoDate(CNDateUtils.getDateFromString(appointmentLoadTime), CNDateUtils.getCurrentDate());
            CNLog.PRINTDATA("相差时间分钟：" + minutes + "天：" + days);
            // Picks the label that next_step can parse back. For an appointment seven minutes
            // ahead, minutes is 7 and "立即取件" is shown. On the same day a time such as 14:05 shows
            // "今天14点5分". Any other day shows "明天…". The split on a space requires a date and a
            // time in the stored string.
            if (minutes < 10 && minutes > 0) {
                tv_please_select_time.setText("立即取件");
            } else if (days == 0) {
                int hours = CNTimeUtils.getHours(appointmentLoadTime.split(" ")[1]);
                int minutes1 = CNTimeUtils.getMinutes(appointmentLoadTime.split(" ")[1]);
                tv_please_select_time.setText("今天" + hours + "点" + minutes1 + "分");
            } else {
                int hours = CNTimeUtils.getHours(appointmentLoadTime.split(" ")[1]);
                int minutes1 = CNTimeUtils.getMinutes(appointmentLoadTime.split(" ")[1]);
                tv_please_select_time.setText("明天" + hours + "点" + minutes1 + "分");
            }
        }
    }

    /**
     * Last confirmed goods summary, for example "食品,50元以下,3KG". It is empty until the first
     * confirm, and setGoodsInfo reads it to restore the popup.
     */
    String text = "";

    /**
     * Builds a new bottom popup on every call, restores the last confirmed choices from text, and
     * writes type, weight and summary into the order on confirm.
     */
    private void setGoodsInfo() {
        String[] split = null;
        if (!text.isEmpty()) {
            split = text.split(",");
        } else {
            split = new String[0];
        }
        pop = LayoutInflater.from(this).inflate(R.layout.pop_goods_info, null, false);
        PopupWindow fullPop = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView next_step = pop.findViewById(R.id.next_step);
        TextView tv_seekbar_value = pop.findViewById(R.id.tv_seekbar_value);
        CNSeekBar isb = pop.findViewById(R.id.isb);
        // The last part of the summary is the weight. "3KG" is split to "3" and set as the slider
        // progress; a part without a leading integer would throw in parseInt.
        if (split != null && split.length > 0) {
            tv_seekbar_value.setText(split[split.length - 1]);
            String weight = split[split.length - 1];
            String s = weight.split("KG")[0];
            isb.setCurrentProgress(Integer.parseInt(s));
        }
        isb.setProgressChangeListener(new CNSeekBar.OnProgressChangeListener() {
            @Override
            public void progressChanged(float progress) {
                // The slider value is cut to an integer and floored at 1. For example 0.4 shows
                // "1KG" and 2.9 shows "2KG".
                int intProgress = (int) progress;
                if (intProgress < 1) {
                    intProgress = 1;
                }
                Log.i("滑动进度", progress + "");
                tv_seekbar_value.setText(intProgress + "KG");
            }
        });
        RecyclerView recyclerview1 = pop.findViewById(R.id.recyclerview1);
        RecyclerView recyclerview2 = pop.findViewById(R.id.recyclerview2);
        ImageView finish = pop.findViewById(R.id.finish);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullPop.dismiss();
                backgroundAlpha(1f);
            }
        });
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The summary is rebuilt from the two selection sets and the slider. With no type
                // selected it starts with a comma, for example ",50元以下,2KG". The weight is always
                // appended, so text always contains at least one comma afterwards.
                text = "";
                if (checkTYpeNameSet.size() > 0) {
                    text = checkTYpeNameSet.iterator().next().toString();
                    tcExpressOrder.setGoodsName(text + "");
                    String type = goodsInfos.get(text);
                    tcExpressOrder.setGoodsType(type);
                }
                if (checkTYpeNameSet2.size() > 0) {
                    text = text + "," + checkTYpeNameSet2.iterator().next().toString();
                }
                String weightText = tv_seekbar_value.getText().toString();
                text = text + "," + weightText;
                // "2KG" becomes "2", which is stored both in the order and in weightResult for the
                // price request.
                String weight = weightText.split("KG")[0];
                tcExpressOrder.setGoodsWeight(weight);
                weightResult = weight;
                tv_goods_info_bold.setVisibility(View.VISIBLE);
                tv_goods_info.setVisibility(View.GONE);
                tv_goods_info_bold.setText(text);
                fullPop.dismiss();
                // Only new orders ask for a price. checkPrice still waits until a route distance
                // exists.
                if (!isModify) {
                    checkPrice();
                }
                backgroundAlpha(1f);
            }
        });
        PopChooseCarDetailTypeAdapter popChooseCarDetailTypeAdapter = new PopChooseCarDetailTypeAdapter(this, list1);
        recyclerview1.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview1.setAdapter(popChooseCarDetailTypeAdapter);
        // The popup opens at the bottom of the root view, and the window is dimmed to half opacity
        // until finish or confirm restores it.
        fullPop.showAtLocation(title_layout.getRootView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        // 条目点击
        popChooseCarDetailTypeAdapter.setOnItemClickListener(new PopChooseCarDetailTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                addOrRemove(position, popChooseCarDetailTypeAdapter, list1);
                // 为适配器设置选中的位置索引
                popChooseCarDetailTypeAdapter.setSelectedIndex(position);
            }
        });

        PopChooseCarDetailLengthAdapter popChooseCarDetailLengthAdapter = new PopChooseCarDetailLengthAdapter(this, list2);
        recyclerview2.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerview2.setAdapter(popChooseCarDetailLengthAdapter);
        fullPop.showAtLocation(title_layout.getRootView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
        // 条目点击
        popChooseCarDetailLengthAdapter.setOnItemClickListener(new PopChooseCarDetailLengthAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                addOrRemove2(position, popChooseCarDetailLengthAdapter, list2);
                // 为适配器设置选中的位置索引
                popChooseCarDetailLengthAdapter.setSelectedIndex(position);
            }
        });
        // Restores the selections by label from the first two parts of the summary. Because every
        // confirm appends at least one comma, a non-empty summary always has two parts.
        if (split != null && split.length > 0) {
            popChooseCarDetailTypeAdapter.setSelectedText(split[0]);
            popChooseCarDetailLengthAdapter.setSelectedText(split[1]);
        }
    }

    private void initListener() {
        tv_please_select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen time text goes straight into tv_please_select_time, which next_step
                // later turns back into a timestamp. The picker is kept so that the back key can
                // close it.
                pickerView = new PickerView(SameCityDeliveryActivity.this, "选择预约时间", new SelectTimeCallBack() {
                    @Override
                    public void onTimeSelect(String time, Date date) {
                        tv_please_select_time.setText(time);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        rg_send_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The button is looked up by the group's checked id. Its text, not its id, decides
                // the rule below.
                RadioButton radioButton = SameCityDeliveryActivity.this.findViewById(group.getCheckedRadioButtonId());
                CNLogUtil.i("配送方式：" + checkedId + "-" + group.getCheckedRadioButtonId() + "-" + radioButton.getText());
                // The button label decides the pricing rule. 正常送 uses rulesType "2" and aging
                // type 2, 缓送 uses "1" and 1, and 一对一专送 uses "3" and 3. sendType is the prefix
                // of the info-window title. Once a route exists, addRoute then asks again for
                // distance, time and price.
                if (radioButton.getText().equals("正常送")) {
                    sendType = "正常送";
                    rulesType = "2";
                    tcExpressOrder.setAgingType(2L);
                } else if (radioButton.getText().equals("缓送")) {
                    // sendType is left unchanged, so the info-window title keeps the prefix of the
                    // previous choice.
                    tcExpressOrder.setAgingType(1L);
                    rulesType = "1";
                } else if (radioButton.getText().equals("一对一专送")) {
                    sendType = "专送";
                    rulesType = "3";
                    tcExpressOrder.setAgingType(3L);
                }
                // tv_info_content exists only after the receiver marker's info window has been
                // inflated, that is after a route and a time estimate. Before that a change of
                // delivery type is only stored for the later requests.
                if (tv_info_content != null) {
                    addRoute();
                }
            }
        });
        iv_switch_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps every sender field with its receiver field, including coordinates and
                // city, then redraws both address rows and the route in the new direction.
                CNLogUtil.i("onClick");
                String tipText = receive_address_detail_tip.getText().toString();
                String detailText = receive_address_detail.getText().toString();
                String temp = addressTitle;
                String tempDetials = addressDetails;
                String tempName = addressName;
                String tempPhone = addressPhone;

                String citySendtemp = citySend;
                double temSendLat = latSend;
                double temSendLon = lonSend;

                addressTitle = addressTitleForReceive;
                addressDetails = addressDetailsForReceive;
                addressName = addressNameForReceive;
                addressPhone = addressPhoneForReceive;
                latSend = latReceive;
                lonSend = lonReceive;
                citySend = cityReceive;

                addressTitleForReceive = temp;
                addressDetailsForReceive = tempDetials;
                addressNameForReceive = tempName;
                addressPhoneForReceive = tempPhone;
                latReceive = temSendLat;
                lonReceive = temSendLon;
                cityReceive = citySendtemp;
                CNLogUtil.i("addressTitle:" + addressNameForReceive + " " + addressPhoneForReceive);
                sendTextView();
                receiveTextView();
                addRoute();
            }
        });
        iv_positioning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loactionFinished = false;
                selectLocationForLine = true;
                initLocation();
            }
        });
        title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_goods_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGoodsInfo();
            }
        });
        tv_goods_info_bold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGoodsInfo();
            }
        });
        fee_standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SameCityDeliveryActivity.this, FeeStandardActivity.class);
                startActivity(intent);
            }
        });
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turns the label back into "date H:m:00". For "今天14点30分", substring(2) gives
                // "14点30分", h is "14", m is "30", and the result is today's date followed by "
                // 14:30:00". "明天" uses tomorrow's date. Any other label leaves time empty.
                String selectTime = tv_please_select_time.getText().toString();
                String time = "";
                if (selectTime.equals("立即取件")) {
                    time = CNDateUtils.getDateTime();
                } else {
                    if (selectTime.contains("今天")) {
                        String timeSub = selectTime.substring(2);
                        String h = timeSub.split("点")[0];
                        String m = timeSub.split("点")[1].split("分")[0];
                        time = CNTimeUtils.getCurrentTime().split(" ")[0] + " " + h + ":" + m + ":" + "00";
                        CNLog.PRINTDATA("计算预计时间：" + selectTime);
                    } else if (selectTime.contains("明天")) {
                        String timeSub = selectTime.substring(2);
                        String h = timeSub.split("点")[0];
                        String m = timeSub.split("点")[1].split("分")[0];
                        time = CNDateUtils.date2String(CNDateUtils.getAddDays(1), CNDateUtils.yyyy_MM_dd) + " " + h + ":" + m + ":" + "00";
                        CNLog.PRINTDATA("计算预计时间：" + selectTime);
                    }
                }
                tcExpressOrder.setAppointmentLoadTime(time);
                String remark = tv_remark_content.getText().toString();
                tcExpressOrder.setOrderType(1);
                // The placeholder text counts as no remark and is not submitted.
                if (!remark.isEmpty() && !remark.equals("请填写其它配送要求")) {
                    tcExpressOrder.setUserRemark(remark);
                }
                // -1 means no coupon chosen, so the order's coupon id is left as it was.
                if (couponsId != -1) {
                    tcExpressOrder.setCouponId(couponsId);
                }
                //提交数据
                String json = new Gson().toJson(tcExpressOrder);
                RequestBody requestBody = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
                CNLogUtil.i("提交的数据列表：" + json);
                RetrofitNetwork.getInstance().submitTcExpressOrder(SameCityDeliveryActivity.this, requestBody,
                        new RetrofitNetwork.NetResult() {
                            @Override
                            public void success(Object result) {
                                // On success the result is the new order id. A refresh broadcast
                                // is sent, the payment page opens with the shown total, and this
                                // page closes.
                                CNBroadcastUtils.sendUpdateCmd(SameCityDeliveryActivity.this);
                                CNLog.PRINTDATA("提交数据成功:" + result.toString());
                                Intent intent = new Intent(SameCityDeliveryActivity.this, PayOrderActivity.class);
                                intent.putExtra("orderid", result.toString());
                                intent.putExtra("price", money.getText().toString().trim());
                                intent.putExtra("add", false);
                                intent.putExtra("orderType", "1");
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void error(String result) {
                                // On failure the form stays as it is, so the user can submit
                                // again.
                                CNToast.show(SameCityDeliveryActivity.this, "提交数据失败:" + result);
                            }
                        });
            }
        });
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current city label is passed so the city list can show it. The answer comes
                // back as RESULT_CODE_CITY.
                Intent intent = new Intent(SameCityDeliveryActivity.this, ChooseCityListActivity.class);
                intent.putExtra("name", location.getText().toString());
                startActivityForResult(intent, RESULT_CODE_CITY);
            }
        });
        note_remark_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SameCityDeliveryActivity.this, RemarksActivity.class);
                String remark = tv_remark_content.getText().toString();
                // The placeholder is sent as an empty string, so the remark page opens blank.
                intent.putExtra("remark", remark.equals("请填写其它配送要求") ? "" : remark);
                startActivityForResult(intent, RESULT_CODE_REMARK);
            }
        });
        goods_info_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        packed_goods_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon dialog opens only with a non-empty list. Choosing a coupon applies
                // only after a price exists.
                if (datas != null && datas.size() > 0) {
                    showCouponsDialog(datas);
                } else {
                    CNToast.show(mContext, "暂无优惠券！");
                }
            }
        });
        ll_send_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current sender values are passed so the address page opens prefilled. The
                // answer comes back with RESULT_CODE_ADDRESS.
                Intent intent = new Intent(SameCityDeliveryActivity.this, WriteSendDeliveryAddressActivity.class);
                intent.putExtra("address", addressTitle);
                intent.putExtra("details", addressDetails);
                intent.putExtra("name", addressName);
                intent.putExtra("type", "send");
                intent.putExtra("phone", addressPhone);
                intent.putExtra("city", citySend);
                intent.putExtra("lat", latSend);
                intent.putExtra("lon", lonSend);
                startActivityForResult(intent, RESULT_CODE_ADDRESS);
            }
        });
        ll_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SameCityDeliveryActivity.this, WriteSendDeliveryAddressActivity.class);
                intent.putExtra("address", addressTitleForReceive);
                intent.putExtra("details", addressDetailsForReceive);
                intent.putExtra("name", addressNameForReceive);
                intent.putExtra("type", "receive");
                intent.putExtra("phone", addressPhoneForReceive);
                // While no receiver is set (empty city, zero coordinates), the sender's city and
                // coordinates are passed, so the address page opens near the sender.
                intent.putExtra("city", cityReceive.isEmpty() ? citySend : cityReceive);
                intent.putExtra("lat", latReceive == 0 ? latSend : latReceive);
                intent.putExtra("lon", lonReceive == 0 ? lonSend : lonReceive);
                startActivityForResult(intent, RESULT_CODE_RECEIVE);
            }
        });
        receive_address_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same request as the ll_receive row, for the view shown while no receiver has
                // been entered.
                Intent intent = new Intent(SameCityDeliveryActivity.this, WriteSendDeliveryAddressActivity.class);
                intent.putExtra("address", addressTitleForReceive);
                intent.putExtra("details", addressDetailsForReceive);
                intent.putExtra("name", addressNameForReceive);
                intent.putExtra("type", "receive");
                intent.putExtra("phone", addressPhoneForReceive);
                intent.putExtra("city", cityReceive.isEmpty() ? citySend : cityReceive);
                intent.putExtra("lat", latReceive == 0 ? latSend : latReceive);
                intent.putExtra("lon", lonReceive == 0 ? lonSend : lonReceive);
                startActivityForResult(intent, RESULT_CODE_RECEIVE);
            }
        });

    }

    public void setViewHeight(View view, int it) {
        // Sets a fixed pixel height through the view's current layout params, which must already
        // exist.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = it;
        view.setLayoutParams(params);
    }

    private void setMapViewHeight() {
        // Blank height = height of rl − height of rl_info − 60 dp. Example: 1800 − 900 − 180 (60
        // dp at density 3) = 720 px.
        int screenHeight = CNScreenUtil.getScreenHeight(this);
        int blankViewHeight = CNViewUtils.getViewHeight(rl) - CNViewUtils.getViewHeight(rl_info) - CNScreenUtil.dip2px(this, 60);
        setViewHeight(rl_blank_view, blankViewHeight);
        CNLogUtil.i("View height:SCREEN:" + screenHeight + "-view:" + blankViewHeight);
    }

    private int getWindowHeight() {
        // Gives the display height in pixels. getDrivingRoute uses it to choose the padding around
        // the route.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // 创建一个Point对象
        Point point = new Point();
        // 获取该显示设备的宽、高数据
        display.getSize(point);
        return point.y;
    }

    /**
     * 计算两个时间相差的分钟数
     */
    public int minBetweenTwoDate(Date beginDate, Date endDate) {
        // Integer division cuts toward zero, so 90 s gives 1 and −90 s gives −1. The result is
        // negative when endDate is before beginDate.
        long between = endDate.getTime() - beginDate.getTime();
        long min = between / 60000L;
        return (int) min;
    }

    /**
     * 展示优惠券选择弹窗
     */
    private void showCouponsDialog(List<UserSuggestionBean> data) {
        // A custom popup over a shadow. The chosen index goes to setSuggestionState as an explicit
        // selection.
        new XPopup.Builder(mContext).hasShadowBg(true).moveUpToKeyboard(false)
                .isViewMode(true).isDestroyOnDismiss(true)
                .asCustom(new CouponsPopup(mContext, data, new SelectCouponCallback() {
                    @Override
                    public void select(int postion) {
                        // Relies on checkPrice having stored priceValue. Before any price arrives,
                        // the choice is not applied.
                        if (priceValue == null) return;
                        double caclutSaveOnePoint = CNNumUtils.caclutSaveOnePoint(Double.parseDouble(priceValue));
                        setSuggestionState(caclutSaveOnePoint, true, postion);
                    }
                })).show();
    }

    /**
     * The sender marker is added first, then the receiver marker, whose info window opens at once.
     */
    private void addMarker(LatLng latLngSend, LatLng latlngReceive) {
        addMarker(latLngSend, addressTitle, false);
        addMarker(latlngReceive, addressTitleForReceive, true);
    }

    private void checkTime(LatLng latLngSend, LatLng latlngReceive) {
        // Without a distance there is nothing to ask. The server returns an arrival timestamp,
        // which is turned into minutes from now.
        if (distResult.isEmpty() || rulesType.isEmpty()) return;
        Map params = new HashMap();
        params.put("dist", distResult);
        params.put("rulesType", rulesType);
        RetrofitNetwork.getInstance().getTime(this, params, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNLog.PRINTDATA("计算预计时间：" + result.toString());
                Date date = CNDateUtils.string2Date("yyyy-MM-dd HH:mm:ss", result.toString());
                Date now = CNDateUtils.getCurrentDate();
                CNLog.PRINTDATA("计算预计时间：" + date.toString() + "--nowDate:" + now.toString());
                // Example: an arrival 30 minutes ahead gives 30, shown as "…预计30分钟内送达". The
                // markers are added only after this succeeds, so a failed time request leaves the
                // route without markers.
                anticipateTime = minBetweenTwoDate(now, date);
                addMarker(latLngSend, latlngReceive);
            }

            @Override
            public void error(String result) {
                CNLog.PRINTDATA("计算预计时间：error");
            }
        });
    }

    /**
     * Last price text from the server. It is null until checkPrice succeeds, and the coupon dialog
     * ignores choices until then.
     */
    private String priceValue;

    private void checkPrice() {
        CNLog.PRINTDATA("打印参数dist：" + distResult + "-rulesType:" + rulesType + "-weight:" + weightResult);
        // All three inputs are needed, so a price appears only after both a route and a confirmed
        // goods weight exist, in either order.
        if (distResult.isEmpty() || rulesType.isEmpty() || weightResult.isEmpty()) {
            return;
        }
        Map params = new HashMap();
        params.put("dist", distResult);//距离参数
        params.put("rulesType", rulesType);//时效类型参数
        params.put("weight", weightResult);//重量
        RetrofitNetwork.getInstance().getPrice(this, params, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                priceValue = result.toString();
                CNLog.PRINTDATA("计算价格：" + priceValue);
                // The coupon row is reset to the grey count text before the best coupon is picked
                // again for the new price.
                tv_coupons.setTextColor(Color.parseColor("#777777"));
                if (datas != null && datas.size() > 0) {
                    tv_coupons.setText(datas.size() + "张优惠券");
                } else {
                    tv_coupons.setText("暂无");
                }
                // Automatic mode (isSelect false), so the largest coupon the new price allows
                // replaces any earlier manual choice.
                double caclutSaveOnePoint = CNNumUtils.caclutSaveOnePoint(Double.parseDouble(priceValue));
                setSuggestionState(caclutSaveOnePoint, false, 0);
            }

            @Override
            public void error(String result) {
                CNLog.PRINTDATA("计算价格：error");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status and navigation bar icons are switched to dark or light by background brightness
        // each time the page resumes.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    private PickerView pickerView;
    @BindView(R.id.fee_distance)
    TextView fee_distance;
    @BindView(R.id.tv_coupons)
    TextView tv_coupons;
    /**
     * -1 means no coupon. setSuggestionState sets it, and next_step reads it.
     */
    private int couponsId = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Goods-style popup: finish and confirm both close it, undim the window and show
        // send_delivery_2.
        if (resultCode == RESULT_CODE) {//选择货物种类
            View view = View.inflate(this, R.layout.pop_choose_goods_style, null);
            PopupWindow fullPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            RelativeLayout plus = view.findViewById(R.id.plus);
            RelativeLayout minus = view.findViewById(R.id.minus);
            TextView next_step = view.findViewById(R.id.next_step);
            TextView number = view.findViewById(R.id.number);
            RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
            ImageView finish = view.findViewById(R.id.finish);
            finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullPop.dismiss();
                    backgroundAlpha(1f);
                    send_delivery_2.setVisibility(View.VISIBLE);
                }
            });
            next_step.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fullPop.dismiss();
                    backgroundAlpha(1f);
                    send_delivery_2.setVisibility(View.VISIBLE);
                }
            });
            plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quantity++;
                    number.setText(quantity + "");
                }
            });
            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (quantity == 0) {
                        Toast.makeText(SameCityDeliveryActivity.this, "数量已经为0了", Toast.LENGTH_LONG).show();
                        return;
                    }
                    quantity--;
                    number.setText(quantity + "");
                }
            });
        } else if (resultCode == RESULT_CODE_ADDRESS) {
            // Address branches read data without a null check, so the called page must return an
            // intent. The new sender replaces the old one and the route is redrawn.
            addressDetails = data.getStringExtra("details");
            addressTitle = data.getStringExtra("address");
            addressName = data.getStringExtra("name");
            addressPhone = data.getStringExtra("phone");
            latSend = data.getDoubleExtra("lat", 0);
            lonSend = data.getDoubleExtra("lon", 0);
            citySend = data.getStringExtra("city");
            sendTextView();
            addRoute();
        } else if (resultCode == RESULT_CODE_CITY) {
            String name = data.getStringExtra("name");
            // An empty name or the current city changes nothing.
            if (name == null || name.isEmpty()) return;
            if (citySend.equals(name)) return;
            location.setText(name);
            tcExpressOrder.setSendCityId(name);
            citySend = location.getText().toString();
            // The overlays are cleared and camera geocoding is turned back on. initmap(false) then
            // clears both addresses without starting location, and geocoder moves the map to the
            // new city.
            tencentMap.clearAllOverlays();
            loactionFinished = true;
            initmap(false);
            geocoder(address);
        } else if (resultCode == RESULT_CODE_RECEIVE) {
            // Replaces the receiver and redraws the route. addRoute does nothing until the sender
            // latitude is set as well.
            addressDetailsForReceive = data.getStringExtra("details");
            addressTitleForReceive = data.getStringExtra("address");
            addressNameForReceive = data.getStringExtra("name");
            addressPhoneForReceive = data.getStringExtra("phone");
            cityReceive = data.getStringExtra("city");
            latReceive = data.getDoubleExtra("lat", 0);
            lonReceive = data.getDoubleExtra("lon", 0);
            receiveTextView();
            addRoute();
        } else if (resultCode == RESULT_CODE_REMARK) {
            String content = data.getStringExtra("content");
            // An empty answer keeps the previous remark. The text color then follows whether the
            // placeholder is showing.
            if (content != null && !content.isEmpty()) {
                tv_remark_content.setText(content);
            }
            if (tv_remark_content.getText().toString().equals("请填写其它配送要求")) {
                TextColorUtil.set(tv_remark_content, true);
            } else {
                TextColorUtil.set(tv_remark_content, false);
            }
        }
    }

    private void sendTextView() {
        // An empty title means no sender yet: prompts are shown, and the order keeps its previous
        // sender fields.
        if (addressTitle.isEmpty()) {
            address.setText("请点击选择发货地址信息");
            receive_address_detail_tip.setText("请完善发件信息");
            receive_address_detail_tip.setTextColor(Color.parseColor("#009D3C"));
        } else {
            address.setText(addressTitle + (addressDetails.isEmpty() ? "" : " " + addressDetails));
            String receiveAddressDetails = addressName + " " + addressPhone;
            // The sender is written into the order only when a name is present, so a point chosen
            // on the map alone does not fill the sender name or phone.
            if (receiveAddressDetails.isEmpty() || addressName.isEmpty()) {
                receive_address_detail_tip.setText("请完善发件信息");
                receive_address_detail_tip.setTextColor(Color.parseColor("#009D3C"));
            } else {
                receive_address_detail_tip.setText(receiveAddressDetails);
                receive_address_detail_tip.setTextColor(Color.parseColor("#3d3d3d"));
                tcExpressOrder.setSendName(addressName);
                tcExpressOrder.setSendPhone(addressPhone);
                tcExpressOrder.setSendAddress(addressDetails);
                tcExpressOrder.setSendCityName(addressTitle);
            }
            CNLogUtil.i("lat:" + latSend + "-lon:" + lonSend);
            // For new orders the city label follows the sender's city. In edit mode the label is
            // left alone.
            if (!citySend.isEmpty() && !location.getText().toString().equals(citySend) && !isModify) {
                location.setText(citySend);
                tcExpressOrder.setSendCityId(citySend);
            }

        }
    }

    private void receiveTextView() {
        // The title and detail are joined with a space; an empty title shows the prompt instead.
        tv_receive.setText(addressTitleForReceive.isEmpty() ? "请点击选择收货地址信息" : addressTitleForReceive + (addressDetailsForReceive.isEmpty() ? "" : " " + addressDetailsForReceive));
        String receiveAddressDetails = addressNameForReceive + " " + addressPhoneForReceive;
        // Without a receiver name only the prompt is shown, and the order's receiver fields are
        // not touched.
        if (addressNameForReceive.isEmpty()) {
            ll_receive.setVisibility(View.VISIBLE);
            receive_address_detail.setVisibility(View.GONE);
            tv_receive_tip.setText("请完善收件信息");
            tv_receive_tip.setTextColor(Color.parseColor("#009D3C"));
        } else if (!receiveAddressDetails.isEmpty()) {
            ll_receive.setVisibility(View.VISIBLE);
            receive_address_detail.setVisibility(View.GONE);
            tv_receive_tip.setText(receiveAddressDetails);
            tcExpressOrder.setReceiverName(addressNameForReceive);
            tcExpressOrder.setReceiverPhone(addressPhoneForReceive);
            tcExpressOrder.setReceiverAddress(addressDetailsForReceive);
            tcExpressOrder.setReceiverCityName(addressTitleForReceive);
            tv_receive_tip.setTextColor(Color.parseColor("#3d3d3d"));
        } else {
            receive_address_detail.setVisibility(View.VISIBLE);
            ll_receive.setVisibility(View.GONE);
            receive_address_detail.setText("输入收货地址");
            tv_receive_tip.setTextColor(Color.parseColor("#009D3C"));
        }
    }

    private void addRoute() {
        // Both latitudes must be above 0, which means both points are set. Camera geocoding is
        // turned off first, so fitting the route does not move the sender.
        if (latReceive > 0 && latSend > 0) {
            loactionFinished = false;
            tencentMap.clearAllOverlays();
            LatLng latLngSend = new LatLng(latSend, lonSend);
            LatLng latlngReceive = new LatLng(latReceive, lonReceive);
            // The coordinates are stored in the order as strings, the same form initData parses
            // when an order is edited.
            tcExpressOrder.setReceiverLat(latReceive + "");
            tcExpressOrder.setReceiverLon(lonReceive + "");
            tcExpressOrder.setSendLat(latSend + "");
            tcExpressOrder.setSendLon(lonSend + "");
            getDrivingRoute(latLngSend, latlngReceive);
        }
    }

    /**
     * These three are filled each time the receiver info window is inflated. tv_info_content being
     * non-null tells the radio group that a route is already shown.
     */
    View view;
    TextView tv_info_title;
    TextView tv_info_content;

    private void showLineInfo(TextView titleSend, TextView contentSend) {
        // Title example: "正常送预计30分钟内送达", with the minutes in red. Content example: "3.2公里".
        CNTextTool.getBuilder(sendType + "预计")
                .setContext(this)
                .setBold()
                .setForegroundColor(Color.parseColor("#000000"))
                .append(anticipateTime + "分钟")
                .setTypefaceHNDB()
                .setForegroundColor(Color.parseColor("#ef3333"))
                .setBold()
                .append("内送达")
                .setTypefaceHNDB()
                .setForegroundColor(Color.parseColor("#000000"))
                .setBold()
                .into(titleSend);
        CNTextTool.getBuilder(distResult)
                .setContext(this)
                .setAlign(Layout.Alignment.ALIGN_CENTER)
                .setBold()
                .setForegroundColor(Color.parseColor("#5c5c5c"))
                .append("公里")
                .setTypefaceHNDB()
                .setForegroundColor(Color.parseColor("#5c5c5c"))
                .into(contentSend);
    }


    private void getDrivingRoute(LatLng start, LatLng end) {
        // Identical points stop here with a toast, so no route, distance or price is requested.
        if (start.equals(end)) {
            CNToast.show(SameCityDeliveryActivity.this, "收发货地址相同，请重新选取！");
            return;
        }
        // A walking route is requested, and its distance is what the price and time requests use.
        WalkingParam walkingParam = new WalkingParam(start, end);
        TencentSearch tencentSearch = new TencentSearch(this);
        tencentSearch.getRoutePlan(walkingParam, new HttpResponseListener<WalkingResultObject>() {
            @Override
            public void onSuccess(int arg0, WalkingResultObject arg1) {
                if (arg1 == null) {
                    return;
                }
                List<WalkingResultObject.Route> routes = arg1.result.routes;
                float distance = 0;
                // Each returned route is drawn and framed. distance keeps the value of the last
                // route in the list, which is the one the order uses.
                for (WalkingResultObject.Route route : routes) {
                    List<LatLng> polyline = route.polyline;
                    distance = route.distance;
                    PolylineOptions polylineOptions = new PolylineOptions()
                            .addAll(polyline)
                            .color(Color.parseColor("#009d3c"))
                            .width(20)
                            .arrow(true);

                    tencentMap.addPolyline(polylineOptions);
                    int height = getWindowHeight();
                    // Screens taller than 2000 px get 300 px of padding around the route, others
                    // 180 px, so the route stays clear of the panels.
                    if (height > 2000) {
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds
                                .builder().include(polyline).build(), 300));
                    } else {
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds
                                .builder().include(polyline).build(), 180));
                    }
                }
                CNLog.PRINTDATA("计算距离：" + distance);
                // Metres to kilometres through CNNumUtils: 3250 m becomes 3.25 before that
                // formatting. The result is stored in the order, in distResult and in the distance
                // label.
                float dist = CNNumUtils.caclutSaveOnePoint(distance / 1000.0);
                tcExpressOrder.setDist((double) dist);
                distResult = dist + "";
                CNLog.PRINTDATA("计算距离：" + dist);
                fee_distance.setText(dist + "km");
                // The arrival estimate always follows a new route. The price only follows for new
                // orders.
                checkTime(start, end);
                if (!isModify)
                    checkPrice();
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {

            }
        });
    }

    private void addMarker(LatLng pointSend, String addressTitle, boolean isReceive) {
        // The receiver marker gets the map-wide info-window adapter, which inflates the estimate
        // view each time it is drawn, and its window is opened at once. The sender marker only
        // allows a window.
        MarkerOptions markerOptions = new MarkerOptions().position(pointSend);
        if (isReceive) {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.received));
            tencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    CNLogUtil.i("TencentMap添加图层");
                    view = View.inflate(SameCityDeliveryActivity.this, R.layout.dialog_line_info, null);
                    tv_info_title = view.findViewById(R.id.tv_info_title);
                    tv_info_content = view.findViewById(R.id.tv_info_content);
                    showLineInfo(tv_info_title, tv_info_content);
                    return view;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    view = View.inflate(SameCityDeliveryActivity.this, R.layout.dialog_line_info, null);
                    tv_info_title = view.findViewById(R.id.tv_info_title);
                    tv_info_content = view.findViewById(R.id.tv_info_content);
                    showLineInfo(tv_info_title, tv_info_content);
                    return view;
                }
            });
            markerOptions.title(addressTitle);
            markerLineReceiver = tencentMap.addMarker(markerOptions);
            markerLineReceiver.setInfoWindowEnable(true);
            markerLineReceiver.showInfoWindow();
        } else {
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.pick));
            markerOptions.title(addressTitle);
            markerLineSend = tencentMap.addMarker(markerOptions);
            markerLineSend.setInfoWindowEnable(true);
        }
    }

    /**
     * 控制背景的透明度
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // 0.5 dims the page while a popup is open, and 1 restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Back first closes an open time picker and consumes the key; otherwise the usual
            // handling applies.
            if (pickerView != null && pickerView.pvOptions != null && pickerView.pvOptions.isShowing()) {
                pickerView.dissmiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initmap(boolean withLocation) {
        // Without UI settings from the base class nothing is reset or registered, including
        // location start.
        if (mapUiSettings == null) return;
        mapUiSettings.setLogoScale(0.7f);
        mapUiSettings.setLogoPosition(4);
        // Clears both addresses, their coordinates and cities, and shows the empty-receiver view.
        // Callers that load data must do so after this.
        addressTitle = "";
        addressDetails = "";
        addressName = "";
        addressPhone = "";
        latSend = 0;
        lonSend = 0;
        latReceive = 0;
        lonReceive = 0;
        citySend = "";
        cityReceive = "";
        addressTitleForReceive = "";
        addressDetailsForReceive = "";
        addressNameForReceive = "";
        addressPhoneForReceive = "";
        receive_address_detail_tip.setText("请完善发件信息");
        receive_address_detail_tip.setTextColor(Color.parseColor("#009D3C"));
        ll_receive.setVisibility(View.GONE);
        receive_address_detail.setVisibility(View.VISIBLE);
        mapUiSettings.setMyLocationButtonEnabled(false);
        mapUiSettings.setCompassExtraPadding(10, 10);
        tencentMap.setOnCameraChangeListener(this);
        tencentMap.setOnMapClickListener(this);
        // Location polling starts only when asked. The first run happens at once on the main
        // looper.
        if (withLocation) {
            locationHandler.post(locationRunnable);
        }
    }

    private void addMarkerStart(double latitude, double longitude) {//添加开始点图标
        LatLng latLng = new LatLng(latitude, longitude);
        // The anchor at bottom centre puts the tip of the pin on the point.
        tencentMap.addMarker(new MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromAsset("ic_packed_mark.png")).anchor(0.5f, 1));
    }

    private void addMarkerDestination(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        tencentMap.addMarker(new MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromAsset("ic_unpacked_mark.png")).anchor(0.5f, 1));
    }


    @Override
    public void onCameraChangeFinished(CameraPosition cameraPosition) {//移动完成后

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Called by the map once this object is its location source and my-location is on. One
        // fresh location is requested on the current looper, and the result arrives in
        // onLocationChanged.
        locationChangedListener = onLocationChangedListener;
        int error = locationManager.requestSingleFreshLocation(null, this, Looper.myLooper());
        // Codes 1 to 3 show a toast. Any other code shows nothing, and the fix or its failure
        // arrives through onLocationChanged.
        switch (error) {
            case 1:
                Toast.makeText(this, "设备缺少使用腾讯定位服务需要的基本条件", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(this, "manifest 中配置的 key 不正确", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, "自动加载libtencentloc.so失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void deactivate() {
        // The manager is dropped here. initLocation fetches it again before the next request.
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    @Override
    public void onPermissionsGranted(int i, @NonNull List<String> list) {
        Log.e("location quest: ", "success");
    }

    @Override
    public void onPermissionsDenied(int i, @NonNull List<String> list) {
        Log.e("location quest: ", "failed");
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        CNLog.PRINTDATA("打印定位回调数据：" + tencentLocation.getCity() + "-lat:" + tencentLocation.getLatitude() + "-lon:" + tencentLocation.getLongitude() +
                "-code:" + error + "-locationListener:" + locationChangedListener);
        // Only a successful fix while the map is listening counts. It stops polling on the next
        // tick, turns on camera geocoding, feeds the my-location dot and sets the sender city.
        if (error == TencentLocation.ERROR_OK && locationChangedListener != null) {
            loactionFinished = true;
            Location targetLocation = new Location(tencentLocation.getProvider());
            targetLocation.setLatitude(tencentLocation.getLatitude());
            targetLocation.setLongitude(tencentLocation.getLongitude());
            targetLocation.setAccuracy(tencentLocation.getAccuracy());
            locationChangedListener.onLocationChanged(targetLocation);
            setMarker(tencentLocation.getLatitude(), tencentLocation.getLongitude());
            CNLog.PRINTDATA("打印citycode：" + tencentLocation.getCityCode() + "----"
                    + tencentLocation.getCityPhoneCode() + "----" + tencentLocation.getadCode() + "----" + tencentLocation.getNationCode());
        }
    }

    private void initLocation() {
        // Privacy consent is set before the manager is fetched. GCJ-02 coordinates match what the
        // map and search calls here use.
        TencentLocationManager.setUserAgreePrivacy(true);
        locationManager = TencentLocationManager.getInstance(this);
        //当前为国测局坐标系gcj-02
        locationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        locationRequest = TencentLocationRequest.create();
        // Setting this object as location source and enabling my-location lets the map call
        // activate.
        tencentMap.setLocationSource(this);
        tencentMap.setMyLocationEnabled(true);
        setLocMarkerStyle();
        tencentMap.setMyLocationStyle(locationStyle);
    }

    /**
     * 裁剪图片
     *
     * @param id
     * @return
     */
    private Bitmap getBitMap(int id) {
        // Scales the picture to exactly 55×55 px without keeping the aspect ratio. A 110×220
        // picture uses factors 0.5 and 0.25.
        Bitmap mPicBitmap = BitmapFactory.decodeResource(getResources(), id);
        int wid = mPicBitmap.getWidth();
        int hig = mPicBitmap.getHeight();
//定义预转换成的图片的宽度和高度
        int newWidth = 55;
        int newHeight = 55;
        Matrix matrix = new Matrix();
        float scaleWidth = (float) newWidth / wid;
        float scaleHeight = (float) newHeight / hig;
//设置宽高缩放比例
        matrix.postScale(scaleWidth, scaleHeight);
//生成缩放后的bitmap
        return Bitmap.createBitmap(mPicBitmap, 0, 0, wid, hig, matrix, true);
    }

    /**
     * 设置自定义定位小蓝点
     */
    private void setLocMarkerStyle() {
        locationStyle = new MyLocationStyle();
        // The scaled pin replaces the default dot icon. The circle gets a 3 px border and the
        // app's main colour as fill.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.weizhi));
        locationStyle.icon(bitmapDescriptor);  // 设置小蓝点的图标
        locationStyle.strokeWidth(3);  // 设置圆形的边框粗细
        locationStyle.fillColor(getResources().getColor(R.color.main_color2));  // 设置圆形的填充颜色
    }

    private void setMarker(double lat, double lng, String title) {
        LatLng latLng = new LatLng(lat, lng);
        // All overlays are cleared, so only this marker remains. The city name is taken from the
        // map at that point and also stored as the order's send city.
        tencentMap.clearAllOverlays();
        String cityName = tencentMap.getCityName(latLng);
        location.setText(cityName);
        citySend = location.getText().toString();
        tcExpressOrder.setSendCityId(citySend);
        // The options are kept so that reGeocoder can add a titled marker at the same point once
        // the address is known.
        options = new MarkerOptions().position(latLng);
        options.title(title);
        marker = tencentMap.addMarker(options);
        marker.setInfoWindowEnable(true);
    }

    private void setMarker(double lat, double lng) {
        LatLng latLng = new LatLng(lat, lng);
        // Same as the titled overload but without a marker, used where only the city needs
        // updating.
        tencentMap.clearAllOverlays();
        String cityName = tencentMap.getCityName(latLng);
        location.setText(cityName);
        citySend = location.getText().toString();
        tcExpressOrder.setSendCityId(citySend);
    }

    protected void geocoder(TextView addressTV) {
        TencentSearch tencentSearch = new TencentSearch(this);
        // Geocodes the city label text, with "北京" as the region hint. The camera move below, at
        // zoom 15, fires onCameraChange, which then reverse-geocodes the new centre.
        String address = location.getText().toString();
        Address2GeoParam address2GeoParam = new Address2GeoParam(address // 地址
        ).region("北京");

        tencentSearch.address2geo(address2GeoParam, new HttpResponseListener<BaseObject>() {

            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                if (arg1 == null) {
                    return;
                }
                Address2GeoResultObject result = (Address2GeoResultObject) arg1;
                if (result.result.latLng != null) {
                    result.result.latLng.toString();
                }
                tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(result.result.latLng, 15, 0, 0)));
                addressTV.setText("请点击选择发货地址信息");
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
            }
        });
    }

    protected void reGeocoder(LatLng latLng) {
        // The first point of interest near the point becomes the sender title and label. A result
        // without points of interest changes nothing.
        if (latLng == null) return;
        TencentSearch tencentSearch = new TencentSearch(this);
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(latLng).getPoi(true).
                setPoiOptions(new Geo2AddressParam.PoiOptions().setPolicy(1));
        tencentSearch.geo2address(geo2AddressParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int arg0, BaseObject arg1) {
                if (arg1 == null) {
                    return;
                }
                Log.i("VIJOZ", "获取到位置");
                Geo2AddressResultObject obj = (Geo2AddressResultObject) arg1;
                if (obj.result.pois != null && obj.result.pois.size() > 0) {
                    Poi poi = obj.result.pois.get(0);
                    addressTitle = poi.title;
                    CNLogUtil.i("城市：" + addressDetails);
                    address.setText(addressTitle);
                    // Reuses the options from the last setMarker call and adds a second marker
                    // with the resolved title and icon.
                    options.title(addressTitle).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_get_mark));
                    marker = tencentMap.addMarker(options);
                    marker.setInfoWindowEnable(true);
                    // Only the request started from the positioning button redraws the route, and
                    // only once.
                    if (selectLocationForLine) {
                        selectLocationForLine = false;
                        addRoute();
                    }
                }
            }

            @Override
            public void onFailure(int arg0, String arg1, Throwable arg2) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops location polling and any pending geocode messages so they do not run after the
        // page is gone.
        locationHandler.removeCallbacks(locationRunnable);
        handler.removeCallbacksAndMessages(null);
        tencentMap = null;
        super.onDestroy();
    }

    private Date getDateAdd(int num) {
        // Subtracts num days from now. The formatter is created but not applied, so the returned
        // Date keeps the current time of day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -num);  //num为1就是前一天，0就是这一天，-1就是后一天
        Date time = calendar.getTime();
        return time;
    }

    /**
     * 添加或删除指定位置到已点击集合
     *
     * @param position             位置
     * @param popChooseCarDetailTypeAdapter
     * @param list
     */
    private void addOrRemove(int position, PopChooseCarDetailTypeAdapter popChooseCarDetailTypeAdapter, List<String> list) {
        // Single choice with toggle: with {2}, tapping 2 gives {} and tapping 5 gives {5}. The
        // label set follows the position set, so the confirm button sees at most one type.
        if (positionSet.contains(position)) {
            // 集合中包含了这个位置，移除
            positionSet.remove(position);
            checkTYpeNameSet.remove(list.get(position));
        } else {
            // 集合中没有这个位置，添加
            checkTYpeNameSet.clear();
            positionSet.clear();
            positionSet.add(position);
            checkTYpeNameSet.add(list.get(position));
        }
        popChooseCarDetailTypeAdapter.notifyDataSetChanged();
        Log.e("info", positionSet.toString());
    }

    /**
     * 添加或删除指定位置到已点击集合
     *
     * @param position             位置
     * @param popChooseCarDetailLengthAdapter
     * @param list
     */
    private void addOrRemove2(int position, PopChooseCarDetailLengthAdapter popChooseCarDetailLengthAdapter, List<String> list) {
        // Same single-choice toggle for the value ranges, kept in positionSet2 and
        // checkTYpeNameSet2.
        if (positionSet2.contains(position)) {
            // 集合中包含了这个位置，移除
            positionSet2.remove(position);
            checkTYpeNameSet2.remove(list.get(position));
        } else {
            // 集合中没有这个位置，添加
            checkTYpeNameSet2.clear();
            positionSet2.clear();
            positionSet2.add(position);
            checkTYpeNameSet2.add(list.get(position));
        }
        popChooseCarDetailLengthAdapter.notifyDataSetChanged();
        Log.e("info", positionSet2.toString());
    }
}
