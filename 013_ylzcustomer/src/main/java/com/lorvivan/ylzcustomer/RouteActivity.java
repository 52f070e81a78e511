/*
 * Shows one delivery order to the customer. It parses the order JSON passed in the intent into a
 * bean, fills the detail rows and action buttons from it, and draws the send and receive points on
 * a Tencent map fragment. Map state lives in fields that several methods share: the send and
 * receive coordinates and titles, the map handle, and the showLatLngs list that every camera fit
 * reads. onResume relies on the data parsed in initData and picks what to draw from the order
 * state. Handler loops refresh the arrival label, poll the driver position every 25 seconds and
 * retry device location. Button taps open confirm dialogs that call RetrofitNetwork, or open the
 * pay, evaluation and complaint screens.
 */
package com.lorvivan.ylzcustomer;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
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
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNDateUtils;
import com.predictor.library.utils.CNKeyboardUtil;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNStringUtils;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNToastCustom;
import com.predictor.library.view.CNTextTool;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.xuexiang.rxutil2.rxbus.RxBusUtils;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.CoordinateBean;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.Bean.OrderAddressList;
import com.lorvivan.ylzcustomer.adapter.PullAdapter3;
import com.lorvivan.ylzcustomer.databinding.ActivityRouteBinding;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own camera and click listener, as the map's LocationSource and as the Tencent
 * location callback. activate, deactivate and onLocationChanged are therefore entered from the map
 * and location SDKs once initLocation registers this activity.
 */
