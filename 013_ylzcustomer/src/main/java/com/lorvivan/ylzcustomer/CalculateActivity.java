/*
 * Lets the user pick a shipping start and end address, asks Tencent's route search for a driving
 * route between their coordinates, draws it with start and end markers, and shows the distance.
 * Every pick goes to ChooseLocationDeliveryAddressActivity. selectedPointType records which slot
 * is being filled, and onActivityResult stores the returned text, city and coordinates before
 * calling addRoute. addRoute clears the map and plans only once both latitudes are above zero; the
 * search callback then draws lines, moves the camera, writes the distance label and adds markers.
 * Up to two waypoint rows can be shown and filled, but only start and end feed the route.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.flycode.openapi.map.OpenMapUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNNumUtils;
import com.predictor.library.utils.CNToast;
import com.predictor.library.view.CNTextTool;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.DrivingParam;
import com.tencent.lbssearch.object.result.DrivingResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityCalculateDistanceBinding;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 地址距离计算页面
 */
public class CalculateActivity extends BaseActivity<BaseViewModel, ActivityCalculateDistanceBinding> implements EasyPermissions.PermissionCallbacks {

    /**
     * 选择地址请求编码
     */
    private static final int RESULT_CODE = 1;
    //发货方地址
    private String address1 = "";
    //收货方地址
    private String address2 = "";
    /**
     * Address texts of the picked ends. Navigation stays blocked while either one is null.
     */
    private String endName;
    private String startName;
    /**
     * 发货方经纬度坐标
     */
    private double latStart = 0;
    private double lonStart = 0;
    /**
     * 收货方经纬度坐标
     */
    private double latEnd = 0;
    private double lonEnd = 0;

    /**
     * Markers from the last route drawn. They are replaced on each successful search after
     * clearAllOverlays has removed the old ones.
     */
    private Marker markerLineReceiver;
    private Marker markerLineSend;
    /**
     * Number of waypoint rows opened by the add button; each delete button decrements it.
     */
    private int count;
    /**
     * 当前选择的地址类型
     * 0==发货方地址
     * 1==收货方地址
     * <p>
     * 2==途经地一
     * 3==途经地二
     */

    private int selectedPointType = 0;
    //发货方定位地址
    private String addressTitle;
    //收货方定位地址
    private String addressTitleForReceive;
    //发货方市
    private String cityStart = "";
    //收货方市
    private String cityEnd = "";
    /**
     * 定义腾讯地图控件
     */
    protected TencentMap tencentMap;
    /**
     * ui设置器
     */
    protected UiSettings mapUiSettings;
    /**
     * The map fragment found by id in onCreate; tencentMap is taken from it.
     */
    protected SupportMapFragment supportMapFragment;
    protected FragmentManager fm;

    /**
     * Requests location and phone-state permissions without waiting for the answer, then takes the
     * map from the fragment with id map_frag.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        //申请定位等必要权限
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.READ_PHONE_STATE};
        // When a permission is missing, EasyPermissions asks with request code 0 and reports to
        // onPermissionsGranted or onPermissionsDenied, which only log.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            Log.i("location", "已获取权限");
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "必要的权限", 0, perms);
        }


        fm = getSupportFragmentManager();
        // 地图实例化
        supportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_frag);
        tencentMap = supportMapFragment.getMap();
        // UI settings are read only when the fragment returned a map; otherwise mapUiSettings
        // stays null.
        if (tencentMap != null) {
            // 获取UiSettings对象
            mapUiSettings = tencentMap.getUiSettings();
        }

    }

    @Override
    protected void initData() {
        // Only wires the click listeners; the map is set up in onCreate.
        initListener();

    }

    /**
     * 获取屏幕高度
     * @return 屏幕高度，单位为像素
     */
    private int getWindowHeight() {
        // Height of the default display in pixels, used to choose the camera padding around the
        // route.
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        // 获取屏幕分辨率
        Point point = new Point();
        display.getSize(point);

        //  point.x与point.y分别是屏幕的宽高，单位为像素
        int height = point.y;
        return height;
    }

    private void addRoute() {
        // Coordinates start at 0, so a latitude of 0 or below counts as not picked yet. For
        // example, after choosing only the start, latEnd is still 0 and nothing is drawn.
        if (latEnd > 0 && latStart > 0) {

            // Old lines and markers are removed before the new search, so each pick leaves a
            // single route on the map.
            tencentMap.clearAllOverlays();

            LatLng latStart1 = new LatLng(latStart, lonStart);
            LatLng latEnd1 = new LatLng(latEnd, lonEnd);
            //按照经纬度进行画点
            getDrivingRoute(latStart1, latEnd1);

        }
    }

