/*
 * Lets the user confirm a delivery address from their current position. Continuous AMap location
 * fixes fill the address labels, and each fix starts three asynchronous geocode lookups that store
 * province, city and district codes in fields. Once all three are set, the fix handler posts them
 * to the location-report endpoint until a report returns code 200. That response sets flag and
 * sends a message whose handler places a pinned marker at the last fix on the Tencent map and
 * centers the camera there. The confirm button copies the street label into the shared
 * Constant.GetGoodsAddress and closes.
 */
package com.lorvivan.ylzcustomer;

import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.api.Api;
import com.lorvivan.ylzcustomer.callback.SameCityLocationCallback;
import com.lorvivan.ylzcustomer.callback.entity.LocationEntity;
import com.lorvivan.ylzcustomer.common.Constant;
import com.lorvivan.ylzcustomer.databinding.ActivityChooseAddressOnMapBinding;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class CountryChooseAddressOnMapActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityChooseAddressOnMapBinding> implements AMapLocationListener {

    /**
     * Owned by this activity: started in initData, then stopped and destroyed in onDestroy.
     */
    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption locationClientOption;
    /**
     * Set in initmap. The handler skips drawing while it is null, which is also the case after
     * onDestroy.
     */
    private TencentMap tencentMap;
    /**
     * The marker added after a successful report; onDestroy removes it.
     */
    Marker mCustomMarker;
    /**
     * Screen pixel position where the marker is pinned, taken from the camera target at the moment
     * the marker is drawn.
     */
    Point markerPoint;
    /**
     * City of the latest fix, used as the city argument of every geocode query.
     */
    private String currentCity;
    /**
     * Latest fix coordinates, read by the handler when it places the marker.
     */
    private double lat;//纬度
    private double lnt;//经度
    /**
     * Administrative codes written by the geocode callbacks. Each stays null until its lookup
     * succeeds, and later lookups overwrite it.
     */
    private String cCode;
    private String aCode;
    private String pCode;
    /**
     * Becomes true after a report returns code 200 and is not reset here, so later fixes send no
     * more reports once it is set.
     */
    private boolean flag;

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The client gets its options before startLocation, so even the first fix uses high
        // accuracy, address data and the 2000 ms interval.
        aMapLocationClient = new AMapLocationClient(this);
        locationClientOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationClientOption.setNeedAddress(true);
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Requests a fix every 2000 ms; each successful fix reruns the three lookups and the
        // report check.
        locationClientOption.setInterval(2000);
        aMapLocationClient.setLocationListener(this);
        aMapLocationClient.setLocationOption(locationClientOption);
        aMapLocationClient.startLocation();
        initmap();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_choose_address_on_map;
    }

    @Override
    protected void onResume() {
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
    public void onChanged(Object o) {

    }

    private void initmap() {
        //获取TencentMap实例
        tencentMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_frag)).getMap();
        // Hands the street label back through the static Constant field rather than a result
        // intent, taking whatever text the last fix wrote there.
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.GetGoodsAddress = databind.street.getText().toString();
                finish();
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

        // A failed fix is ignored, so the position and the text keep their last values.
        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
            return;
        }
        // Stored for the handler, which draws at whatever fix is newest when a report succeeds,
        // not necessarily the fix that triggered it.
        lat = aMapLocation.getLatitude();
        lnt = aMapLocation.getLongitude();
        // Concatenating "" turns a null AOI name or address into the text "null" rather than
        // passing null to setText.
        databind.currentAddress.setText(aMapLocation.getAoiName() + "");
        databind.street.setText(aMapLocation.getAddress() + "");
        // Set before the three lookups, which read it as their query city.
        currentCity = aMapLocation.getCity();
        // The lookups are asynchronous and store codes only in their callbacks, so the check below
        // uses codes already stored by earlier lookups, not necessarily the ones for this fix.
        getProvinceCode(aMapLocation.getProvince());
        getCityCode(aMapLocation.getCity());
        getDistrictCode(aMapLocation.getDistrict());

        StringBuffer sb = new StringBuffer();
        //errCode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            sb.append("定位成功" + "\n");
            sb.append("定位类型: " + aMapLocation.getLocationType() + "\n");
            sb.append("经    度    : " + aMapLocation.getLongitude() + "\n");
            sb.append("纬    度    : " + aMapLocation.getLatitude() + "\n");
            sb.append("精    度    : " + aMapLocation.getAccuracy() + "米" + "\n");
            sb.append("提供者    : " + aMapLocation.getProvider() + "\n");

            sb.append("速    度    : " + aMapLocation.getSpeed() + "米/秒" + "\n");
            sb.append("角    度    : " + aMapLocation.getBearing() + "\n");
            // 获取当前提供定位服务的卫星个数
            sb.append("星    数    : " + aMapLocation.getSatellites() + "\n");
            sb.append("国    家    : " + aMapLocation.getCountry() + "\n");
            sb.append("省            : " + aMapLocation.getProvince() + "\n");
            sb.append("市            : " + aMapLocation.getCity() + "\n");
            sb.append("城市编码 : " + aMapLocation.getCityCode() + "\n");
            sb.append("区            : " + aMapLocation.getDistrict() + "\n");
            sb.append("区域 码   : " + aMapLocation.getAdCode() + "\n");
            sb.append("地    址    : " + aMapLocation.getAddress() + "\n");
            sb.append("兴趣点    : " + aMapLocation.getPoiName() + "\n");

        }


        // Reports only once all three codes are known. Until a report succeeds, every later
        // successful fix posts again.
        if (!TextUtils.isEmpty(pCode) && !TextUtils.isEmpty(cCode) && !TextUtils.isEmpty(aCode)) {

            if (!flag) {
                // flag is set only in the response callback, so fixes arriving before the first
                // response can each post another report.
                reportLocation(pCode, cCode, aCode);
            }
        }
    }

    /**
     * Geocodes the province name and stores the adcode of the first match in pCode; s must be
     * non-null because it is trimmed. getCityCode and getDistrictCode follow the same flow and
     * differ only in the field they write and log.
     */
    private void getProvinceCode(final String s) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only result code 1000 is handled; any other code leaves pCode unchanged and
                // shows nothing.
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first match is used, and its coordinates are merely logged.
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();//纬度
                        double longititude = geocodeAddress.getLatLonPoint().getLongitude();//经度
                        pCode = geocodeAddress.getAdcode();
                        Log.e("pCode", "" + geocodeAddress.getAdcode());
                        Log.e("纬度latitude", "" + latitude);
                        Log.e("经度longititude", "" + longititude);
                    } else {
                        // An empty result shows the error toast and keeps the previous code.
                        Toast.makeText(CountryChooseAddressOnMapActivity.this, "地址名出错", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        // All three lookups pass the current city as the city argument.
        GeocodeQuery geocodeQuery = new GeocodeQuery(s.trim(), currentCity);//地址，地址所在的城市名
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);//在地址搜索经纬度
    }

    /**
     * Same flow as getProvinceCode, writing cCode from the city name.
     */
    private void getCityCode(final String s) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();//纬度
                        double longititude = geocodeAddress.getLatLonPoint().getLongitude();//经度
                        cCode = geocodeAddress.getAdcode();
                        Log.e("cCode", "" + geocodeAddress.getAdcode());
                        Log.e("纬度latitude", "" + latitude);
                        Log.e("经度longititude", "" + longititude);
                    } else {
                        Toast.makeText(CountryChooseAddressOnMapActivity.this, "地址名出错", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        GeocodeQuery geocodeQuery = new GeocodeQuery(s.trim(), currentCity);//地址，地址所在的城市名
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);//在地址搜索经纬度
    }

    /**
     * Same flow as getProvinceCode, writing aCode from the district name.
     */
    private void getDistrictCode(final String s) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();//纬度
                        double longititude = geocodeAddress.getLatLonPoint().getLongitude();//经度
                        aCode = geocodeAddress.getAdcode();
                        Log.i("aCode", "" + geocodeAddress.getAdcode());
                        Log.e("纬度latitude", "" + latitude);
                        Log.e("经度longititude", "" + longititude);
                    } else {
                        Toast.makeText(CountryChooseAddressOnMapActivity.this, "地址名出错", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        GeocodeQuery geocodeQuery = new GeocodeQuery(s.trim(), currentCity);//地址，地址所在的城市名
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);//在地址搜索经纬度
    }


    /**
     * 定位上报
     *
     * @param pCode
     */

    private void reportLocation(final String pCode,final String cCode,final String aCode) {
        // Builds {"pCode":…,"cCode":…,"aCode":…} from the parameters, which shadow the fields of
        // the same names.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pCode", pCode);
            jsonObject.put("cCode", cCode);
            jsonObject.put("aCode", aCode);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String jsonStr = jsonObject.toString();

        // Posted as a JSON string with a "type: android" header; SameCityLocationCallback parses
        // the reply into a LocationEntity.
        OkHttpUtils.postString()
                .url(Api.reportLocation())
                .addHeader("type", "android")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonStr)
                .build()
                .execute(new SameCityLocationCallback() {
                    // Errors go only to the base callback. flag stays false, so the next
                    // successful fix retries the report.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }

                    @Override
                    public void onResponse(LocationEntity response, int id) {
                        super.onResponse(response, id);
                        // Only code 200 counts as success: it queues the marker drawing, stops
                        // further reports and shows a toast. Any other code leaves flag false, so
                        // reporting repeats.
                        if (response.getCode() == 200) {
                            Message msg = Message.obtain();
                            msg.what = 1;
                            handler.sendMessage(msg);

                            flag = true;
                            Toast.makeText(CountryChooseAddressOnMapActivity.this, "上报位置成功", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Runs on the thread whose looper created it and acts only on message 1; other message codes
     * fall through the switch.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);

            switch (message.what) {
                case 1:
                    // Uses the latest stored fix, which may be newer than the one that was
                    // reported.
                    LatLng fromLatLng = new LatLng(lat, lnt);
                    MarkerOptions markerOptions = new MarkerOptions().fastLoad(true).icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_get_goods_location)).position(fromLatLng);
                    if (tencentMap != null) {
                        mCustomMarker = tencentMap.addMarker(markerOptions);

                        // The marker is pinned at the screen point of the current camera center,
                        // and the camera then moves to the fix, so the fix ends up under the
                        // pinned marker.
                        LatLng markerLatLong = tencentMap.getCameraPosition().target;
                        markerPoint = tencentMap.getProjection().toScreenLocation(markerLatLong);

                        mCustomMarker.setFixingPointEnable(true);
                        mCustomMarker.setFixingPoint(markerPoint.x, markerPoint.y);

                        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(fromLatLng));

                        //自定义infowindow
                        tencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {

                            @Override
                            public View getInfoWindow(Marker marker) {
                                return View.inflate(CountryChooseAddressOnMapActivity.this, R.layout.tencent_map_counry_info_window, null);
                            }

                            @Override
                            public View getInfoContents(Marker marker) {
                                return View.inflate(CountryChooseAddressOnMapActivity.this, R.layout.tencent_map_counry_info_window, null);
                            }
                        });

                    }
                    break;
            }
        }
    };


    /**
     * 添加一个起始点标记
     *
     * @param startLat
     * @param startLng
     */
    private void addMarkerStart(double startLat, double startLng) {
        LatLng startLatLng = new LatLng(startLat, startLng);
        // The icon comes from the app's assets, and anchor (0.5, 1.0) places the bottom center of
        // the image on the coordinate.
        tencentMap.addMarker(new MarkerOptions(startLatLng)
                .icon(BitmapDescriptorFactory.fromAsset("ic_packed_mark.png"))
                .anchor(0.5f, 1.0f));
    }

    /**
     * 添加一个目标点标记
     *
     * @param endLat
     * @param endLng
     */
    private void addMarkerDestination(double endLat, double endLng) {
        LatLng endLatLng = new LatLng(endLat, endLng);
        // Same as addMarkerStart except for the asset image used.
        tencentMap.addMarker(new MarkerOptions(endLatLng)
                .icon(BitmapDescriptorFactory.fromAsset("ic_unpacked_mark.png"))
                .anchor(0.5f, 1.0f));
    }

    @Override
    protected void onDestroy() {
        // Stopping and destroying the client first ends location callbacks before the rest of the
        // state is released.
        if (aMapLocationClient != null) {
            aMapLocationClient.stopLocation();
            aMapLocationClient.onDestroy();
        }
        // Clearing the map reference means a message that reaches the handler late hits its null
        // check and draws nothing.
        tencentMap = null;
        if (mCustomMarker != null) {
            mCustomMarker.remove();
        }
        markerPoint = null;
        super.onDestroy();
    }

}
