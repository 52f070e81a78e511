/*
 * Runs a same-city delivery order screen. A high-accuracy location client delivers fixes, and each
 * successful fix starts three asynchronous geocode lookups that turn the province, city and
 * district names into adcodes. Once all three codes are known, they are posted to the server; a
 * 200 reply sets the flag that stops further reports and signals the handler to pin a marker at
 * the last fix and move the map there. Separately, the goods popup lets the user pick one item
 * type, one value range and a weight. It stores the choice as a comma-separated string, which the
 * same popup parses to restore itself when reopened.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.lorvivan.ylzcustomer.adapter.PopChooseCarDetailLengthAdapter;
import com.lorvivan.ylzcustomer.adapter.PopChooseCarDetailTypeAdapter;
import com.lorvivan.ylzcustomer.api.Api;
import com.lorvivan.ylzcustomer.callback.SameCityLocationCallback;
import com.lorvivan.ylzcustomer.callback.SelectTimeCallBack;
import com.lorvivan.ylzcustomer.callback.entity.LocationEntity;
import com.lorvivan.ylzcustomer.view.PickerView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives location fixes directly through onLocationChanged, because onCreate registers this
 * activity as the client's listener.
 */
public class SameCityDeliveryActivity2 extends AppCompatActivity implements AMapLocationListener {
    /**
     * Paired with RESULT_CODE: onActivityResult builds the goods-quantity popup only for a result
     * with request code 1 and result code 111.
     */
    private static final int REQUEST_CODE=1;
    private static final int RESULT_CODE=111;
    @BindView(R.id.title_layout)
    ConstraintLayout title_layout;
    @BindView(R.id.goods_info_layout)
    ConstraintLayout goods_info_layout;
    @BindView(R.id.packed_goods_coupon)
    ConstraintLayout packed_goods_coupon;
    @BindView(R.id.address_part)
    ConstraintLayout address_part;
    @BindView(R.id.rl_select_time)
    RelativeLayout rl_select_time;
    @BindView(R.id.note_remark_comment)
    ConstraintLayout note_remark_comment;
    @BindView(R.id.receive_delivery_address)
    ConstraintLayout receive_delivery_address;
    @BindView(R.id.tv_please_select_time)
    TextView tv_please_select_time;
    @BindView(R.id.next_step)
    TextView next_step;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.fee_standard)
    TextView fee_standard;
    @BindView(R.id.tv_goods_info)
    TextView tv_goods_info;
    @BindView(R.id.tv_goods_info_bold)
    TextView tv_goods_info_bold;
    @BindView(R.id.send_delivery_2)
    RelativeLayout send_delivery_2;
    private TencentMap tencentMap;
    private List<String> dateList;
    /**
     * Positions tapped in the item-type grid. Being static, it is shared by every instance and
     * keeps its contents after the activity is destroyed, for as long as the process lives;
     * addOrRemove updates it together with checkTYpeNameSet.
     */
    public static Set<Integer> positionSet=new HashSet<>();
    public static boolean selectMode=false;
    /**
     * Static running total of dates produced by getDaysBetwwen. It is never reset here, so its cap
     * of 10 applies across all calls in the process, not per call.
     */
    private static int countDays;
    private AMapLocationClient aMapLocationClient;
    private AMapLocationClientOption locationClientOption;
    /**
     * Latitude and longitude of the latest successful fix, written in onLocationChanged and read
     * later by the handler when it places the current-position marker.
     */
    private double lat;
    private double lnt;
    Marker mCustomMarker;
    Point markerPoint;
    /**
     * City name of the latest fix, passed as the city scope of each geocode query. It is assigned
     * before the three lookups start.
     */
    private String currentCity;
    /**
     * Administrative codes filled in asynchronously by the three geocode callbacks; reportLocation
     * is called only once all three are non-empty.
     */
    private String pCode;
    private String cCode;
    private String aCode;
    /**
     * Count shown in the goods-quantity popup. Because it is a field, a later popup continues from
     * the last count rather than from zero.
     */
    private int quantity;
    private int count;
    /**
     * Becomes true once a report is accepted with code 200; after that, onLocationChanged no
     * longer reports.
     */
    private boolean flag;
    /**
     * Kept so that onKeyDown can close the time picker when the back key is pressed while the
     * picker is showing.
     */
    private PickerView pickerView;
    public static Set<Integer> positionSet2=new HashSet<>();
    public static boolean selectMode2=false;
    /**
     * Current item-type name and value-range name. The select branches of addOrRemove and
     * addOrRemove2 clear them before adding, so each holds at most one name, and the popup's
     * confirm button reads that single element. initData seeds them with the first entries of
     * list1 and list2 as defaults.
     */
    public Set<String> checkTYpeNameSet=new HashSet<>();
    public Set<String> checkTYpeNameSet2=new HashSet<>();
    /**
     * Grid labels for the goods popup: list1 feeds the item-type grid and list2 the value-range
     * grid, and the adapters' positions index into them.
     */
    private List<String> list1=new ArrayList<>();
    private List<String> list2=new ArrayList<>();
    /**
     * Binds the views, fills the grid lists and fetches the map, then starts location updates
     * every 2000 ms; fixes keep arriving until onDestroy stops the client. After that it wires
     * each control, mostly to launch another screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_delivery);
        // Binding must happen before any listener below is set, otherwise every @BindView field
        // would still be null.
        ButterKnife.bind(this);

        dateList=new ArrayList<>();
        initData();
        // The map is fetched here, before location starts, because the handler that draws the
        // marker does nothing while tencentMap is null.
        initmap();
        //初始化定位
        aMapLocationClient = new AMapLocationClient(this);
        //初始化定位参数
        locationClientOption = new AMapLocationClientOption();
        //设置定位结果是否返回地址详细信息
        locationClientOption.setNeedAddress(true);
        //设置定位模式
        locationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔
        locationClientOption.setInterval(2000);
        //设置定位监听
        aMapLocationClient.setLocationListener(SameCityDeliveryActivity2.this);
        //给客户端定位设置
        aMapLocationClient.setLocationOption(locationClientOption);
        // Starts the stream of fixes; each one arrives in onLocationChanged.
        aMapLocationClient.startLocation();
        tv_please_select_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is rebuilt on every tap. A chosen date string replaces the label
                // text, while cancelling leaves the label as it was.
                pickerView = new PickerView(SameCityDeliveryActivity2.this, "选择预约时间",new SelectTimeCallBack(){
                    @Override
                    public void onTimeSelect(String date, Date date1) {
                        tv_please_select_time.setText(date);

                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });
        title_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  finish();
            }
        });

        tv_goods_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setGoodsInfo();

            }
        });
        tv_goods_info_bold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setGoodsInfo();
            }
        });
        fee_standard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   Intent intent=new Intent(SameCityDeliveryActivity2.this,FeeStandardActivity.class);
                   startActivity(intent);
            }
        });
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Intent intent=new Intent(SameCityDeliveryActivity2.this,PayOrderActivity.class);
                 // Forwards whatever text the money view currently shows as the "price" extra, so
                 // the payment screen receives the displayed amount unchanged.
                 intent.putExtra("price", ((TextView) findViewById(R.id.money)).getText().toString());
                 startActivity(intent);
            }
        });
        // The city list is started without asking for a result, so the city label here changes
        // only through location fixes.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                  Intent intent=new Intent(SameCityDeliveryActivity2.this,ChooseCityListActivity.class);
                  startActivity(intent);
            }
        });
        note_remark_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Intent intent=new Intent(SameCityDeliveryActivity2.this,RemarksActivity.class);
                 startActivity(intent);
            }
        });
        goods_info_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        packed_goods_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SameCityDeliveryActivity2.this,MyCouponActivity.class);
                startActivity(intent);
            }
        });
        address_part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(SameCityDeliveryActivity2.this,WriteSendDeliveryAddressActivity.class);
                startActivity(intent);
            }
        });
        // Fills the field list with twelve item labels. getDaysBetwwen declares its own local list
        // with the same name, so that method never touches these entries.
        list.add("食品");list.add("蛋糕");list.add("鲜花");list.add("生鲜果蔬");
        list.add("快递");list.add("钥匙");list.add("药品");list.add("文件");
        list.add("日用品");list.add("服饰鞋帽");list.add("数码产品");list.add("其他");

    }
    /**
     * Runs on every resume, so the bar styling is applied again each time the user comes back from
     * one of the screens started here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true) // 修改状态栏字体颜色
                .navigationBarDarkIcon(true) // 修改导航栏图标颜色
                .autoDarkModeEnable(true) // 如果设置了深色模式，自动变色
                .autoStatusBarDarkModeEnable(true, 0.2f) // 自动状态栏字体变色，必须指定状态栏颜色，[状态栏/导航栏]才能变色
                .autoNavigationBarDarkModeEnable(true, 0.2f) // 自动导航栏图标变色，必须指定状态栏颜色，[状态栏/导航栏]才能变色
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         // Any other request or result code is ignored, and the screen stays as it was.
         if(requestCode==REQUEST_CODE&&resultCode==RESULT_CODE){
             // The popup and its listeners are rebuilt for each matching result, but they all
             // update the one shared quantity field.
             View view= View.inflate(SameCityDeliveryActivity2.this,R.layout.pop_choose_goods_style,null);
             PopupWindow fullPop=new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
             RelativeLayout plus=view.findViewById(R.id.plus);
             RelativeLayout minus=view.findViewById(R.id.minus);
             TextView next_step=view.findViewById(R.id.next_step);
             TextView number=view.findViewById(R.id.number);
             ImageView finish=view.findViewById(R.id.finish);
             RecyclerView recyclerView=view.findViewById(R.id.recyclerview);
             // Closing and confirming do the same three things: dismiss the popup, restore full
             // window opacity and show send_delivery_2.
             finish.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     fullPop.dismiss();
                     backgroundAlpha(1.0f);
                     send_delivery_2.setVisibility(View.VISIBLE);
                 }
             });
             next_step.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     fullPop.dismiss();
                     backgroundAlpha(1.0f);
                     send_delivery_2.setVisibility(View.VISIBLE);
                 }
             });
             plus.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // The number view is rewritten only here and in the minus handler, so it
                     // shows the layout's own text until the first tap.
                     quantity+=1;
                     number.setText(""+quantity);
                 }
             });
             minus.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // Keeps the count from going negative: at 0 a toast appears and nothing
                     // changes. For example, starting from 1, minus then minus gives 0 and then
                     // the toast.
                     if(quantity==0){
                         Toast.makeText(SameCityDeliveryActivity2.this,"数量已经为0了",Toast.LENGTH_LONG).show();
                         return;
                     }else{
                         quantity-=1;
                         number.setText(""+quantity);
                     }
                 }
             });
         }
    }

    /**
     * Dims or restores the whole activity window by setting its alpha: 0.5 while the goods popup
     * is shown and 1.0 when it is closed.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams=this.getWindow().getAttributes();
        layoutParams.alpha=alpha;
        this.getWindow().setAttributes(layoutParams);
    }

    /**
     * Called every 2000 ms by the location client. A fix with error code 0 updates the coordinates
     * and city, then starts the three code lookups.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if(amapLocation.getErrorCode() == 0){
            lat = amapLocation.getLatitude();//获取纬度
            lnt = amapLocation.getLongitude();//获取经度
            // The "" concatenation turns a null city into the text "null" rather than throwing.
            location.setText(amapLocation.getCity()+"");
            currentCity=amapLocation.getCity();
            // The three lookups are asynchronous, so their results arrive after this method
            // returns. The check further down therefore sees codes from lookups started by earlier
            // fixes; on the very first fix the codes are normally still empty, so the report goes
            // out on a later callback.
            getProvinceCode(amapLocation.getProvince());
            getCityCode(amapLocation.getCity());
            getDistrictCode(amapLocation.getDistrict());
        }

        StringBuffer sb = new StringBuffer();
        //errCode等于0代表定位成功，其他的为定位失败
        if(amapLocation != null){



            if(amapLocation.getErrorCode() == 0){
                sb.append("定位成功" + "\n");
                sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
                sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                sb.append("精    度    : " + amapLocation.getAccuracy() + "米" + "\n");
                sb.append("提供者    : " + amapLocation.getProvider() + "\n");

                sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒" + "\n");
                sb.append("角    度    : " + amapLocation.getBearing() + "\n");
                // 获取当前提供定位服务的卫星个数
                sb.append("星    数    : " + amapLocation.getSatellites() + "\n");
                sb.append("国    家    : " + amapLocation.getCountry() + "\n");
                sb.append("省            : " + amapLocation.getProvince() + "\n");
                sb.append("市            : " + amapLocation.getCity() + "\n");
                sb.append("城市编码 : " + amapLocation.getCityCode() + "\n");
                sb.append("区            : " + amapLocation.getDistrict() + "\n");
                sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
                sb.append("地    址    : " + amapLocation.getAddress() + "\n");
                sb.append("兴趣点    : " + amapLocation.getPoiName() + "\n");
            }
        }
        // A report is sent only when all three codes are filled and no report has yet been
        // accepted.
        if (!TextUtils.isEmpty(pCode) && !TextUtils.isEmpty(cCode) && !TextUtils.isEmpty(aCode) && !flag ) {
            reportLocation(pCode,cCode,aCode);
        }

    }

    /**
     * Resolves the province name to an adcode by forward geocoding it within currentCity and
     * stores the first match in pCode. getCityCode and getDistrictCode repeat this flow for the
     * city and district names, writing cCode and aCode.
     */
    private void getProvinceCode(String province) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(SameCityDeliveryActivity2.this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // The callback acts only on status 1000. Any other status is dropped silently,
                // while status 1000 with no addresses shows an error toast and leaves pCode as it
                // was.
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        // Only the first match is used; its coordinates are logged but not stored.
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();
                        double longitude = geocodeAddress.getLatLonPoint().getLongitude();
                        pCode=geocodeAddress.getAdcode();
                        Log.e("pCode","" +geocodeAddress.getAdcode());
                        Log.e("纬度latitude","" +latitude);
                        Log.e("经度longititude","" +longitude);
                    } else {
                        Toast.makeText(SameCityDeliveryActivity2.this, "地址名出错", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        // The name is searched within currentCity, which onLocationChanged sets from the same fix
        // just before calling this method.
        GeocodeQuery query = new GeocodeQuery(province.trim(), currentCity);// 第一个参数表示地址，第二个参数表示查询城市
        geocoderSearch.getFromLocationNameAsyn(query);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the time picker first when it is open and consumes the key; otherwise
        // default handling, such as finishing the activity, applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && pickerView != null && pickerView.pvOptions.isShowing()) { //如果返回键按下
            pickerView.dissmiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same flow as getProvinceCode, but for the city name, writing cCode.
     */
    private void getCityCode(String city) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(SameCityDeliveryActivity2.this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();
                        double longitude = geocodeAddress.getLatLonPoint().getLongitude();
                         cCode=geocodeAddress.getAdcode();
                        Log.e("cCode","" +geocodeAddress.getAdcode());
                        Log.e("纬度latitude","" +latitude);
                        Log.e("经度longititude","" +longitude);
                    } else {
                        Toast.makeText(SameCityDeliveryActivity2.this, "地址名出错", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        GeocodeQuery query = new GeocodeQuery(city.trim(), currentCity);// 第一个参数表示地址，第二个参数表示查询城市
        geocoderSearch.getFromLocationNameAsyn(query);

    }

    /**
     * Same flow as getProvinceCode, but for the district name, writing aCode.
     */
    private void getDistrictCode(String district) {
        GeocodeSearch geocoderSearch = new GeocodeSearch(SameCityDeliveryActivity2.this);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                        double latitude = geocodeAddress.getLatLonPoint().getLatitude();
                        double longitude = geocodeAddress.getLatLonPoint().getLongitude();
                          aCode=geocodeAddress.getAdcode();
                        Log.i("aCode","" +geocodeAddress.getAdcode());
                        Log.e("纬度latitude","" +latitude);
                        Log.e("经度longititude","" +longitude);

                    } else {
                        Toast.makeText(SameCityDeliveryActivity2.this, "地址名出错", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        GeocodeQuery query = new GeocodeQuery(district.trim(), currentCity);// 第一个参数表示地址，第二个参数表示查询城市
        geocoderSearch.getFromLocationNameAsyn(query);

    }

    /**
     * Posts the three codes as a JSON object to the report endpoint with a "type: android" header;
     * SameCityLocationCallback parses the reply into a LocationEntity.
     */
    private void reportLocation(String pCode, String cCode, String aCode) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("pCode",pCode);
            jsonObject.put("cCode",cCode);
            jsonObject.put("aCode",aCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        // If a put throws, the exception is only printed, and the body is sent with whatever keys
        // were added before it.
        String postBody=jsonObject.toString();
        OkHttpUtils.postString()
                .url(Api.reportLocation())
                .addHeader("type", "android")
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(
                        postBody).build()
                .execute(new SameCityLocationCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(LocationEntity response, int id) {
                        super.onResponse(response, id);
                        // Only code 200 counts as accepted. Errors and other codes leave flag
                        // false, so a later fix with all three codes set sends the report again.
                        if (response.getCode()==200){
                            Message message=Message.obtain();
                            // what=1 is the only message the handler acts on; it draws the
                            // current-position marker at the stored lat/lnt.
                            message.what=1;
                            handler.sendMessage(message);
                            flag=true;
                           Toast.makeText(SameCityDeliveryActivity2.this,"上报位置成功",Toast.LENGTH_LONG).show();
                        }

                    }
                });

    }
    /**
     * Fills the twelve item types and six value ranges shown in the goods popup and preselects the
     * first of each by name only. positionSet and positionSet2 stay empty, so the first tap in
     * either grid always takes the select branch.
     */
    private void initData() {
        list1.add("食品饮料");list1.add("鲜花");list1.add("蛋糕");list1.add("文件证照");
        list1.add("水果生鲜");list1.add("手机数码");list1.add("服饰鞋帽");list1.add("药品");
        list1.add("家具家纺");list1.add("取快递");list1.add("排队取号");list1.add("其他");
        list2.add("50元以下");list2.add("50-100元");list2.add("100-500元");
        list2.add("500-1000元");list2.add("1000-5000元");list2.add("5000-10000元");
        checkTYpeNameSet.add("食品饮料");
        checkTYpeNameSet2.add("50元以下");
    }
    /**
     * Takes the map from the map_frag fragment of the inflated layout; that fragment must be a
     * SupportMapFragment, or the cast throws.
     */
    private void initmap() {
        tencentMap = ((SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_frag)).getMap();


    }
    /**
     * Adds a marker with an icon from the app assets, anchored at the icon's bottom centre so its
     * tip sits on the coordinate. addMarkerDestination does the same with the other icon.
     */
    private void addMarkerStart(double latitude,double longtitude) {
        LatLng latLng = new LatLng(latitude, longtitude);
        tencentMap.addMarker(new MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromAsset("ic_packed_mark.png")).anchor(0.5f, 1.0f));

    }
    private void addMarkerDestination(double latitude,double longtitude) {
        LatLng latLng = new LatLng(latitude, longtitude);
        tencentMap.addMarker(new MarkerOptions(latLng).icon(BitmapDescriptorFactory.fromAsset("ic_unpacked_mark.png")).anchor(0.5f, 1.0f));
    }
    /**
     * Clearing tencentMap makes the handler skip any marker message still queued after
     * destruction. The location client is stopped and released so that no more fixes call back
     * into this activity.
     */
    @Override
    protected void onDestroy() {
        tencentMap=null;
        markerPoint=null;
        aMapLocationClient.stopLocation();
        aMapLocationClient.onDestroy();
        super.onDestroy();
    }
    /**
     * Created during activity construction, so it is bound to that thread's looper, and marker
     * work runs there.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Needs a map; once onDestroy has cleared tencentMap, a late message does nothing.
            if(msg.what==1&&tencentMap!=null){
                LatLng latLng=new LatLng(lat,lnt);
                //添加Marker，显示当前位置
                MarkerOptions markerOptions = new MarkerOptions().
                        icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_customer_red_marker)).
                        position(latLng);
                mCustomMarker=tencentMap.addMarker(markerOptions);

                //将Marker固定在屏幕中心，并将视角移动到此点
                LatLng centerPoint= tencentMap.getCameraPosition().target;
                // Converts the current camera target to screen pixels. With fixing enabled, the
                // marker stays at that pixel, so moving the camera slides the map under the marker
                // instead of moving the marker.
                markerPoint= tencentMap.getProjection().toScreenLocation(centerPoint);
                mCustomMarker.setFixingPointEnable(true);
                mCustomMarker.setFixingPoint(markerPoint.x, markerPoint.y);
                // Centres the camera on the fix, which then lies under the pinned marker.
                tencentMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                // Both methods inflate the same layout, so every marker's info window has the same
                // fixed content.
                tencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker arg0) {
                        View mInfowindow = View.inflate(SameCityDeliveryActivity2.this, R.layout.tencent_map_info_window, null);
                        return mInfowindow;
                    }

                    @Override
                    public View getInfoContents(Marker arg0) {
                        View mInfowindow = View.inflate(SameCityDeliveryActivity2.this, R.layout.tencent_map_info_window, null);
                        return mInfowindow;
                    }
                });
            }
        }
    };
    /**
     * Last confirmed goods choice as "type,value range,weight", for example "鲜花,50元以下,12KG". It
     * stays empty until the popup's confirm button is first pressed.
     */
    String text="";
    /**
     * Builds and shows the goods popup. If a choice was confirmed before, it restores the weight,
     * type and value range from text before the user changes anything.
     */
    private void setGoodsInfo() {
        String []array;
        // An empty text gives an empty array, which skips both restore steps below.
        if(!text.isEmpty()){
            array=text.split(",");
        }else{
            array=new String[0];
        }
        View view2=View.inflate(SameCityDeliveryActivity2.this,R.layout.pop_goods_info,null);
        PopupWindow fullPop2=new PopupWindow(view2,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView next_step=view2.findViewById(R.id.next_step);
        TextView seekbarValue=view2.findViewById(R.id.tv_seekbar_value);
        IndicatorSeekBar isb=view2.findViewById(R.id.isb);

        if(array!=null&&array.length>0){
            seekbarValue.setText(array[2]);
            // The weight is the part before "KG": "12KG" gives 12, which becomes the seek bar
            // progress.
            isb.setProgress(Integer.parseInt(array[2].split("KG")[0]));
        }
        isb.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                int progress  = seekParams.seekBar.getProgress();
                // Keeps the label in the "<progress>KG" form that the restore step parses back.
                seekbarValue.setText(progress+"KG");
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        RecyclerView recyclerview1=view2.findViewById(R.id.recyclerview1);
        RecyclerView recyclerview2=view2.findViewById(R.id.recyclerview2);
        ImageView finish=view2.findViewById(R.id.finish);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fullPop2.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        // Confirm rebuilds text from the single entries of the two name sets plus the weight
        // label, shows it in the bold view in place of the prompt and closes the popup.
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                text="";
                if(checkTYpeNameSet.size()>0){
                    text=checkTYpeNameSet.iterator().next().toString();
                }
                if(checkTYpeNameSet2.size()>0){
                    // An empty slot still gets its comma, so the weight always stays third. With
                    // no type or value chosen and 12KG set, text is ",,12KG", which splits to "",
                    // "" and "12KG".
                    text+=","+checkTYpeNameSet2.iterator().next().toString();
                }else{
                    text+=",";
                }
                text+=","+seekbarValue.getText().toString();
                tv_goods_info_bold.setVisibility(View.VISIBLE);
                tv_goods_info.setVisibility(View.GONE);
                tv_goods_info_bold.setText(text);
                fullPop2.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        // The type grid uses three columns; each tap updates the name set, then tells the adapter
        // which index is selected.
        PopChooseCarDetailTypeAdapter popChooseCarDetailTypeAdapter=new PopChooseCarDetailTypeAdapter(SameCityDeliveryActivity2.this,list1);
        recyclerview1.setLayoutManager(new GridLayoutManager(this,3));
        recyclerview1.setAdapter(popChooseCarDetailTypeAdapter);
        // Shows the popup at the bottom of the activity's root view and dims the window behind it.
        fullPop2.showAtLocation(title_layout.getRootView(), Gravity.BOTTOM,0,0);
        backgroundAlpha(0.5f);
        popChooseCarDetailTypeAdapter.setOnItemClickListener(new PopChooseCarDetailTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                addOrRemove(position,popChooseCarDetailTypeAdapter,list1);
                popChooseCarDetailTypeAdapter.setSelectedIndex(position);
            }
        });
        PopChooseCarDetailLengthAdapter popChooseCarDetailLengthAdapter=new PopChooseCarDetailLengthAdapter(SameCityDeliveryActivity2.this,list2);
        recyclerview2.setLayoutManager(new GridLayoutManager(this,3));
        recyclerview2.setAdapter(popChooseCarDetailLengthAdapter);
        fullPop2.showAtLocation(title_layout.getRootView(), Gravity.BOTTOM,0,0);
        backgroundAlpha(0.5f);
        popChooseCarDetailLengthAdapter.setOnItemClickListener(new PopChooseCarDetailLengthAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                addOrRemove2(position,popChooseCarDetailLengthAdapter,list2);
                popChooseCarDetailLengthAdapter.setSelectedIndex(position);
            }
        });
        //默认选中项

        if(array!=null&&array.length>0){
            // Restores the earlier choices by label; an empty label from a confirm with no
            // selection is passed through as is.
            popChooseCarDetailTypeAdapter.setSelectedText(array[0]);
            popChooseCarDetailLengthAdapter.setSelectedText(array[1]);
        }
    }
    /**
     * Returns the current time moved back by beforeNum days.
     */
    private Date getDateAdd(int beforeNum) {
        new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.add(calendar.DATE, -beforeNum);
        return calendar.getTime();
    }
    private List<String> list=new ArrayList<>();
    /**
     * Lists dates as "MM-dd", starting from today and stepping one day forward each pass. Because
     * time starts at the present and only grows, for a positive beforeDays it never falls to
     * start, and the loop ends only through the countDays cap.
     */
    private List<String> getDaysBetwwen(int beforeDays) {
        List<String> list=new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getDateAdd(beforeDays));
        Long start = calendar.getTimeInMillis();
        calendar.setTime(new Date());
        Long end = calendar.getTimeInMillis();
        // One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000, held as a long because of the
        // l suffix.
        Long oneDay = 1000 * 60 * 60 * 24l;

        // 从今天起逐日向后取日期，最多累计10天
        Long time = end;
        while (time > start) {
            // countDays is static and never reset. A first call with beforeDays 3 therefore
            // returns ten dates, today through nine days ahead, and every later call returns an
            // empty list at once.
            if(countDays>=10){
                return list;
            }
            countDays++;
            Date d = new Date(time);
            DateFormat df = new SimpleDateFormat("MM-dd");
            System.out.println(df.format(d));
            list.add(df.format(d));
            time += oneDay;
        }
        return list;
    }

    /**
     * Returns today's weekday as formatted by the "E" pattern in the default locale, for example a
     * short day name.
     */
    private String getWeek() {
        long time=System.currentTimeMillis();
        Date date=new Date(time);
        SimpleDateFormat format=new SimpleDateFormat("E");
        Log.e("time","time6="+format.format(date));
        return ""+format.format(date);
    }
    /**
     * Toggles the item-type choice and redraws the whole grid. Starting from an empty positionSet:
     * tapping 0 gives positions {0} and name list[0]; tapping 2 clears the names and gives {0,2}
     * with list[2]; tapping 0 again fails the name check, so it reselects list[0] without removing
     * 2; one more tap on 0 deselects, leaving {2} and no name.
     */
    private void addOrRemove(int position,PopChooseCarDetailTypeAdapter popChooseCarDetailAdapter,List<String> list){
        // Tapping the position of the current choice deselects it and removes its name.
        if(positionSet.contains(position)&&checkTYpeNameSet.contains(list.get(position))){
            /* 从集合中移除，表示取消选择该项 */
            positionSet.remove(position);
            checkTYpeNameSet.remove(list.get(position));
        }else{
            /* 添加到集合，表示选中该项 */
            checkTYpeNameSet.clear();
            // The name set is cleared but positionSet is not, so only the name set records the
            // single current choice.
            positionSet.add(position);
            checkTYpeNameSet.add(list.get(position));
        }
        popChooseCarDetailAdapter.notifyDataSetChanged();
        Log.e("info",positionSet.toString());
    }
    /**
     * Same toggle as addOrRemove, applied to the value-range grid with positionSet2 and
     * checkTYpeNameSet2.
     */
    private void addOrRemove2(int position,PopChooseCarDetailLengthAdapter popChooseCarDetailAdapter,List<String> list){
        if(positionSet2.contains(position)&&checkTYpeNameSet2.contains(list.get(position))){
            /* 从集合中移除，表示取消选择该项 */
            positionSet2.remove(position);
            checkTYpeNameSet2.remove(list.get(position));
        }else{
            /* 添加到集合，表示选中该项 */
            checkTYpeNameSet2.clear();
            positionSet2.add(position);
            checkTYpeNameSet2.add(list.get(position));
        }
        popChooseCarDetailAdapter.notifyDataSetChanged();
        Log.e("info",positionSet2.toString());
    }

}