    private void getDrivingRoute(final LatLng latLngFrom, LatLng latLngTo) {
        // Identical start and end points give a toast and no search.
        if (latLngFrom.equals(latLngTo)) {
            CNToast.show(CalculateActivity.this, "收发货地址相同，请重新选取！");
            return;
        }
        //DrivingParam 设置驾车路线请求参数
        final DrivingParam drivingParam = new DrivingParam(latLngFrom, latLngTo);
        //设置道路类型，多种选择属性
        drivingParam.roadType(DrivingParam.RoadType.ON_SIDE_ROAD);
        //设置当前车辆的方向角,车头正北方，顺时针
        drivingParam.heading(90);
        //设置定位精度
        drivingParam.accuracy(30);
        // A new TencentSearch is created for every request, and its answer arrives later through
        // the listener.
        TencentSearch tencentSearch = new TencentSearch(this);
        tencentSearch.getRoutePlan(drivingParam, new HttpResponseListener<DrivingResultObject>() {
            @Override
            public void onSuccess(int i, DrivingResultObject drivingResultObject) {
                // onDestroy sets tencentMap to null, so an answer that arrives after the screen is
                // gone draws nothing.
                if (drivingResultObject == null || tencentMap == null) {
                    return;
                }
                float distance=0;
                // Each route gets its own green line with arrows and a camera move fitted to its
                // points. distance keeps the value of the last route in the loop.
                for (DrivingResultObject.Route route : drivingResultObject.result.routes) {
                    List<LatLng> lineList = route.polyline;
                    distance = route.distance;
                    tencentMap.addPolyline(new PolylineOptions().addAll(lineList).color(Color.parseColor("#009d3c")).width(20).arrow(true));

                    int windowHeight = getWindowHeight();
                    // Screens taller than 2000 px get 300 px of padding around the route bounds;
                    // smaller screens get 180 px.
                    if (windowHeight > 2000) {
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(lineList).build(), 300));
                    } else {
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(lineList).build(), 180));
                    }
                }
                CNLog.PRINTDATA("计算距离：" + distance);
                // route.distance is treated as metres. For 850, the kilometre value is 0.85 before
                // CNNumUtils.caclutSaveOnePoint rounds it; if the rounded value is below 1, the
                // metre figure is shown instead. A value such as 12345 is shown in km.
                double distanceResult = (double) distance / 1000;
                float distanceKm = CNNumUtils.caclutSaveOnePoint(distanceResult);
                if (distanceKm < 1) {
                    float distanceM = CNNumUtils.caclutSaveOnePoint(distance);
                    CNTextTool.getBuilder("地址距离为：")
                            .setContext(mContext)
                            .append(distanceM + "m")
                            .setBold()
                            .setForegroundColor(Color.parseColor("#009D3C"))
                            .setBold()
                            .into(databind.tvDistance);
                } else {
                    CNTextTool.getBuilder("地址距离为：")
                            .setContext(mContext)
                            .append(distanceKm + "km")
                            .setBold()
                            .setForegroundColor(Color.parseColor("#009D3C"))
                            .setBold()
                            .into(databind.tvDistance);
                }