public class RouteActivity extends BaseActivity<BaseViewModel, ActivityRouteBinding> implements TencentMap.OnCameraChangeListener
        , TencentMap.OnMapClickListener, EasyPermissions.PermissionCallbacks, LocationSource, TencentLocationListener {
    /**
     * Map handle taken from the map fragment in initmapFragment. onDestroy sets it to null, so the
     * delayed camera fits test it for null before moving the camera.
     */
    protected TencentMap tencentMap;
    protected UiSettings mapUiSettings;
    protected SupportMapFragment supportMapFragment;
    /**
     * Doubles as a once-only guard: initmapFragment looks up the fragment and the map only while
     * fm is still null.
     */
    protected FragmentManager fm;
    /**
     * Marker titles for the send and receive pins. setSendPoint and setReceivePoint fill them from
     * the order's address text.
     */
    private String addressTitle;
    private String addressTitleForReceive;
    /**
     * Becomes true on the first good location fix. That ends locationRunnable's retries and lets
     * onCameraChange start overwriting the send coordinates.
     */
    private boolean loactionFinished = false;
    /**
     * The four send and receive coordinates start at 0. addRoute(false) reads a value that is not
     * positive as unset. myLat and myLong hold the last location callback, even a failed one.
     */
    private double latSend = 0, lonSend = 0, latReceive = 0, lonReceive = 0, myLat, myLong;
    private MyLocationStyle locationStyle;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private LocationSource.OnLocationChangedListener locationChangedListener;
    /**
     * Counts the ticks of locationRunnable. Starting from 0, ticks 1 to 4 retry and tick 5 gives
     * up, about four seconds after the first post.
     */
    private int locationCounts = 0;
    /**
     * fromPoint and toPoint are set by addRoute, and driverPoint by getCoordinate. showLineInfo
     * measures from driverPoint to one of the other two, so all three must be set before a driver
     * info window is built.
     */
    private LatLng fromPoint, toPoint, driverPoint;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so these
     * posts run on the UI thread.
     */
    Handler locationHandler = new Handler();

    /**
     * Retries device location once a second until onLocationChanged reports a fix or five ticks
     * pass. onResume posts it only when orderType is neither 0 nor 1.
     */
    Runnable locationRunnable = new Runnable() {
        @Override
        public void run() {
            CNLog.PRINTDATA("打印定位回调数据-counts:" + locationCounts + "-finished:" + loactionFinished);
            // A fix has arrived, so the loader closes and the loop stops without rescheduling.
            if (loactionFinished) {
                LoadingDialog.unShow();
                locationHandler.removeCallbacks(locationRunnable);
                return;
            }
            locationCounts++;
            if (locationCounts < 5) {
                // Clears isOnlyLocation so that the next good fix in onLocationChanged reaches the
                // showOnlyOnce step and is not cut short.
                isOnlyLocation = false;
                // Runs the manager and location-source setup again. The run is then posted for
                // another check one second later.
                initLocation();
                locationHandler.postDelayed(locationRunnable, 1000);
            } else {
                LoadingDialog.unShow();

                locationHandler.removeCallbacks(locationRunnable);

                CNToast.show(mContext, "定位失败，请检查手机定位功能是否正常！");
            }
        }
    };
    private Marker marker;
    private HomeOrderDatasBean.ListBean data;
    private MarkerOptions options;
    /**
     * Route mode read only by addRoute(false). "0", "2" and "4" request a driving route. "1" and
     * "3" pin the send point with the send title, and "5" pins the send point with the receive
     * icon and title.
     */
    private String type = "0";
    private PullAdapter3 adapter;
    /**
     * Bottom-sheet behaviour of the detail panel, bound in initData.
     */
    BottomSheetBehavior behavior;
    /**
     * Info-window view and its title text. Each build of the driver marker's window inflates them
     * again.
     */
    View view;
    TextView tv_info_title;

    Handler handler = new Handler();
    /**
     * Refreshes the estimated arrival label every second. setViewData starts it for status-1
     * in-progress orders, and only onDestroy removes it.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // It reposts itself before updating, so the loop carries on even if the update on this
            // run throws.
            handler.postDelayed(runnable, 1000);
            databind.subtitle.setText("预计送达" + getAnticipateTime());
        }
    };

    private int orderType = 0;//0待支付，1进行中

    Handler handlerDriver = new Handler();

    /**
     * Driver-position poll. Each run fetches only while a driver id is known, then schedules the
     * next run 25 seconds later. onDestroy removes it.
     */
    Runnable runnableDriver = new Runnable() {
        @Override
        public void run() {
            // getCoordinate clears the map and redraws it each time it succeeds.
            if (driverUserId != null && !driverUserId.isEmpty())
                getCoordinate(driverUserId);
            handlerDriver.postDelayed(runnableDriver, 25000);
        }
    };
    /**
     * The order's receiver user id, copied in initData. While it is null or empty the poll keeps
     * ticking but fetches nothing.
     */
    private String driverUserId;
    /**
     * Markers most recently added for the send pin, the receive pin and the driver.
     */
    private Marker markerLineSend, markerLineReceiver, markerDriver;

    /**
     * Display height in pixels. Callers treat more than 2000 as a tall screen, which gets a
     * 300-pixel camera padding and 150-pixel icons instead of 180 and 80.
     */
    private int getWindowHeight() {
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }

    /**
     * Pins both ends of the order, the send point with the pick icon and the receive point with
     * the received icon. getDrivingRoute calls it after it draws the route line.
     */
    private void addMarker(LatLng from, LatLng to) {
        addMarker(from, addressTitle, false);
        addMarker(to, addressTitleForReceive, true);
    }

    /**
     * Fills the address rows and the send and receive coordinates. Entries in addressList come
     * first: type "1" is the send side, "2" is the receive side, and any other type is skipped. If
     * two entries share a type, the later one wins. A missing or empty list falls back to the flat
     * fields. In that case the info row shows the street address and the title row the city name,
     * while the list branch shows area and address. The method then fills the price and status
     * rows and binds the map handle.
     */
    private void initMapData(String title) {
        List<OrderAddressList> addressList = data.getAddressList();
        if (addressList != null && !addressList.isEmpty()) {
            for (OrderAddressList bean : addressList) {
                if ("1".equals(bean.getAddressType())) {
                    databind.tvSendInfo.setText(bean.getArea());
                    databind.tvSendTitle.setText(bean.getAddress());
                    setSendPoint(bean.getLat(), bean.getLon(), bean.getAddress());
                } else if ("2".equals(bean.getAddressType())) {
                    databind.tvReceiveInfo.setText(bean.getArea());
                    databind.tvReceiveTitle.setText(bean.getAddress());
                    setReceivePoint(bean.getLat(), bean.getLon(), bean.getAddress());
                }
            }
        } else {
            databind.tvSendInfo.setText(data.getSendAddress());
            databind.tvSendTitle.setText(data.getSendCityName());
            databind.tvReceiveInfo.setText(data.getReceiverAddress());
            databind.tvReceiveTitle.setText(data.getReceiverCityName());
            setSendPoint(data.getSendLat(), data.getSendLon(), data.getSendAddress());
            setReceivePoint(data.getReceiverLat(), data.getReceiverLon(), data.getReceiverAddress());
        }

        setViewData(title);
        initmapFragment();
    }

    /**
     * The order's two points, where the map draws its pins and route.
     */
    private void setSendPoint(String lat, String lon, String address) {
        // Empty or null text becomes 0, which later checks read as no coordinate. Text that is not
        // a number makes parseDouble throw NumberFormatException.
        latSend = TextUtils.isEmpty(lat) ? 0 : Double.parseDouble(lat);
        lonSend = TextUtils.isEmpty(lon) ? 0 : Double.parseDouble(lon);
        addressTitle = address;
    }

    private void setReceivePoint(String lat, String lon, String address) {
        latReceive = TextUtils.isEmpty(lat) ? 0 : Double.parseDouble(lat);
        lonReceive = TextUtils.isEmpty(lon) ? 0 : Double.parseDouble(lon);
        addressTitleForReceive = address;
    }

    /**
     * Looks for the first evaluation whose user type is "1". Eval types "1", "2" and "3" give the
     * good, middling and poor verdict. The evaluation block is shown only if that entry has at
     * least one label. With no evaluations, no matching entry, or a null or empty label list, it
     * stays hidden; when nothing matches, datas is still the empty list created above.
     */
    private void setEval() {
        List<HomeOrderDatasBean.ListBean.EvalsBean> evals = data.getEvals();
        CNLog.PRINTDATA("打印评价数据：" + new Gson().toJson(evals));
        List<String> datas = new ArrayList<>();
        String mContent = "";
        String type = "";
        if (evals != null && evals.size() > 0) {
            for (int i = 0; i < evals.size(); i++) {
                HomeOrderDatasBean.ListBean.EvalsBean evalsBean = evals.get(i);
                if (evalsBean.getEvalUserType().equals("1")) {
                    String evalType = evalsBean.getEvalType();
                    if (evalType.equals("1")) {
                        type = "好评";
                    } else if (evalType.equals("2")) {
                        type = "中评";
                    } else if (evalType.equals("3")) {
                        type = "差评";
                    }
                    // Labels and text come only from the first match, because the break skips any
                    // later entries.
                    datas = evalsBean.getEvalLables();
                    mContent = evalsBean.getEvalDesc();
                    break;
                }
            }
            if (datas == null || datas.size() <= 0) {
                setEvaluationContent(false, type, mContent, datas);
            } else {
                setEvaluationContent(true, type, mContent, datas);
            }
        } else {
            setEvaluationContent(false, type, mContent, datas);
        }
    }

    /**
     * When is is true, it shows the verdict with its icon, lays the labels out three per row
     * through PullAdapter3 and shows the text. A verdict outside the three known ones keeps the
     * current icon. When is is false, the three evaluation rows are hidden.
     */
    private void setEvaluationContent(boolean is, String type, String content, List<String> labels) {
        if (is) {
            databind.llEvaluation.setVisibility(View.VISIBLE);
            databind.tvOrderEvaluation.setVisibility(View.GONE);
            databind.tvEvaluation.setText(type);
            if (type.equals("好评")) {
                databind.ivEval.setImageResource(R.mipmap.ic_good);
            } else if (type.equals("中评")) {
                databind.ivEval.setImageResource(R.mipmap.ic_normal);
            } else if (type.equals("差评")) {
                databind.ivEval.setImageResource(R.mipmap.ic_not_good);
            }

            databind.llEvaluationTag.setVisibility(View.VISIBLE);
            adapter = new PullAdapter3(mContext, labels);
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            databind.recyclerview.setLayoutManager(layoutManager);
            databind.recyclerview.setAdapter(adapter);

            databind.llEvaluationContent.setVisibility(View.VISIBLE);
            databind.tvEvaluationContent.setText(content);
        } else {
            databind.llEvaluation.setVisibility(View.GONE);
            databind.llEvaluationTag.setVisibility(View.GONE);
            databind.llEvaluationContent.setVisibility(View.GONE);
        }
    }

    /**
     * Estimates arrival as the current time plus the booked trip length, which is the appointed
     * arrival time minus the appointed load time. For example, a load at 10:00 and an arrival at
     * 10:45 give a 45-minute span, so at 14:20 the hour and minute parts come out as 15 and 05,
     * joined with a colon in CNDateUtils's formatting.
     */
    private String getAnticipateTime() {
        long nowTime = CNDateUtils.getCurTimeMills();
        // toString requires both appointment fields to be non-null. Both strings must also be in a
        // form that CNDateUtils.getDateFromString can parse.
        String loadTime = data.getAppointmentLoadTime().toString();
        String arrivateTime = data.getAppointmentArriveTime().toString();
        Date loadDate = CNDateUtils.getDateFromString(loadTime);
        Date arrivateDate = CNDateUtils.getDateFromString(arrivateTime);
        long diffTime = arrivateDate.getTime() - loadDate.getTime();
        long anticipate = nowTime + diffTime;
        Date anticipateDate = new Date(anticipate);
        String hour = CNDateUtils.getCustomHour(anticipateDate);
        String minu = CNDateUtils.getCustomMinute(anticipateDate);
        String str = hour + ":" + minu;
        return str;
    }

    /**
     * Only the titles "待支付" and "进行中" change anything. Any other title leaves these rows as the
     * layout set them. Unlike initView, this method calls equals on the title directly, so the
     * title must not be null.
     */
    private void setViewData(String title) {
        if (title.equals("待支付")) {
            databind.subtitle.setVisibility(View.GONE);
            databind.tvPayPrice.setText(data.getRealSum() + "元(待支付)");
            databind.tvOrderTime.setText(data.getOrderTime());
        } else if (title.equals("进行中")) {
            databind.subtitle.setVisibility(View.GONE);
            if (data.getAppointmentArriveTime() != null) {
                CNLog.PRINTDATA("打印时间：" + data.getAppointmentArriveTime());
                // Takes the part after the first space and keeps five characters, so a time part
                // "14:30:00" gives "14:30". A value with no space, or a time part shorter than
                // five characters, throws.
                String subStr = data.getAppointmentArriveTime().split(" ")[1].substring(0, 5);
                int orderStatus = data.getOrderStatus();
                // Status 1 starts the once-a-second estimate. Statuses 2 and 3 use the booked
                // arrival clock. Status 14 also hides the cancel button.
                if (orderStatus == 1) {//等待接单
                    handler.post(runnable);
                } else if (orderStatus == 2) {//正在赶来
                    databind.subtitle.setText("预计送达" + subStr);
                } else if (orderStatus == 3) {//正在送货
                    databind.subtitle.setVisibility(View.GONE);
                    databind.subtitle.setText("预计送达" + subStr);
                } else if (orderStatus == 14) {//已送达
                    databind.subtitle.setVisibility(View.GONE);
                    databind.cancel.setVisibility(View.GONE);
                }
            }
            // Evaluation rows are filled only on the in-progress path; pending orders leave them
            // as the layout set them.
            setEval();

            databind.tvPayPrice.setText(data.getRealSum() + "元(已支付)");
            databind.tvOrderTime.setText(data.getOrderTime());
        }
    }

    /**
     * Null-safe emptiness test, so initView can take a title extra that is absent.
     */
    private static boolean isStringEmpty(String str) {
        return null == str || "".equals(str);
    }

    /**
     * Sets orderType and the header text from the title extra and the order. Pending orders get
     * orderType 0. The header depends on the order type, with 1 meaning the order itself is unpaid
     * and anything else meaning the driver has not paid, and the driver row, fee rows and money
     * row are hidden. In-progress orders get orderType 1 and a header chosen by status: rider
     * wording for order type 1, driver wording otherwise, and status 9 reads the same as 2. Any
     * other title leaves orderType at 0.
     */
    private void initView(String title) {
        if (!isStringEmpty(title) && title.equals("待支付")) {
            orderType = 0;   //待支付
            if (data.getOrderType() == 1) {
                databind.title.setText("订单还未支付");
            } else {
                databind.title.setText("司机还未支付");//司机未支付
            }

            databind.llHead.setVisibility(View.GONE);
            databind.backFee.setVisibility(View.GONE);
            databind.addFee.setVisibility(View.GONE);
            databind.llOrderMoney.setVisibility(View.GONE);

        } else if (!isStringEmpty(title) && title.equals("进行中")) {
            CNLog.PRINTDATA("打印进行中骑手的id：" + data.getOrderId() + "-----" + data.getOrderUserId());
            orderType = 1; //进行中
            int orderStatus = data.getOrderStatus();
            if (data.getOrderType() == 1) {
                // Status 1 means no one has accepted the order yet, so there is no driver row and
                // no complaint button.
                if (orderStatus == 1) {
                    databind.title.setText("等待接单");
                    databind.llHead.setVisibility(View.GONE);
                    databind.tousu.setVisibility(View.GONE);
                } else if (orderStatus == 2) {
                    databind.title.setText("骑手正在赶来");
                    databind.llHead.setVisibility(View.VISIBLE);
                } else if (orderStatus == 3) {
                    databind.title.setText("骑手正在送货");
                    databind.llHead.setVisibility(View.VISIBLE);
                } else if (orderStatus == 14) {
                    databind.title.setText("骑手已送达");
                    databind.llHead.setVisibility(View.VISIBLE);
                } else if (orderStatus == 9) {
                    databind.title.setText("骑手正在赶来");
                    databind.llHead.setVisibility(View.VISIBLE);
                }
            } else {
                if (orderStatus == 1) {
                    databind.title.setText("等待接单");
                    databind.tousu.setVisibility(View.GONE);
                    databind.llHead.setVisibility(View.GONE);
                } else if (orderStatus == 2) {
                    databind.title.setText("司机正在赶来");
                    databind.llHead.setVisibility(View.VISIBLE);

                } else if (orderStatus == 3) {
                    databind.title.setText("司机正在送货");
                    databind.llHead.setVisibility(View.VISIBLE);

                } else if (orderStatus == 14) {
                    databind.title.setText("司机已送达");
                    databind.llHead.setVisibility(View.VISIBLE);
                } else if (orderStatus == 9) {
                    databind.title.setText("司机正在赶来");
                    databind.llHead.setVisibility(View.VISIBLE);
                }
            }

            // In-progress orders never show the refund-fee, pay or money rows, whatever their
            // status.
            databind.backFee.setVisibility(View.GONE);
            databind.pay.setVisibility(View.GONE);
            databind.llOrderMoney.setVisibility(View.GONE);

        }

    }

    /**
     * Fetches the driver's position as text in the form "lat,lng", so "30.5,114.3" gives latitude
     * 30.5 and longitude 114.3. On success it rebuilds the map: it clears the overlays, pins both
     * addresses again and adds the driver marker with its distance window. Text without a comma,
     * or with parts that are not numbers, throws inside the callback.
     */
    private void getCoordinate(String driverId) {
        RetrofitNetwork.getInstance().getCoordinate(mContext, driverId, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CoordinateBean processResult = (CoordinateBean) result;
                String[] str = processResult.getCoordinate().split(",");
                double lat = Double.parseDouble(str[0]);
                double lng = Double.parseDouble(str[1]);
                driverPoint = new LatLng(lat, lng);
                // showLatLngs only grows. Each poll appends the driver point, and addRoute(true)
                // appends both addresses again, so every camera fit covers all the points seen so
                // far.
                showLatLngs.add(driverPoint);
                tencentMap.clearAllOverlays();
                addRoute(true);
                addDriverMarker(driverPoint);
                CNLog.PRINTDATA("获取骑手位置信息lat：" + lat + "-" + "lng:" + lng);
            }

            @Override
            public void error(String msg) {
                CNToast.show(mContext, "获取骑手位置信息失败！");
                CNLog.PRINTDATA("获取骑手位置信息失败：" + msg);
            }
        });
    }

    /**
     * Shows only the buttons whose visible text appears in the "btnList" extra, comparing exact
     * text, and gives each shown button its action in btnTask. Every child of btnsLayout must be a
     * TextView for the cast to work, and the extra must be present because contains is called on
     * it.
     */
    private void initBtn() {
        Intent ii = getIntent();
        ArrayList<String> btnList = ii.getStringArrayListExtra("btnList");
        CNLog.PRINTDATA("btnList");
        CNLog.PRINTDATA(btnList);
        int childCount = databind.btnsLayout.getChildCount();
        for (int j = 0; j < childCount; j++) {
            TextView childAt = (TextView) databind.btnsLayout.getChildAt(j);
            String btnName = childAt.getText().toString();
            if (btnList.contains(btnName)) {
                CNLog.PRINTDATA(btnName);
                childAt.setVisibility(View.VISIBLE);
                btnTask(childAt);
            }
        }
    }

    /**
     * Picks the action by the button's text. Renaming a label in the layout, or in whatever builds
     * btnList, breaks the link. A button whose text matches none of these cases gets no listener.
     */
    private void btnTask(TextView childAt) {
        if (childAt.getText().toString().equals("取消订单")) {
            childAt.setOnClickListener(v -> cancelTask(data.getOrderId()));
        } else if (childAt.getText().toString().equals("再来一单")) {
            childAt.setOnClickListener(v -> againOrderTask());
        } else if (childAt.getText().toString().equals("加价")) {
            childAt.setOnClickListener(v -> showAddPriceMenu(v));
        } else if (childAt.getText().toString().equals("退还订金")) {
            childAt.setOnClickListener(v -> depositTask(data, data.getDeposit()));
        } else if (childAt.getText().toString().equals("去支付") || childAt.getText().toString().equals("支付运费")) {
            // Amount due is the order sum plus the add-on price minus the coupon, where couponSum
            // is divided by 100. For example, sum 50, add-on 5 and couponSum "300" give 55 − 3.0 =
            // 52.0, which CNNumUtils.caclutSaveOnePoint rounds before it goes to the pay screen as
            // text.
            childAt.setOnClickListener(v -> {
                // A null sum or add-on counts as "0". Both values pass through text before
                // parsing, so they must print as plain numbers.
                String orderSum = data.getOrderSum() != null ? data.getOrderSum() + "" : "0";
                String addPrice = data.getAddPrice() != null ? data.getAddPrice() + "" : "0";
                double price = Double.parseDouble(orderSum) + Double.parseDouble(addPrice);
                if (data.getCouponSum() == null || data.getCouponSum().isEmpty()) {
                    String caclutSaveOnePoint = CNNumUtils.caclutSaveOnePoint(price) + "";
                    payTask(data.getOrderId(), caclutSaveOnePoint);
                } else {
                    // couponSum must be integer text; anything else makes Integer.parseInt throw
                    // before payTask runs.
                    double minus = Double.parseDouble(Integer.parseInt(data.getCouponSum()) / 100.0 + "");
                    String caclutSaveOnePoint = CNNumUtils.caclutSaveOnePoint(price - minus) + "";
                    payTask(data.getOrderId(), caclutSaveOnePoint);
                }
            });
        } else if (childAt.getText().toString().equals("确认收货")) {
            childAt.setOnClickListener(v -> completedTask(data.getOrderId()));
        } else if (childAt.getText().toString().equals("去评价")) {
            childAt.setOnClickListener(v -> toEvaluation(data.getOrderId(), data.getOrderType() + ""));
        } else if (childAt.getText().toString().equals("删除订单")) {
            childAt.setOnClickListener(v -> deleteTask(data.getOrderId()));
        }
    }

    /**
     * Opens SameCityDeliveryActivity with an empty intent, so none of this order's data is carried
     * over.
     */
    private void againOrderTask() {
        Intent intent = new Intent(mContext, SameCityDeliveryActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Asks for confirmation in a centred dialog 75% of the screen wide and at least 23% of its
     * height tall. deleteOrder is called only on confirm. Success posts "event_update_datas" on
     * the RxBus, shows a toast and closes this screen. Failure shows a toast and the screen stays
     * open.
     */
    private void deleteTask(String orderId) {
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
        //调整dialog背景大小
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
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
                // The dialog closes before the request is sent, so after a failure only the toast
                // is left.
                dialog.dismiss();
                RetrofitNetwork.getInstance().deleteOrder(mContext, orderId, new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object result) {
                        RxBusUtils.get().postRxEvent("event_update_datas");
                        CNToast.show(mContext, "删除成功！");
                        RouteActivity.this.finish();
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

    /**
     * Asks whether to refund the deposit shown in the message, using the same dialog sizing as
     * deleteTask. The dialog stays open until the refund succeeds. Success marks the in-memory
     * order as refunded ("1") and posts no update event. An error shows the server's message and
     * leaves the dialog open.
     */
    private void depositTask(HomeOrderDatasBean.ListBean data, String deposit) {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = View.inflate(mContext, R.layout.view_alertdialog14, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        TextView msg_tv = view.findViewById(R.id.msg_tv);
        cancel_tv.setText("暂不");
        confirm_tv.setText("退还");
        msg_tv.setText(deposit + "元订金是否退还？");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        //调整dialog背景大小
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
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
                // The request and both toasts use the tapped view's context.
                RetrofitNetwork.getInstance().refundDeposit(v.getContext(),
                        data.getOrderId(), new RetrofitNetwork.NetResult() {
                            @Override
                            public void success(Object result) {
                                dialog.dismiss();
                                ToastUtils.show(v.getContext(), "已退订");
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
     * Builds the screen from the "orderInfo" JSON and "title" extras. data is parsed first because
     * every later step reads it. The header, buttons and text rows are filled before initMapData,
     * which sets the coordinates and binds the map handle that onResume draws on.
     */
    @Override
    protected void initData() {
        Intent intent = getIntent();
        String orderInfo = intent.getStringExtra("orderInfo");
        CNLog.PRINTDATA(orderInfo);
        data = new Gson().fromJson(orderInfo, HomeOrderDatasBean.ListBean.class);
        String title = intent.getStringExtra("title");
        initView(title);
        initBtn();

        // carInfo and goodsInfo hold JSON objects. Each is read into a map of strings, so both
        // fields must be present.
        String carInfo = data.getCarInfo().toString();
        String goodsInfo = data.getGoodsInfo().toString();
        Gson gson = new Gson();
        HashMap<String, String> carInfoMap = gson.fromJson(carInfo, new TypeToken<HashMap<String, String>>() {
        }.getType());

        HashMap<String, String> goodsInfoMap = gson.fromJson(goodsInfo, new TypeToken<HashMap<String, String>>() {
        }.getType());
        // Joins carLength and carType with a comma, using whichever are present; with neither, the
        // label falls back to "电动车". For example, length "4.2米" and type "厢式" give "4.2米,厢式".
        String carType = "";
        if (!TextUtils.isEmpty(carInfoMap.get("carLength"))) {
            carType = carInfoMap.get("carLength");
        }
        if (!TextUtils.isEmpty(carInfoMap.get("carType"))) {
            if (carType.isEmpty()) {
                carType = carInfoMap.get("carType");
            } else
                carType = carType + "," + carInfoMap.get("carType");
        }
        String goodsType = carType.isEmpty() ? "电动车" : carType;
        databind.tvCarType.setText(goodsType);//车辆类型：长度和类型
        // Each goods field that is present adds a comma-led part after the name: weight with "kg",
        // then volume with "平板", then type. For example, name "家具", weight "20" and type "大件" give
        // "家具,20kg,大件". A missing name prints as "null", because string concatenation turns null
        // into that text.
        String goodsWeight = "";
        if (!TextUtils.isEmpty(goodsInfoMap.get("weight")))
            goodsWeight = "," + goodsInfoMap.get("weight") + "kg";

        if (!TextUtils.isEmpty(goodsInfoMap.get("volume")))
            goodsWeight = goodsWeight + "," + goodsInfoMap.get("volume") + "平板";

        if (!TextUtils.isEmpty(goodsInfoMap.get("type")))
            goodsWeight = goodsWeight + "," + goodsInfoMap.get("type");

        databind.tvGoodsType.setText(goodsInfoMap.get("name") + goodsWeight);
        databind.tvOrderTip.setText(data.getUserRemark());
        if (data.getOrderType() == 1) {
            databind.tvOrderType.setText("同城快递");
        } else {
            databind.tvOrderType.setText("普通货运");
        }
        // Payment type is fixed text here; no field of the order is read for it.
        databind.tvPayType.setText("线下支付");
        databind.tvOrderId.setText(data.getOrderId());
        // carModel "1" reads as a whole vehicle. Any other value, or none at all, reads as a
        // shared vehicle.
        databind.tvDistributionType.setText("1".equals(carInfoMap.get("carModel")) ? "整车" : "拼车");
        // With a receiver user id, the driver poll is posted now and runs on a later turn of the
        // UI loop. Without one it is never posted.
        if (!TextUtils.isEmpty(data.getReceiverUserId())) {
            driverUserId = data.getReceiverUserId();
            handlerDriver.post(runnableDriver);
        }

        initMapData(title);
        // Uses the linked receiver user's name when it is non-empty, and the order's receiver name
        // otherwise.
        String name = data.getReceiverName();
        if (data.getReceiverUserVo() != null && !TextUtils.isEmpty(data.getReceiverUserVo().getUsername()))
            name = data.getReceiverUserVo().getUsername();
        databind.name.setText(name);
        databind.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is read at tap time with the same preference as the name. ACTION_DIAL
                // only opens the dialer with the number filled in.
                String phone = data.getReceiverPhone();
                if (data.getReceiverUserVo() != null && !TextUtils.isEmpty(data.getReceiverUserVo().getCellphonenumber()))
                    phone = data.getReceiverUserVo().getCellphonenumber();
                Intent intent = new Intent();
                //指定intent的动作是呼出电话
                intent.setAction(Intent.ACTION_DIAL);
                //设置intent的数据，即电话号码
                intent.setData(Uri.parse("tel:" + phone));
                //开启intent
                startActivity(intent);
            }
        });
        databind.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteActivity.this.finish();
            }
        });
        databind.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = databind.tvOrderId.getText().toString();
                copyToClipboard(mContext, text);
            }
        });
        databind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouteActivity.this.finish();
            }
        });

        behavior = BottomSheetBehavior.from(databind.bottomSheet);

        // Fits the camera again to every collected point. It does nothing until the map is bound
        // and at least two points exist.
        databind.refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tencentMap == null) {
                    return;
                }
                if (showLatLngs != null && showLatLngs.size() > 1) {
                    int windowHeight = getWindowHeight();
                    if (windowHeight > 2000) {
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                                .include(showLatLngs)
                                .build(), 300));
                    } else {
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                                .include(showLatLngs)
                                .build(), 180));
                    }
                }
            }
        });
    }

    /**
     * Copies the order id after CNStringUtils.replaceSpecialChar, under the clip label
     * "auto_copy_text", then confirms with a toast.
     */
    public void copyToClipboard(Context context, String text) {
        String replaceSpecialChar = CNStringUtils.replaceSpecialChar(text);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("auto_copy_text", replaceSpecialChar);
        clipboard.setPrimaryClip(clip);
        CNToast.show(context, "复制成功！");
    }

    /**
     * A positive id means a complaint already exists. Tapping then opens ComplaintInfoActivity
     * with that Long id under "id". Otherwise TouSuActivity gets the order id string. On
     * error the listener is left as it was.
     */
    private void judgeOrderComplain() {
        // Called from onResume, so coming back from a complaint screen checks again and rebinds
        // the button.
        RetrofitNetwork.getInstance().judgeOrderComplain(this, data.getOrderId(), new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                // The result is cast to Long, so the network layer must hand back a Long; a null
                // would throw when unboxed for the > 0 test.
                Long id = (Long) result;
                if (id > 0) {
                    databind.tousu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, ComplaintInfoActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("orderType", data.getOrderType());
                            intent.putExtra("complaintUserId", data.getOrderUserId() + "");
                            intent.putExtra("complaintUserName", data.getSendName());
                            intent.putExtra("orderReceiverAddr", data.getReceiverCityName());
                            intent.putExtra("orderSendAddr", data.getSendCityName());
                            intent.putExtra("respondentUserName", data.getReceiverName());
                            intent.putExtra("orderTime", data.getOrderTime());
                            intent.putExtra("respondentUserId", data.getReceiverUserId());
                            startActivity(intent);
                        }
                    });
                } else {
                    databind.tousu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String orderId = data.getOrderId();
                            Intent intent = new Intent(RouteActivity.this, TouSuActivity.class);
                            intent.putExtra("orderId", orderId);
                            intent.putExtra("orderType", data.getOrderType());
                            intent.putExtra("complaintUserId", data.getOrderUserId() + "");
                            intent.putExtra("complaintUserName", data.getSendName());
                            intent.putExtra("orderReceiverAddr", data.getReceiverCityName());
                            intent.putExtra("orderSendAddr", data.getSendCityName());
                            intent.putExtra("respondentUserName", data.getReceiverName());
                            intent.putExtra("orderTime", data.getOrderTime());
                            intent.putExtra("respondentUserId", data.getReceiverUserId());
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void error(String msg) {

            }
        });
    }

    /**
     * Looks up the map only once, so later calls, including the one in each onResume, reuse fm and
     * tencentMap. The layout must contain a SupportMapFragment with the id map_frag.
     */
    private void initmapFragment() {
        if (fm == null) {
            fm = getSupportFragmentManager();
            supportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_frag);
            tencentMap = supportMapFragment.getMap();
        }
    }

    /**
     * Every point the camera should frame: addresses, route polyline points, driver positions and
     * device fixes. Nothing removes entries, and a fit runs only when there are at least two.
     */
    List<LatLng> showLatLngs = new ArrayList<>();

    /**
     * With isAll true, it clears the map and pins both addresses, adding them to showLatLngs, but
     * draws no route line. With isAll false, it asks for a driving route when both latitudes are
     * positive and type allows it, or pins only the send point when only the send latitude is
     * positive. If the send latitude is not positive, nothing is cleared or drawn. A latitude of 0
     * or below counts as unset.
     */
    private void addRoute(boolean isAll) {
        if (isAll) {
            tencentMap.clearAllOverlays();
            fromPoint = new LatLng(latSend, lonSend);
            toPoint = new LatLng(latReceive, lonReceive);
            showLatLngs.add(fromPoint);
            addMarker(fromPoint, addressTitle, false);
            showLatLngs.add(toPoint);
            addMarker(toPoint, addressTitleForReceive, true);
        } else {
            if (latReceive > 0 && latSend > 0) {
                tencentMap.clearAllOverlays();
                fromPoint = new LatLng(latSend, lonSend);
                toPoint = new LatLng(latReceive, lonReceive);
                if (type.equals("0") || type.equals("2"))
                    getDrivingRoute(fromPoint, toPoint);
                else if (type.equals("4"))
                    getDrivingRoute(fromPoint, toPoint);
            } else if (latSend > 0) {
                tencentMap.clearAllOverlays();
                fromPoint = new LatLng(latSend, lonSend);
                if (type.equals("1") || type.equals("3")) {
                    showLatLngs.add(fromPoint);
                    addMarker(fromPoint, addressTitle, false);
                } else if (type.equals("5")) {
                    showLatLngs.add(fromPoint);
                    addMarker(fromPoint, addressTitleForReceive, true);
                }

            }
        }
    }

    /**
     * Writes the driver's distance into the info-window title: to the send point at status 2 and
     * to the receive point at status 3. Other statuses leave the text unset. The value from
     * distanceBetween is treated as metres. Below 1000 it shows metres; otherwise it divides by
     * 1000 and shows "公里", so 2350 becomes 2.35 before caclutSaveOnePoint rounds it.
     */
    private void showLineInfo(TextView tv_info_title) {
        int orderStatus = data.getOrderStatus();
        double distance = 0;
        if (orderStatus == 2)//正在取货
            distance = TencentLocationUtils.distanceBetween(driverPoint.getLatitude(), driverPoint.getLongitude(), fromPoint.getLatitude(), fromPoint.getLongitude());
        else if (orderStatus == 3) //正在配送
            distance = TencentLocationUtils.distanceBetween(driverPoint.getLatitude(), driverPoint.getLongitude(), toPoint.getLatitude(), toPoint.getLongitude());

        String disPri = "";
        String disPos = "";
        if (distance < 1000) {
            disPri = CNNumUtils.caclutSaveOnePoint(distance) + "";
            disPos = "米";
        } else {
            disPri = CNNumUtils.caclutSaveOnePoint(distance / 1000) + "";
            disPos = "公里";
        }
        if (orderStatus == 2) {//正在取货
            CNTextTool.getBuilder("距取地 ").setContext(this).setBold()
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append(disPri).setContext(this)
                    .setAlign(Layout.Alignment.ALIGN_CENTER)
                    .setBold().setForegroundColor(Color.parseColor("#5c5c5c"))
                    .append(disPos).setTypefaceHNDB().setForegroundColor(Color.parseColor("#5c5c5c")).into(tv_info_title);
        } else if (orderStatus == 3) {
            CNTextTool.getBuilder("距收地 ").setContext(this).setBold()
                    .setForegroundColor(Color.parseColor("#000000"))
                    .append(disPri).setContext(this)
                    .setAlign(Layout.Alignment.ALIGN_CENTER)
                    .setBold().setForegroundColor(Color.parseColor("#5c5c5c"))
                    .append(disPos).setTypefaceHNDB().setForegroundColor(Color.parseColor("#5c5c5c")).into(tv_info_title);
        }

    }

    /**
     * Asks TencentSearch for a driving plan. Identical endpoints stop with a toast and nothing is
     * requested. For each route returned, it adds the polyline in green with arrows, appends its
     * points to showLatLngs and fits the camera to that route. Only the last route's distance is
     * logged. Both end pins are added afterwards, and each schedules a fit over everything.
     * onFailure does nothing, so the map keeps whatever addRoute left after clearing.
     */
    private void getDrivingRoute(LatLng fromPoint, LatLng toPoint) {
        if (fromPoint.equals(toPoint)) {
            CNToast.show(this, "收发货地址相同，请重新选取！");
            return;
        }
        DrivingParam drivingParam = new DrivingParam(fromPoint, toPoint);
        // A side-road start, a 90 heading and a 30 accuracy are fixed hints sent with every
        // request.
        drivingParam.roadType(DrivingParam.RoadType.ON_SIDE_ROAD);
        drivingParam.heading(90);
        drivingParam.accuracy(30);
        TencentSearch tencentSearch = new TencentSearch(this);
        tencentSearch.getRoutePlan(drivingParam, new HttpResponseListener<DrivingResultObject>() {
            @Override
            public void onSuccess(int i, DrivingResultObject drivingResultObject) {
                // A null result returns here before any line or pin is added.
                if (drivingResultObject == null)
                    return;
                float distance = 0;
                for (DrivingResultObject.Route route : drivingResultObject.result.routes) {
                    List<LatLng> points = route.polyline;
                    distance = route.distance;
                    showLatLngs.addAll(points);
                    tencentMap.addPolyline(new PolylineOptions().addAll(points).color(Color.parseColor("#009d3c")).width(20).arrow(true));
                    int windowHeight = getWindowHeight();
                    if (windowHeight > 2000) {
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                                .include(points)
                                .build(), 300));
                    } else {
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                                .include(points)
                                .build(), 180));
                    }
                }
                CNLog.PRINTDATA("计算距离：" + distance);
                CNLog.PRINTDATA("计算距离：" + CNNumUtils.caclutSaveOnePoint(distance / 1000));


                addMarker(fromPoint, toPoint);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    /**
     * Adds one pin whose title is set but whose info window is disabled. Each call schedules a
     * camera fit over all of showLatLngs 300 ms later. When addRoute adds both pins in turn, both
     * points are already in the list by the time either fit runs.
     */
    private void addMarker(LatLng startLatLng, String address, boolean isReceived) {
        MarkerOptions options = new MarkerOptions().position(startLatLng);
        if (isReceived) {
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.received));
            options.title(address);
            markerLineReceiver = tencentMap.addMarker(options);
            markerLineReceiver.setInfoWindowEnable(false);
        } else {
            options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.pick));
            options.title(address);
            markerLineSend = tencentMap.addMarker(options);
            markerLineSend.setInfoWindowEnable(false);
        }


        // The fit checks tencentMap because onDestroy may set it to null before the 300 ms delay
        // ends.
        new Handler().postDelayed(() -> {
            CNLog.PRINTDATA("打印数组中坐标点数量：" + showLatLngs.size());
            int windowHeight = getWindowHeight();
            if (tencentMap != null && showLatLngs.size() > 1) {
                if (windowHeight > 2000) {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                            .include(showLatLngs)
                            .build(), 300));
                } else {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                            .include(showLatLngs)
                            .build(), 180));
                }
            }
        }, 300);
    }


    /**
     * Returns at once while mapUiSettings is null, which skips the listener setup and location
     * too. Otherwise it shrinks and places the logo, hides the location button, pads the compass,
     * registers this activity for camera and click events, and starts location when islocation is
     * true.
     */
    private void initmap(boolean islocation) {
        if (mapUiSettings == null) {
            return;
        }
        mapUiSettings.setLogoScale(0.7f);
        mapUiSettings.setLogoPosition(4);
        mapUiSettings.setMyLocationButtonEnabled(false);
        mapUiSettings.setCompassExtraPadding(10, 10);
        tencentMap.setOnCameraChangeListener(this);
        tencentMap.setOnMapClickListener(this);
        if (islocation)
            initLocation();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_route;
    }

    /**
     * Once a device fix has arrived, every camera move copies the camera centre into the send
     * coordinates. Before the first fix it does nothing.
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        if (loactionFinished) {
            latSend = position.target.latitude;
            lonSend = position.target.longitude;
        }

    }

    @Override
    public void onCameraChangeFinished(CameraPosition position) {

    }

    /**
     * Centres the map on the tapped point at zoom 15 with no tilt or rotation.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15.0f, 0, 0)));
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("location quest: ", "success");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.e("location quest: ", "failed");
    }

    @Override
    public void onChanged(Object o) {

    }

    /**
     * Keeps the map's listener and requests one fresh fix, delivered to onLocationChanged on this
     * thread's looper. Return codes 1 to 3 are reported in toasts; any other code shows nothing.
     * locationManager must already be set by initLocation.
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        int error = locationManager.requestSingleFreshLocation(null, RouteActivity.this, Looper.myLooper());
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
            default:
        }
    }

    /**
     * Drops the manager, request and map listener. initLocation must run again before the next
     * activate, because activate calls locationManager.
     */
    @Override
    public void deactivate() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
            locationRequest = null;
            locationChangedListener = null;
        }
    }

    /**
     * Stores every callback's coordinates in myLat and myLong, failed ones included. A fix moves
     * the location dot, marks location finished (which ends locationRunnable's retries) and adds
     * the point to showLatLngs only when the code is ERROR_OK and the map listener is still set.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        CNLog.PRINTDATA("打印定位回调数据：" + tencentLocation.getCity() + "-lat:" + tencentLocation.getLatitude() +
                "-lon:" + tencentLocation.getLongitude() + "-code:" + i + "-locationListener:" + locationChangedListener);
        myLat = tencentLocation.getLatitude();
        myLong = tencentLocation.getLongitude();
        if (i == TencentLocation.ERROR_OK && locationChangedListener != null) {
            Location location = new Location(tencentLocation.getProvider());
            location.setLatitude(myLat);
            location.setLongitude(myLong);
            location.setAccuracy(tencentLocation.getAccuracy());

            locationChangedListener.onLocationChanged(location);
            loactionFinished = true;
            showLatLngs.add(new LatLng(myLat, myLong));
            // isOnlyLocation, or a showOnlyOnce flag that is already false, ends here. Otherwise
            // this is the first such fix since onResume, and the flag is cleared.
            if (isOnlyLocation || !showOnlyOnce) {
                return;
            }
            showOnlyOnce = false;
        }
    }

    /**
     * Records privacy consent, sets coordinate type 1 on the shared manager, creates a request,
     * and makes this activity the map's location source with the rider icon style. tencentMap must
     * already be bound, and setLocMarkerStyle has to run before setMyLocationStyle reads
     * locationStyle.
     */
    private void initLocation() {
        TencentLocationManager.setUserAgreePrivacy(true);
        locationManager = TencentLocationManager.getInstance(this);
        locationManager.setCoordinateType(1);
        locationRequest = TencentLocationRequest.create();
        tencentMap.setLocationSource(this);
        tencentMap.setMyLocationEnabled(true);
        setLocMarkerStyle();
        tencentMap.setMyLocationStyle(locationStyle);
    }

    /**
     * Scales a drawable resource to a square icon, 150 pixels on tall screens and 80 otherwise,
     * without keeping its aspect ratio. For example, a 200 by 100 source becomes 80 by 80 using
     * scale factors 0.4 and 0.8.
     */
    private Bitmap getBitMap(int id) {
        Bitmap BitmapOrg = BitmapFactory.decodeResource(getResources(), id);
        int bitmapwidth = BitmapOrg.getWidth();
        int bitmapheight = BitmapOrg.getHeight();
        // 定义想要的大小
        int newwidth = 80;
        int newheight = 80;
        int windowHeight = getWindowHeight();
        if (windowHeight > 2000) {
            newwidth = 150;
            newheight = 150;
        } else {
            newwidth = 80;
            newheight = 80;
        }

        // 计算缩放比例

        float scalewidth = (float) newwidth / bitmapwidth;
        float scaleheight = (float) newheight / bitmapheight;

        // 取得想要的缩放的Matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scalewidth, scaleheight);

        // 得到新的图片

        Bitmap bitmap = Bitmap.createBitmap(BitmapOrg, 0, 0, bitmapwidth, bitmapheight, matrix, true);
        return bitmap;
    }

    /**
     * Adds the rider marker with a scaled icon and opens its info window at once. The info-window
     * adapter is set on the whole map, so any marker with windows enabled would use it; the
     * address pins disable theirs. Each window build inflates the layout again and recomputes the
     * distance. A camera fit follows 300 ms later, the same as for the pins.
     */
    private void addDriverMarker(LatLng startLatLng) {
        MarkerOptions options = new MarkerOptions().position(startLatLng);
        options.icon(BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.ic_rider)));
        options.title("骑手");
        tencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                CNLogUtil.i("TencentMap添加图层");
                view = View.inflate(RouteActivity.this, R.layout.dialog_line_info2, null);
                tv_info_title = view.findViewById(R.id.tv_info_title);
                showLineInfo(tv_info_title);
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                view = View.inflate(RouteActivity.this, R.layout.dialog_line_info2, null);
                tv_info_title = view.findViewById(R.id.tv_info_title);
                showLineInfo(tv_info_title);
                return view;
            }
        });
        markerDriver = tencentMap.addMarker(options);
        markerDriver.setInfoWindowEnable(true);
        markerDriver.showInfoWindow();

        new Handler().postDelayed(() -> {
            CNLog.PRINTDATA("打印数组中坐标点数量：" + showLatLngs.size());
            int windowHeight = getWindowHeight();
            if (tencentMap != null && showLatLngs.size() > 1) {
                if (windowHeight > 2000) {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                            .include(showLatLngs)
                            .build(), 300));
                } else {
                    tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder()
                            .include(showLatLngs)
                            .build(), 180));
                }
            }
        }, 300);
    }

    /**
     * Builds the device-location marker style around a scaled rider_icon with a stroke width of 1.
     * initLocation calls it just before setMyLocationStyle reads locationStyle.
     */
    private void setLocMarkerStyle() {
        locationStyle = new MyLocationStyle();
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(getBitMap(R.mipmap.rider_icon));
        locationStyle.icon(descriptor);
        locationStyle.strokeWidth(1);
        locationStyle.fillColor(R.color.main_color2);
    }

    private boolean locationOrMap = false;

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

    /**
     * onResume and locationRunnable reset it to false. While it is true, onLocationChanged returns
     * before the showOnlyOnce step.
     */
    private boolean isOnlyLocation = false;

    /**
     * Cleared by onResume for orders that are pending or in progress, and by the first good fix
     * otherwise.
     */
    private boolean showOnlyOnce = true;

    /**
     * Sets the map to null before the base teardown, so camera fits still pending skip. It then
     * stops the driver poll and the arrival-label loop. locationHandler ends on its own after a
     * fix or five ticks.
     */
    @Override
    protected void onDestroy() {
        tencentMap = null;
        super.onDestroy();
        handlerDriver.removeCallbacks(runnableDriver);
        handler.removeCallbacks(runnable);
    }

    /**
     * Each time the screen leaves the foreground, it clears all overlays and drops the location
     * manager, request and listener; onResume redraws. tencentMap and supportMapFragment must both
     * be set, which initmapFragment does.
     */
    @Override
    protected void onPause() {
        super.onPause();
        tencentMap.clearAllOverlays();
        supportMapFragment.onPause();
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager = null;
        }
        if (locationRequest != null) {
            locationRequest = null;
        }
        if (locationChangedListener != null) {
            locationChangedListener = null;
        }
    }

    /**
     * Each resume checks complaints again, binds the map and redraws by orderType. Pending orders
     * pin both addresses. In-progress orders pin them too unless the status is 2 or 3. Any other
     * orderType starts device location along with the once-a-second retry. The system bars then
     * get dark icons, switching automatically by background brightness.
     */
    @Override
    protected void onResume() {
        super.onResume();
        judgeOrderComplain();
        initmapFragment();
        isOnlyLocation = false;
        showOnlyOnce = true;

        if (orderType == 0) {   //待支付
            initmap(false);
            showOnlyOnce = false;
            addRoute(true);
        } else if (orderType == 1) {//进行中
            initmap(false);
            showOnlyOnce = false;
            int orderStatus = data.getOrderStatus();
            // At status 2 or 3 nothing is drawn here; the driver poll's getCoordinate redraws the
            // addresses together with the driver.
            if (orderStatus == 2 || orderStatus == 3) {
            } else
                addRoute(true);
        } else {
            initmap(true);
            locationHandler.post(locationRunnable);
        }

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();

    }

    /**
     * Uses the same layout and sizing as deleteTask, but keeps the layout's own message. Confirm
     * calls cancelOrder and closes the dialog straight away, before any reply arrives.
     */
    private void cancelTask(String orderId) {
        Dialog dialog = new Dialog(mContext, R.style.AlertDialogStyle);
        View view = View.inflate(mContext, R.layout.view_alertdialog6, null);
        TextView cancel_tv = view.findViewById(R.id.cancel_tv);
        TextView confirm_tv = view.findViewById(R.id.confirm_tv);
        cancel_tv.setText("取消");
        confirm_tv.setText("确定");
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        //调整dialog背景大小
        view.setMinimumHeight((int) (ScreenSizeUtils.getInstance(mContext).getScreenHeight() * 0.23f));
        Window dialogWindow = dialog.getWindow();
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
                CNLog.PRINTDATA("打印取消订单参数：" + orderId);
                cancelOrder(orderId);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Success shows a toast, posts "event_update_datas" on the RxBus and closes the screen.
     * Failure shows a toast and logs the message.
     */
    private void cancelOrder(String orderId) {
        RetrofitNetwork.getInstance().cancelOrder(mContext, orderId, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                CNToast.show(mContext, "取消成功！");
                RxBusUtils.get().postRxEvent("event_update_datas");
                RouteActivity.this.finish();
            }

            @Override
            public void error(String msg) {
                CNToast.show(mContext, "取消失败！");
                CNLog.PRINTDATA("取消订单失败：" + msg);
            }
        });
    }

    /**
     * Opens PayOrderActivity with the computed amount and add set to false, while the add-price
     * popup sends true. orderType is sent as "1" whatever the order's own type.
     */
    private void payTask(String orderId, String price) {
        Intent intent = new Intent(mContext, PayOrderActivity.class);
        intent.putExtra("orderid", orderId);
        intent.putExtra("price", price);
        intent.putExtra("add", false);
        intent.putExtra("orderType", "1");
        mContext.startActivity(intent);
    }

    /**
     * Bottom popup for raising the price. Each of the five preset chips fills the input with 3, 6,
     * 9, 12 or 15, highlights itself and resets the other four; the user may type any value
     * instead. The next-step button sends the trimmed input unchecked as the price, with add set
     * to true, so an empty field goes out as "". The window behind is dimmed to 0.5 and returns to
     * 1 through the close and next-step buttons.
     */
    private void showAddPriceMenu(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_tips_add, null, false);
        ImageView finish = (ImageView) contentView.findViewById(R.id.finish);
        TextView s_yuan = contentView.findViewById(R.id.s_yuan);
        TextView l_yuan = contentView.findViewById(R.id.l_yuan);
        TextView j_yuan = contentView.findViewById(R.id.j_yuan);
        TextView sr_yuan = contentView.findViewById(R.id.sr_yuan);
        TextView sw_yuan = contentView.findViewById(R.id.sw_yuan);
        TextView next_step = contentView.findViewById(R.id.next_step);
        EditText input_data = contentView.findViewById(R.id.input_data);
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
        // A tap shows the keyboard, then 100 ms later toggles the soft input from a Timer thread.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CNKeyboardUtil.show(v);
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }, 100);
            }
        };
        CNKeyboardUtil.enableKeyboard((Activity) mContext);
        EditText tv_introduce = input_data;
        tv_introduce.setOnClickListener(clickListener);
        tv_introduce.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置布局适应键盘（重要）
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//显示键盘（重要）
        popupWindow.setAnimationStyle(R.style.pw_bottom_anim_style);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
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
                Intent intent = new Intent(mContext, PayOrderActivity.class);
                intent.putExtra("price", input_data.getText().toString().trim());
                intent.putExtra("add", true);
                intent.putExtra("orderid", data.getOrderId());
                intent.putExtra("orderType", "1");
                mContext.startActivity(intent);
                popupWindow.dismiss();
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the alpha of the whole activity window, where 1 is fully opaque. mContext must be this
     * Activity for the cast.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Confirms receipt through AppDialog; operationGoods runs only when the callback reports true.
     */
    private void completedTask(String orderId) {
        AppDialog.ShowDialog(mContext, R.layout.view_alertdialog_ok_order, new DialogCallBack() {
            @Override
            public void buttonClick(boolean b) {
                if (b) {
                    operationGoods(orderId);
                }
            }
        });
    }

    /**
     * Sends {"orderId": id, "status": 4} as a JSON body. Success posts the update event, shows
     * "已完工" and closes the screen. Failure shows a custom toast and the screen stays open. Both
     * paths hide the LoadingDialog.
     */
    private void operationGoods(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            //创建字段
            jsonObject.put("orderId", orderId);
            jsonObject.put("status", 4);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));

        RetrofitNetwork.getInstance().operationGoods(mContext, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object result) {
                RxBusUtils.get().postRxEvent("event_update_datas");
                CNToastCustom.showCustomToast(mContext, "已完工", 180, 60, 10, 179, 14, false);
                LoadingDialog.unShow();
                RouteActivity.this.finish();

            }

            @Override
            public void error(String msg) {
                CNToastCustom.showCustomToast(mContext, "确认失败", 180, 60, 10, 179, 14, false);
                CNLog.PRINTDATA("确认失败：error");
                LoadingDialog.unShow();
            }
        });
    }

    /**
     * Opens EvaluationActivity with the order id and the order type, both as text.
     */
    private void toEvaluation(String orderId, String type) {
        Intent intent = new Intent(mContext, EvaluationActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderType", type);
        mContext.startActivity(intent);
    }
}
