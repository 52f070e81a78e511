/*
 * Lets the user find an address by typing a keyword and picking one of the matching AMap points of
 * interest. initData reads the city and coordinates from the launching Intent, builds the result
 * list around a shared PoiItem list, and wires the keyword watcher. Each non-empty edit starts an
 * asynchronous POI search around those coordinates. onPoiSearched refills the same list the
 * adapter holds and refreshes it. Tapping a row stores its title in Constant.chooseAddress, opens
 * CountryChooseAddressOnMapActivity and closes this screen.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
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
import com.lorvivan.ylzcustomer.databinding.ActivityCountryDeliveryChooseLocationBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChooseLocationCountryAddressActivity extends BaseActivity<BaseViewModel, ActivityCountryDeliveryChooseLocationBinding>
        implements PoiSearch.OnPoiSearchListener {

    /**
     * Centre of the search circle and reference point handed to the adapter, filled from the "lat"
     * and "lnt" extras in initData.
     */
    private double lat;
    private double lnt;
    private String keyWord = "";
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced, and every change must be followed by notifyDataSetChanged.
     */
    private List<PoiItem> list;
    DecimalFormat decimalFormat;
    AddressSearchAdapter adapter;
    /**
     * 声明AMapLocationClient类对象
     */
    private AMapLocationClient mlocationClient;
    /**
     * 声明mLocationOption对象
     */
    private AMapLocationClientOption mLocationOption = null;
    ;
    private PoiSearch poiSearch;
    /**
     * Latest query sent; onPoiSearched compares each result's query with it to drop answers to
     * earlier keywords.
     */
    private PoiSearch.Query query;
    private LatLonPoint searchLatlonPoint;
    private String currentCity;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applied on every resume so the dark status and navigation icons stay set after
        // returning from another screen; 0.2 is the luminance threshold for the automatic switch.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        currentCity = intent.getStringExtra("currentCity");
        // Without extras the search centres on 31.298886, 120.585315. Only the label falls back to
        // 苏州; currentCity itself keeps whatever the extra held, possibly null, and that value is
        // what the search uses as its region.
        lat = intent.getDoubleExtra("lat", 31.298886);
        lnt = intent.getDoubleExtra("lnt", 120.585315);
        if (TextUtils.isEmpty(currentCity)) {
            databind.cityChoose.setText("苏州");
        } else {
            databind.cityChoose.setText(currentCity);
        }
        // Gives numbers the adapter formats one decimal place, e.g. 3.456 becomes "3.5".
        decimalFormat = new DecimalFormat("#0.0");
        list = new ArrayList<>();
        adapter = new AddressSearchAdapter(this, list, lat, lnt, decimalFormat);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(layoutManager);
        databind.recyclerview.setAdapter(adapter);
        initListener();
        adapter.setOnItemClickListener(new AddressSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chosen title reaches the next screen through the static
                // Constant.chooseAddress, not through the Intent.
                Constant.chooseAddress = list.get(position).getTitle();
                Intent intent = new Intent(ChooseLocationCountryAddressActivity.this, CountryChooseAddressOnMapActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initDatau() {
        init();
    }

    private void initListener() {
        databind.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit starts a search at once with no delay, so typing "ab" issues one query
                // for "a" and then one for "ab".
                String textds = databind.etKeyword.getText().toString();
                if (!"".equals(textds)) {
                    doSearchQuery(textds, currentCity, lat, lnt);
                    databind.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    // Clearing the field empties the shared list and hides the view, so stale rows
                    // are not shown when typing resumes.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    databind.recyclerview.setVisibility(View.GONE);
                }
            }
        });
    }

    public void setSearchData(TXPoiAddressBean bean) {
        this.bean = bean;
    }

    private TXPoiAddressBean bean;

    private void init() {
        mlocationClient = new AMapLocationClient(this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置仅定位一次
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }


    /**
     * 开始进行poi搜索
     */
    protected void doSearchQuery(String keyWord, String region, double lat, double lnt) {
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query = new PoiSearch.Query(keyWord, "生活服务|汽车服务|汽车维修|汽车销售|摩托车服务|餐饮服务|体育休闲服务|" +
                "医疗保健服务|住宿服务|风景名胜|金融保险服务|事件活动|室内设施|商务住宅|政府机构及社会团体|" +
                "公司企业|地名地址信息|购物服务|交通设施服务|道路附属设施|公共设施|通行设施|科教文化服务", region);
        // With city limiting on, only results inside the region city come back, at most 20 per
        // page.
        query.setCityLimit(true);
        query.setPageSize(20);
        // Results come 20 per page, and this asks for the first.
        query.setPageNum(0);

        searchLatlonPoint = new LatLonPoint(lat, lnt);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // 设置搜索区域为以searchLatlonPoint为圆心，其周围100000米范围
        poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 100000, true));
        // The true flag in the bound sorts results by distance from the centre; results come back
        // later through onPoiSearched, since this activity is the listener.
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Only result code 1000, AMap's success code, is handled; other codes are dropped without
        // a message.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A result whose query differs from the latest one belongs to an earlier keyword
                // and is ignored, so a slow reply for "a" cannot overwrite the results for "ab".
                if (result.getQuery().equals(query)) {// 是否是同一条
                    // The new POIs replace the results of any earlier keyword.
                    this.list.clear();
                    this.list.addAll(result.getPois());
                    if (this.list != null && this.list.size() > 0) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // The adapter is refreshed even when nothing matched, so old rows
                        // disappear before the no-results toast.
                        adapter.notifyDataSetChanged();
                        Toast.makeText(this, "无搜索结果", Toast.LENGTH_SHORT).show();
                    }

                }
            } else {
                Toast.makeText(this, "无搜索结果", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_country_delivery_choose_location;
    }

    @Override
    public void onChanged(Object o) {

    }


}