                // Markers are added after the lines, titled with the city strings stored by
                // onActivityResult.
                addMarker(latLngFrom, latLngTo);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // Only the distance label is cleared; the overlays already removed by addRoute
                // stay removed.
                databind.tvDistance.setText("");
                CNToast.show(CalculateActivity.this, "路线规划失败，请稍后重试！");
            }
        });

    }

    /**
     * 添加标注
     *
     * @param latLngFrom
     * @param latLngTo
     */
    private void addMarker(LatLng latLngFrom, LatLng latLngTo) {

        // The start marker takes the sender's city as its title, and the end marker takes the
        // receiver's city.
        addMarker(latLngFrom, addressTitle, false);
        addMarker(latLngTo, addressTitleForReceive, true);

    }

    /**
     * When isReceive is true, the end icon is used and the marker is kept in markerLineReceiver;
     * otherwise the start icon is used and it goes to markerLineSend. In both cases the info
     * window is enabled so the title can show.
     */
    private void addMarker(LatLng latLng, String addressTitle, boolean isReceive) {

        MarkerOptions markerOptions = new MarkerOptions().position(latLng);

        if (isReceive) {
            //自定义标注图标
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_end_point));
            //设置title属性
            markerOptions.title(addressTitle);

            //添加标注到地图上
            markerLineReceiver = tencentMap.addMarker(markerOptions);
            //设置infoWindow可见
            markerLineReceiver.setInfoWindowEnable(true);
        } else {
            //自定义标注图标
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_start_point));
            //设置title属性
            markerOptions.title(addressTitle);

            //添加标注到地图上
            markerLineSend = tencentMap.addMarker(markerOptions);
            //设置infoWindow可见
            markerLineSend.setInfoWindowEnable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // The map is set to null before the super call, so pending route callbacks see it gone and
        // return early.
        tencentMap = null;

        super.onDestroy();
    }

    private void initListener() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        databind.daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation needs both ends picked.
                if (startName != null && endName != null) {
                    // Coordinates are turned into strings by concatenation, for example "0.0" when
                    // an extra was missing.
                    OpenMapUtil.openMapPopupWindow(CalculateActivity.this, v, startName, endName, latStart + "", lonStart + "", latEnd + "", lonEnd + "");
                } else {
                    CNToast.show(mContext, "请选择需要计算的起点和终点地址！");
                }
            }
        });


        databind.addTujingdi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap shows waypoint row one, the second also shows row two, and any
                // further tap shows the limit toast.
                if (count < 2) {
                    count++;
                    if (count == 1) {
                        databind.rlGoThrough1.setVisibility(View.VISIBLE);
                        databind.splitLine2.setVisibility(View.VISIBLE);
                        databind.rlGoThrough2.setVisibility(View.GONE);
                        databind.splitLine3.setVisibility(View.GONE);

                    } else if (count == 2) {
                        databind.rlGoThrough1.setVisibility(View.VISIBLE);
                        databind.splitLine2.setVisibility(View.VISIBLE);
                        databind.rlGoThrough2.setVisibility(View.VISIBLE);
                        databind.splitLine3.setVisibility(View.VISIBLE);
                    }

                } else {
                    count--;
                    Toast.makeText(CalculateActivity.this, "最多添加两条途径地", Toast.LENGTH_LONG).show();
                }
            }
        });

        //删除途经地一
        databind.ivGoThought1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the row and decrements count; the address text in the row is left
                // unchanged.
                count--;
                databind.rlGoThrough1.setVisibility(View.GONE);
                databind.splitLine2.setVisibility(View.GONE);
            }
        });
        //删除途经地二
        databind.ivGoThought2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count--;
                databind.rlGoThrough2.setVisibility(View.GONE);
                databind.splitLine3.setVisibility(View.GONE);
            }
        });

        databind.startEndChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps only the two displayed texts. startName, endName, the cities and the
                // coordinates keep their picked ends, so the route and navigation stay the same.
                address1 = databind.startPoint.getText().toString();
                address2 = databind.endPoint.getText().toString();
                databind.startPoint.setText(address2);
                databind.endPoint.setText(address1);
            }
        });
        databind.rlStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedPointType is set before launching so that onActivityResult knows which
                // slot the answer fills. All four pickers share the request code RESULT_CODE.
                selectedPointType = 0;
                Intent intent = new Intent(CalculateActivity.this, ChooseLocationDeliveryAddressActivity.class);
                startActivityForResult(intent, RESULT_CODE);

            }
        });
        databind.rlEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPointType = 1;
                Intent intent = new Intent(CalculateActivity.this, ChooseLocationDeliveryAddressActivity.class);
                startActivityForResult(intent, RESULT_CODE);

            }
        });
        //途经地一
        databind.rlGoThrough1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPointType = 2;
                Intent intent = new Intent(CalculateActivity.this, ChooseLocationDeliveryAddressActivity.class);
                startActivityForResult(intent, RESULT_CODE);

            }
        });
        //途经地二
        databind.rlGoThrough2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPointType = 3;
                Intent intent = new Intent(CalculateActivity.this, ChooseLocationDeliveryAddressActivity.class);
                startActivityForResult(intent, RESULT_CODE);

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result code, not the request code, is compared with RESULT_CODE, so any
        // answer that returns result code 1 is handled here.
        if (resultCode == RESULT_CODE) {

            // Slots 0 and 1 store the city, the coordinates (0 when an extra is missing) and the
            // address. The text field changes only for a non-empty address, while startName and
            // endName take the value even when it is null.
            String address = data.getStringExtra("address");
            if (selectedPointType == 0) {
                cityStart = data.getStringExtra("city");
                addressTitle = cityStart;
                latStart = data.getDoubleExtra("lat", 0);
                lonStart = data.getDoubleExtra("lon", 0);
                startName = address;
                if (address != null) {
                    if (!address.isEmpty()) {
                        databind.startPoint.setText(address);

                    }
                }
                CNLog.PRINTDATA("打印返回的地址：" + address + "-address:" + addressTitle);

            } else if (selectedPointType == 1) {
                cityEnd = data.getStringExtra("city");
                addressTitleForReceive = cityEnd;
                latEnd = data.getDoubleExtra("lat", 0);
                lonEnd = data.getDoubleExtra("lon", 0);
                endName = address;
                if (address != null) {
                    if (!address.isEmpty()) {
                        databind.endPoint.setText(address);

                    }
                }
            } else if (selectedPointType == 2) {
                // Waypoint picks only update their text field and are not used when planning the
                // route.
                if (address != null) {
                    if (!address.isEmpty()) {
                        databind.roadPoint1.setText(address);
                    }
                }
            } else if (selectedPointType == 3) {
                if (address != null) {
                    if (!address.isEmpty()) {
                        databind.roadPoint2.setText(address);
                    }
                }
            }

            // Runs after every handled pick, waypoint ones included, so the start-to-end route is
            // redrawn each time.
            addRoute();

        }

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_calculate_distance;
    }

    @Override
    public void onChanged(Object object) {
    }

    /**
     * System bar styling is applied again on each resume: dark icons, switching automatically at a
     * 0.2 threshold.
     */
    @Override
    public void onResume() {
        super.onResume();
        //设置沉浸栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();

    }

    /**
     * Both permission outcomes are only logged.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Log.e("location quest: ", "success");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Log.e("location quest: ", "failed");
    }
}
