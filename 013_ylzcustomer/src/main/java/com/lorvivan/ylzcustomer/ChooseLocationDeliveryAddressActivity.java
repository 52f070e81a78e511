/*
 * Lets the user pick a delivery address by keyword within a chosen city and returns it to the
 * caller. Every edit of the keyword field drives two searches. The watcher from initListener
 * starts an AMap POI search that fills the shared PoiItem list. The watcher in initData schedules
 * a site lookup through the view model, run 300 ms after the last edit. When that lookup returns
 * data, getSearchResults swaps in its own adapter, and a row tap sends the address, coordinates,
 * city and full record back with result code 1. The city can be changed through
 * ChooseCityListActivity, which feeds the currentCity used by both searches.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLogUtil;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.AddressSearchAdapter;
import com.lorvivan.ylzcustomer.callback.entity.SiteBean;
import com.lorvivan.ylzcustomer.callback.entity.TXPoiAddressBean;
import com.lorvivan.ylzcustomer.databinding.ActivityCityDeliveryChooseLocationBinding;
import com.lorvivan.ylzcustomer.utils.SpUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址
 */
public class ChooseLocationDeliveryAddressActivity extends BaseActivity<BaseViewModel, ActivityCityDeliveryChooseLocationBinding>
        implements PoiSearch.OnPoiSearchListener {
    /**
     * Used both as the request code when opening the city list and as the result code checked in
     * onActivityResult.
     */
    private static final int RESULT_CODE_CITY = 101;
    /**
     * Result code handed back to the caller together with the chosen address.
     */
    private static final int RESULT_CODE = 1;
    private double lat;
    private double lnt;
    private String keyWord = "";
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
    private PoiSearch.Query query;
    private LatLonPoint searchLatlonPoint;
    /**
     * Default only until initData, which overwrites it with the "city" extra, possibly null.
     */
    private String currentCity="北京";//城市
    /**
     * Created during field initialisation on the main thread, so posted runnables run on the UI
     * thread.
     */
    Handler handler = new Handler();
    /**
     * Debounced lookup that always asks for page 1, passed as the string "1", so each new keyword
     * restarts paging.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            pageIndex = 1;
            getSearchResults("" + pageIndex);
        }

    };
    private int pageIndex=1;//请求页码

    @Override
    protected void initData() {
        Intent intent1 = getIntent();
        currentCity = intent1.getStringExtra("city");
        lat = intent1.getDoubleExtra("lat", 31.298886);
        lnt = intent1.getDoubleExtra("lnt", 120.585315);
        if (TextUtils.isEmpty(currentCity)) {
            databind.cityChoose.setText("苏州");
        } else {
            databind.cityChoose.setText(currentCity);
        }
        databind.cityChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseLocationDeliveryAddressActivity.this, ChooseCityListActivity.class);
                intent.putExtra("name", databind.cityChoose.getText().toString());
                startActivityForResult(intent, RESULT_CODE_CITY);
            }
        });

        databind.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 软键盘动作按钮不带 KeyEvent
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // A hardware Enter key event is consumed here, so its default handling is
                    // skipped. Soft-keyboard action buttons arrive with a null event and fall
                    // through to false.
                    return true;
                }
                return false;
            }
        });
        databind.etKeyword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int befores, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!databind.etKeyword.getText().toString().isEmpty()) {
                    // Removing the pending run before posting again debounces typing. Edits at 0
                    // ms and 100 ms cancel the first post, and the lookup fires once at 400 ms
                    // with the full text.
                    handler.removeCallbacks(run);
                    handler.postDelayed(run, 300);
                } else {
                    databind.recyclerview.setVisibility(View.GONE);
                }
            }
        });

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        decimalFormat = new DecimalFormat("#0.0");
        list = new ArrayList<>();
        CNLogUtil.i("点击地址列表：list.size:"+list.size()+"-lat:"+lat+"-lnt:"+lnt);
        // The adapter gets the same list instance, so onPoiSearched refills it in place.
        adapter = new AddressSearchAdapter(this, list, lat, lnt, decimalFormat);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(layoutManager);
        databind.recyclerview.setAdapter(adapter);
        // Rows of this adapter have an empty click handler; a selection is returned only through
        // the rows built in getSearchResults.
        adapter.setOnItemClickListener(new AddressSearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        // Creates and starts the location client that onDestroy later releases.
        initDatau();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchLatlonPoint = null;
        // Releases the location client started in init; the fields are then nulled so the activity
        // keeps no references to them.
        mlocationClient.onDestroy();
        mlocationClient = null;
        mLocationOption = null;
        poiSearch = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true)
                .navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 101 updates the city. A missing or empty name leaves currentCity
        // and the label as they were.
        if (resultCode == RESULT_CODE_CITY) {
            String name = data.getStringExtra("name");
            if (name != null && !name.isEmpty()) {
                currentCity = name;
                databind.cityChoose.setText(name);
            }
        }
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
                // On the same edit this watcher runs before afterTextChanged, so the POI search
                // starts at once while the site lookup waits out the 300 ms delay.
                keyWord = String.valueOf(charSequence);
                if (!"".equals(keyWord)) {
                    doSearchQuery(keyWord, currentCity, lat, lnt);
                    databind.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    // Empty text clears the shared POI list and hides the view.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    databind.recyclerview.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void setSearchData(TXPoiAddressBean bean) {
        this.bean = bean;
    }

    private TXPoiAddressBean bean;

 /**
  * Reads the current keyword, asks the view model for sites in currentCity on the given page, and
  * observes the returned LiveData with this activity as owner. Each call adds its own observer.
  */
 private  synchronized void getSearchResults(String pageIndex) {
    String keyword = databind.etKeyword.getText().toString();
    viewmodel.getSite("YOUR_MAP_API_KEY",keyword,currentCity, pageIndex).observe(this, new Observer<SiteBean>() {
        @Override
        public void onChanged(SiteBean dto) {
            // A reply without a count is ignored, and one with an empty data list hides the view.
            if (dto!=null&&dto.getCount()!=null){
                List<SiteBean.DataDTO> datas=dto.getData();
                if (datas.isEmpty()){
                    databind.recyclerview.setVisibility(View.GONE);
                }else {
                    databind.recyclerview.setVisibility(View.VISIBLE);
                    // Each reply sets a fresh layout manager and CommonAdapter, so from then on
                    // the view shows site rows instead of the AddressSearchAdapter rows.
                    databind.recyclerview.setLayoutManager(new LinearLayoutManager(ChooseLocationDeliveryAddressActivity.this));//设置管理器
                    databind.recyclerview.setAdapter(new CommonAdapter<SiteBean.DataDTO>(ChooseLocationDeliveryAddressActivity.this, R.layout.item_search_pos,datas) {
                        @Override
                        protected void convert(ViewHolder holder, SiteBean.DataDTO datasDTO, int position) {
                                holder.setText(R.id.position,datasDTO.getTitle());
                                holder.setText(R.id.detail_position,datasDTO.getAddress());
                            holder.getView(R.id.tiaomu).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The title is also stored under "key2" in SpUtils, so it
                                    // outlives this screen.
                                    SpUtils.putString("key2", datasDTO.getTitle());
                                    Intent intent = new Intent(ChooseLocationDeliveryAddressActivity.this, WriteSendDeliveryAddressActivity.class);
                                    intent.putExtra("address", datasDTO.getTitle());
                                    CNLogUtil.i("lat:" + datasDTO.getLocation().getLat() + "-lon:" + datasDTO.getLocation().getLng());
                                    intent.putExtra("lat", datasDTO.getLocation().getLat());
                                    intent.putExtra("lon", datasDTO.getLocation().getLng());
                                    intent.putExtra("city", datasDTO.getCity());
                                    Bundle bundle = new Bundle();
                                    // The whole record travels as a Serializable under "data" next
                                    // to the separate fields, so the receiver can read either.
                                    bundle.putSerializable("data", datasDTO);
                                    intent.putExtras(bundle);
                                    // The caller receives code 1 with this Intent in its
                                    // onActivityResult once the activity finishes.
                                    setResult(RESULT_CODE, intent);
                                    finish();
                                }
                                });
                        }
                    });
                }
            }
        }
    });
}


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
        CNLogUtil.i("dev-keyWord："+keyWord+"-region:"+region+"-lat:"+lat+"-lnt:"+lnt);
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域
        query = new PoiSearch.Query(keyWord, "生活服务|汽车服务|汽车维修|汽车销售|摩托车服务|餐饮服务|体育休闲服务|" +
                "医疗保健服务|住宿服务|风景名胜|金融保险服务|事件活动|室内设施|商务住宅|政府机构及社会团体|" +
                "公司企业|地名地址信息|购物服务|交通设施服务|道路附属设施|公共设施|通行设施|科教文化服务", region);
        // Results are limited to the region city, with at most 20 on the first page.
        query.setCityLimit(true);
        query.setPageSize(20);
        query.setPageNum(0);

        searchLatlonPoint = new LatLonPoint(lat, lnt);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // 设置搜索区域为以searchLatlonPoint为圆心，其周围1000米范围
        poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 1000, true));
        // The 1000 m circle keeps results near the starting coordinates, sorted by distance. A
        // match 5 km away is left out even inside the same city.
        poiSearch.searchPOIAsyn();// 异步搜索
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // A result whose query no longer equals the latest one belongs to an earlier
                // keyword and is dropped, so a late reply for "a" cannot replace the results for
                // "ab".
                if (result.getQuery().equals(query)) {// 是否是同一条
                    // The list is replaced with the POIs of the current keyword.
                    this.list.clear();
                    this.list.addAll(result.getPois());
                    if (this.list != null && this.list.size() > 0) {
                        adapter.notifyDataSetChanged();
                    } else {
                        // The adapter is refreshed even when nothing matched, so earlier rows
                        // vanish before the no-results toast.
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
        CNLogUtil.i("选择了具体地址");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_city_delivery_choose_location;
    }

    @Override
    public void onChanged(Object o) {

    }




}
