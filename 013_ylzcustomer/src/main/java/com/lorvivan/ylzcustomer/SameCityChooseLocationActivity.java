/*
 * Lets the user pick an address by typing a keyword. Each change to the keyword field starts an
 * asynchronous AMap POI search limited to the city and coordinates passed in by the launching
 * Intent, and the results fill a RecyclerView. onCreate reads the city and coordinates. initData
 * then builds the list, adapter and click handlers, starts a one-shot location request and
 * attaches the text watcher. The adapter, the watcher and the search callback all share the list
 * field, change it in place and then notify the adapter. Tapping a row stores its title in
 * Constant.chooseAddress and closes the screen.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.AddressSearchAdapter;
import com.lorvivan.ylzcustomer.callback.entity.TXPoiAddressBean;
import com.lorvivan.ylzcustomer.common.Constant;
import com.lorvivan.ylzcustomer.databinding.ActivityCityExpressChooseLocationBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class SameCityChooseLocationActivity extends BaseActivity<BaseViewModel, ActivityCityExpressChooseLocationBinding> implements PoiSearch.OnPoiSearchListener {

    /**
     * Latest text of the keyword field; an empty value means no search is running and the list is
     * hidden.
     */
    private String keyWord = "";
    /**
     * Query of the most recent search; onPoiSearched compares each reply against it to drop
     * replies to older keystrokes.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private LatLonPoint searchLatlonPoint;
    private TXPoiAddressBean bean;
    /**
     * Given to the adapter by reference, so it is cleared and refilled in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<PoiItem> list;
    //列表界面的适配器
    AddressSearchAdapter adapter;
    /**
     * City and coordinates from the launching Intent; they set the search area for every query and
     * are passed to the adapter.
     */
    private String currentCity;
    private double lat;
    private double lnt;
    /**
     * With pattern "#0.0" a value such as 3.14159 prints as "3.1", and 0.04 prints as "0.0"
     * because the leading zero is kept.
     */
    DecimalFormat decimalFormat;
    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient mlocationClient;
    /**
     * 声明AMapLocationClientOption对象
     */
    private AMapLocationClientOption mLocationOption;

    @Override
    protected int initLayout() {
        return R.layout.activity_city_express_choose_location;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_express_choose_location);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        currentCity = intent.getStringExtra("currentCity");
        // Falls back to fixed coordinates when the extra is absent, so a search always has a
        // center point.
        lat = intent.getDoubleExtra("lat", 31.298886);
        lnt = intent.getDoubleExtra("lnt", 120.585315);
    }

    @Override
    protected void initData() {
        databind.cityChoose.setText(currentCity);
        decimalFormat = new DecimalFormat("#0.0");
        list = new ArrayList<>();
        // The adapter receives the same list instance that the search callback later refills.
        adapter = new AddressSearchAdapter(this, list, lat, lnt, decimalFormat);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(manager);
        databind.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new AddressSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the choice back through the static Constant.chooseAddress instead of a
                // result Intent, then closes the screen.
                Constant.chooseAddress = list.get(position).getTitle();
                finish();
            }
        });
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts the one-shot location request before the keyword watcher is attached.
        initDate();
        initListener();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so the bar styling survives returning from other screens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f) //自动状态栏字体变色，必须指定状态栏颜色才可以自动变色哦
                .autoNavigationBarDarkModeEnable(true, 0.2f) //自动导航栏图标变色，必须指定导航栏颜色才可以自动变色哦
                .init();
    }

    private void initDate() {
        init();
    }

    private void initListener() {
        databind.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new search with no delay; an empty field instead clears
                // the rows and hides the list.
                keyWord = String.valueOf(s);
                if (!"".equals(keyWord)) {
                    doSearchQuery(keyWord, currentCity, lat, lnt);
                    databind.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    databind.recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 提供给外部存储搜索结果的数据
     */
    public void setSearchData(TXPoiAddressBean bean) {
        this.bean = bean;
    }

    /**
     * 定位
     */
    private void init() {
        // setOnceLocation(true) stops the client after its first high-accuracy fix.
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setOnceLocation(true);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyWord, String currentCity, double lat, double lnt) {
        // Limits results to a pipe-separated set of POI categories inside currentCity;
        // setCityLimit keeps results from other cities out.
        query = new PoiSearch.Query(keyWord, "生活服务|汽车服务|汽车维修|汽车销售|摩托车服务|餐饮服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|金融保险服务|事件活动|室内设施|商务住宅|政府机构及社会团体|公司企业|地名地址信息|购物服务|交通设施服务|道路附属设施|公共设施|通行设施|科教文化服务", currentCity);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.setCityLimit(true); // 设置是否只返回指定城市数据
        // 设置查询每页结果数量
        query.setPageSize(20);
        query.setPageNum(0);
        searchLatlonPoint = new LatLonPoint(lat, lnt);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // The radius is in meters, so 100000 covers 100 km around the given coordinates, and the
        // true flag asks for results sorted by distance.
        poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 100000, true));
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Other result codes are ignored without a message, so the rows from the previous search
        // stay on screen.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {  // 搜索poi的结果
                // Each keystroke replaces query, so a reply for an earlier keyword fails this
                // check. For example, if the user types "ab" quickly and the reply for "a" arrives
                // last, it does not overwrite the "ab" rows.
                if (result.getQuery().equals(query)) {  // 是否是同一条
                    list.clear();
                    list.addAll(result.getPois());

                    // An empty result clears the old rows and shows a toast.
                    if (null != list && list.size() > 0) {
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.notifyDataSetChanged();
                        Toast.makeText(SameCityChooseLocationActivity.this, "无搜索结果", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Reached when the result or its query is null; the earlier rows are left in
                // place.
                Toast.makeText(SameCityChooseLocationActivity.this, "无搜索结果", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * This screen only runs keyword searches, so the single-item callback does nothing.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }


}
