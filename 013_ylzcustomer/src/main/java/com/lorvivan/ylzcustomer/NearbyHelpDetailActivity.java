/*
 * Shows nearby places of one kind around the user's current position on a Tencent map. initData
 * reads the place kind from the launching intent, sets up the map and a Tencent location manager,
 * and registers the activity as the map's location source; the map then calls activate, which
 * starts location updates. Each good fix is passed on to the map and stored in lat and lnt. While
 * search is still true, each fix also starts a Tencent keyword search in the fix's city around
 * that point. The first non-empty result list fills the recycler view and clears search, so later
 * fixes only move the location dot.
 */
package com.lorvivan.ylzcustomer;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.flycode.openapi.map.OpenMapUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNNumUtils;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.map.geolocation.TencentLocationUtils;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.SupportMapFragment;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.AddressNearbyAdapter;
import com.lorvivan.ylzcustomer.callback.entity.SiteBean;
import com.lorvivan.ylzcustomer.callback.entity.TXPoiAddressBean;
import com.lorvivan.ylzcustomer.databinding.ActivityNearbyDetailStationBinding;
import com.lorvivan.ylzcustomer.view.LoadingDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class NearbyHelpDetailActivity extends BaseActivity<BaseViewModel, ActivityNearbyDetailStationBinding> implements
        PoiSearch.OnPoiSearchListener, LocationSource, TencentLocationListener {

    /**
     * Current AMap query; onPoiSearched accepts a reply only when it belongs to this query, so
     * replies to earlier queries are ignored after doSearchQuery builds a new one.
     */
    private PoiSearch.Query query;// Poi查询条件类
    String titleName;// 类型
    private PoiSearch poiSearch;// POI搜索
    private String keyWord = "";// 要输入的poi搜索关键字
    private String currentCity = "北京";
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private LatLonPoint searchLatlonPoint;// 搜索中心点
    private FragmentManager fm;
    private SupportMapFragment supportMapFragment;
    protected TencentMap tencentMap;
    protected UiSettings mapUiSettings;
    DecimalFormat decimalFormat;
    private List<PoiItem> list;
    private AddressNearbyAdapter adapter;
    Handler handler = new Handler();
    /**
     * Restarts the site query from the first page with the current keyword; pageIndex is reset
     * before the call so the query does not continue from a later page.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            pageIndex = 1;
            getSearchResults(keyWord, pageIndex + "");
        }
    };
    private int pageIndex = 1;// 第一页

    private LocationSource.OnLocationChangedListener locationChangedListener;
    //定位功能时需要用到的类
    private TencentLocationManager locationManager;
    //定位功能时需要用到的类
    private TencentLocationRequest locationRequest;

    private MyLocationStyle locationStyle;

    private TXPoiAddressBean bean;
    /**
     * Latest position from onLocationChanged; searchPoi centres its region on it and each list row
     * measures its distance from it.
     */
    private double lat;
    private double lnt;
    /**
     * Stays true until searchPoi gets a non-empty result, so every location fix before then runs
     * the search again and fixes after it do not.
     */
    boolean search = true;

    /**
     * Asks the view model for sites matching the keyword in currentCity at the given page and
     * observes the returned LiveData with this activity as owner. The list is hidden when the
     * reply's data is empty and shown otherwise; a null reply or a null count leaves visibility as
     * it was.
     */
    private synchronized void getSearchResults(String keyWord, String pageIndex) {
        viewmodel.getSite("YOUR_TENCENT_MAP_KEY", keyWord, currentCity, pageIndex)
                .observe(this, new Observer<SiteBean>() {
                    @Override
                    public void onChanged(SiteBean siteBean) {
                        if (siteBean != null) {
                            if (siteBean.getCount() != null) {
                                if (siteBean.getData().isEmpty()) {
                                    databind.recyclerview.setVisibility(View.GONE);
                                } else {
                                    databind.recyclerview.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * The manager and request are built before the null check so activate can use them even when
     * no map was found; only the map wiring is skipped then. The request asks for an update every
     * 1000 ms.
     */
    private void initLocation() {
        locationManager = TencentLocationManager.getInstance(this);
        locationManager.setCoordinateType(1);

        locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(1000);

        if (tencentMap == null) {
            return;
        }
        // Makes the map call activate with its own listener, which starts the updates handled by
        // onLocationChanged.
        tencentMap.setLocationSource(this);
        //显示定位蓝点
        tencentMap.setMyLocationEnabled(true);
        tencentMap.setMyLocationStyle(locationStyle);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // Fixes are forwarded only while a map listener is set, that is between activate and
        // deactivate; an error code or no listener only closes the loading dialog.
        if (i == TencentLocation.ERROR_OK && locationChangedListener != null) {

            // Copies the Tencent fix into an Android Location, the type the map's listener takes,
            // keeping provider, coordinates and accuracy.
            Location location = new Location(tencentLocation.getProvider());
            //设置经纬度
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            //设置精确度
            location.setAccuracy(tencentLocation.getAccuracy());

            locationChangedListener.onLocationChanged(location);

            this.lat = location.getLatitude();
            this.lnt = location.getLongitude();

            // The city of each fix replaces currentCity before the search starts on the UI thread,
            // so results come from the city the user is in.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (search) {
                        currentCity = tencentLocation.getCity();
                        searchPoi(keyWord);
                    }
                }
            });
        } else {
            LoadingDialog.unShow();
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
        Log.v("State changed", s + "===" + s1);
    }

    /**
     * Called by the map once this activity is its location source. Codes 1, 2 and 3 from
     * requestLocationUpdates each show a toast; any other code shows nothing. Updates arrive on
     * the looper of the calling thread.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;

        //创建定位请求
        int error = locationManager.requestLocationUpdates(
                locationRequest, this, Looper.myLooper());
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

                break;
        }
    }


    /**
     * Stops updates to this listener and drops the manager, request and map listener, so
     * onLocationChanged stops forwarding fixes.
     */
    @Override
    public void deactivate() {
        locationManager.removeUpdates(this);
        locationManager = null;
        locationRequest = null;
        locationChangedListener = null;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_nearby_detail_station;
    }

    /**
     * Permissions are requested without waiting for the answer, and the rest of setup runs at
     * once. The loading dialog opened here is closed by a failed fix, a failed search or the first
     * non-empty search result.
     */
    @Override
    protected void initData() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(this, permissions)) {// 若已有权限
            Log.i("location", "已获取权限");
        } else {// 若尚未授权，请求权限
            EasyPermissions.requestPermissions(this, "缺少必要的权限，请先开通权限", 0, permissions);
        }

        LoadingDialog.show(mContext);
        fm = getSupportFragmentManager();
        supportMapFragment = (SupportMapFragment) fm.findFragmentById(R.id.map_frag);
        if (supportMapFragment != null) {
            tencentMap = supportMapFragment.getMap();
        }

        initLocation();
        keyWord = getIntent().getStringExtra("name");
        databind.title.setText("附近" + keyWord);
        // The title keeps the name passed in, while the search uses the replacement keyword; a
        // name of 货运市场 shows as 附近货运市场 but searches for 货站.
        if (keyWord.equals("货运市场")) {
            keyWord = "货站";
        }
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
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

    /**
     * 初始化定位
     */
    private void init() {
        // Builds an AMap client set for a single high-accuracy fix and starts it at once.
        mlocationClient = new AMapLocationClient(this);
        // 初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 单次定位，定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();//启动定位
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Starts an asynchronous AMap POI search for the keyword, limited to the region city and to a
     * 1000 m circle around the given point, asking for the first page of up to 20 items; the reply
     * goes to onPoiSearched.
     */
    protected void doSearchQuery(String keyWord, String region, double lat, double lnt) {// 第一个参数表示POI搜索关键字，第二个参数表示POI搜索类型，
        // 第三个参数表示POI搜索区域
        CNLogUtil.i("vijoz-keyWord：" + keyWord + "-region:" + region + "-lat:" + lat + "-lnt:" + lnt);
        query = new PoiSearch.Query(keyWord, "生活服务|汽车服务|汽车维修|汽车销售|摩托车服务|餐饮服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|金融保险服务|事件活动|室内设施|商务住宅|政府机构及社会团体|公司企业|地名地址信息|购物服务|交通设施服务|道路附属设施|公共设施|通行设施|科教文化服务", region);

        query.setCityLimit(true); // 限定在指定城市内搜索
        query.setPageSize(20);// 设置每页最多返回20条poi item
        query.setPageNum(0);// 设置查第一页
        searchLatlonPoint = new LatLonPoint(lat, lnt);
        poiSearch = new PoiSearch(this, query);// 查询实例
        poiSearch.setOnPoiSearchListener(this);// 搜索监听
        // 设置搜索区域为以lp点为圆心，其周围1000米范围
        poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 1000, true));
        poiSearch.searchPOIAsyn();// 开始搜索
    }


    /**
     * Runs a Tencent keyword search in currentCity centred on lat and lnt, with automatic
     * extension turned off, asking for up to 20 results.
     */
    protected void searchPoi(String keyWord) {

        TencentSearch qqSearch = new TencentSearch(this);
        //创建区域检索参数类

        SearchParam.Region region = new SearchParam.Region(currentCity).center(new LatLng(lat, lnt)).autoExtend(false);
        //创建搜索参数类
        SearchParam ps = new SearchParam(keyWord, region);
        ps.pageSize(20);
        //发起检索
        HttpResponseListener<BaseObject> listener = new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // A failed request closes the loading dialog and shows the service message; search
                // stays true, so the next fix tries again.
                LoadingDialog.unShow();
                Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // A null reply, null data or an empty list returns without closing the loading
                // dialog and leaves search true for the next fix.
                if (baseObject == null) {
                    return;
                }
                SearchResultObject result = ((SearchResultObject) baseObject);
                if (result.data == null) {
                    return;
                }

                if (result.data != null && result.data.size() > 0) {
                    // Cleared first so later location fixes stop running the search and rebuilding
                    // the list.
                    search = false;
                    LoadingDialog.unShow();
                    databind.recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                    databind.recyclerview.setAdapter(new CommonAdapter<SearchResultObject.SearchResultData>(mContext, R.layout.item_nearby_detail, result.data) {
                        @Override
                        protected void convert(ViewHolder holder, SearchResultObject.SearchResultData dataDTO, int i) {
                            String phoneNumber = dataDTO.tel;
                            LatLng myLatLng = new LatLng(dataDTO.latLng.getLatitude(), dataDTO.latLng.getLongitude());
                            // Straight-line distance in metres between the place and the user's
                            // last stored position.
                            double distance = TencentLocationUtils.distanceBetween(myLatLng.getLatitude(), myLatLng.getLongitude(), lat, lnt);
                            // Below 1000 m the value is shown in metres; otherwise it is divided
                            // by 1000 and shown in km, so 850 gets the m suffix and 2400 is
                            // formatted from 2.4 with km.
                            String distanceText = distance < 1000 ? CNNumUtils.caclutSaveOnePoint(distance) + "m" : CNNumUtils.caclutSaveOnePoint(distance / 1000) + "km";
                            // The call button is hidden when the place has no phone number, so its
                            // click handler only runs with a number.
                            if (phoneNumber == null || phoneNumber.isEmpty()) {
                                holder.setVisible(R.id.telephone, false);
                            } else {
                                holder.setVisible(R.id.telephone, true);
                            }
                            holder.setText(R.id.tv_distance, distanceText);
                            holder.setText(R.id.position, dataDTO.title);
                            holder.setText(R.id.detail_position, dataDTO.address);

                            holder.getView(R.id.telephone).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + phoneNumber);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            });
                            holder.getView(R.id.iv_navigation).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // These locals hide the activity's lat field; they hold the
                                    // place's coordinates as strings, passed to the map chooser
                                    // with the title.
                                    String title = dataDTO.title;
                                    String lat = dataDTO.latLng.getLatitude() + "";
                                    String lon = dataDTO.latLng.getLongitude() + "";
                                    OpenMapUtil.openMapPopupWindow(NearbyHelpDetailActivity.this, view, title , lat, lon);
                                }
                            });
                        }

                    });
                }
            }
        };
        qqSearch.search(ps, listener);
    }

    @Override
    /**
     * POI信息查询回调方法
     */
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only a success code is handled, and any other code is dropped without a message; a reply
        // whose query is not the current one is also ignored.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    // New items are appended to what is already there, and the adapter is told to
                    // redraw.
                    this.list.addAll(result.getPois());
                    if (null != list && list.size() > 0) {
                        CNLog.PRINTDATA("打印搜索检索（有数据）：" + list.size());
                        adapter.notifyDataSetChanged();
                    } else {
                        CNLog.PRINTDATA("打印搜索检索（无数据）");
                        Toast.makeText(mContext, "无搜索结果", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                CNLog.PRINTDATA("打印搜索检索（无数据2）");
                Toast.makeText(mContext, "无搜索结果", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        CNLogUtil.i("选择了具体地址");
    }

    @Override
    public void onChanged(Object o) {
    }
}
