/*
 * Form screen that either adds a delivery address or edits an existing one. Which it does depends
 * on whether the launching intent carried a phone extra. initData copies the extras into fields
 * and views, starts a one-time background parse of a bundled province/city/area JSON into three
 * aligned option lists through the handler, and wires the area field to a popup picker. On submit,
 * all four inputs must be non-empty. network then builds a JSON body and sends it to the add or
 * modify endpoint, closing the screen on success and showing a toast on failure.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.predictor.library.pickerview.OptionsPickerView;
import com.predictor.library.utils.CNLog;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.Dictionary;
import com.lorvivan.ylzcustomer.Bean.JsonBean;
import com.lorvivan.ylzcustomer.databinding.ActivityAddAddressBinding;
import com.lorvivan.ylzcustomer.dialog.CityPopup;
import com.lorvivan.ylzcustomer.listener.OnSelectCityCallback;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.JsonFileRead;
import com.lorvivan.ylzcustomer.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述： 修改地址界面
 */
public class AddAddressActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityAddAddressBinding> {

    /**
     * The preferences file named token, opened in initData with mode 0.
     */
    SharedPreferences sP;
    /**
     * Province names; index i here lines up with optionsItem2.get(i) and optionsItem3.get(i).
     */
    private ArrayList<String> optionsItem1 = new ArrayList<>();
    /**
     * City names per province; optionsItem2.get(i).get(j) is city j of province i.
     */
    private ArrayList<ArrayList<String>> optionsItem2 = new ArrayList<>();
    /**
     * Area names indexed as [province][city][area], in the same order as the two lists above.
     */
    private ArrayList<ArrayList<ArrayList<String>>> optionsItem3 = new ArrayList<>();

    /**
     * These hold values from the launching intent, and an empty phoneNumStr marks a new address.
     * The three *Code fields start as the intent's province, city and area text, and the city
     * popup overwrites them with the picked names.
     */
    private String addStr, pcdStr, phoneNumStr, userNameStr, provinceCode,cityCode,areaCode,idStr;

    /**
     * The handler sets this to true once initJsonData has filled the option lists.
     */
    private boolean isLoaded = false;
    /**
     * The parsing thread; it is non-null after the first MSG_LOAD_DATA, which stops any later
     * message from starting a second parse.
     */
    private Thread thread;

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {
        sP = getSharedPreferences("token", 0);
        Intent intent = getIntent();
        addStr = intent.getStringExtra("detailAddress");
        phoneNumStr = intent.getStringExtra("phone");
        userNameStr = intent.getStringExtra("name");
        // Java string concatenation turns any missing extra into the text null. This combined text
        // is shown only when phoneNumStr is non-empty.
        pcdStr = intent.getStringExtra("province") + intent.getStringExtra("city") + intent.getStringExtra("area");
        provinceCode = intent.getStringExtra("province");
        cityCode = intent.getStringExtra("city");
        areaCode = intent.getStringExtra("area");
        idStr = intent.getStringExtra("id");

        ButterKnife.bind(this);

        // Hands the work to the handler, which starts the background parse; initData carries on
        // without waiting for it to finish.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        databind.area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        databind.pcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ricardo====", "onclick" + isLoaded);
                // Each tap builds a new CityPopup, which is destroyed on dismiss, so no picker
                // state carries over between taps.
                new XPopup.Builder(v.getContext())
                        .hasShadowBg(true)
                        .moveUpToKeyboard(false)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)

                        .asCustom(new CityPopup(v.getContext())
                                .setOnSelectCityCallback(new OnSelectCityCallback() {
                                    @Override
                                    public void onSelect(List<Dictionary> items) {
                                        // The callback must deliver at least three items in
                                        // province, city, area order. The names are kept in the
                                        // *Code fields and shown joined, so items A, B and C show
                                        // as ABC.
                                        provinceCode = items.get(0).getName();
                                        cityCode = items.get(1).getName();
                                        areaCode = items.get(2).getName();
                                        databind.pcd.setText(provinceCode+cityCode+areaCode);
                                    }
                                })).show();
            }
        });

        databind.userName.setText(userNameStr);
        databind.phoneNum.setText(phoneNumStr);
        databind.address.setText(addStr);
        // an entry being edited shows the area it has
        if (!TextUtils.isEmpty(phoneNumStr)) {
            databind.pcd.setText(pcdStr);
        }
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // yiju holds the detailed address text typed by the user.
                String yiju = databind.address.getText().toString();

                String pcdString = databind.pcd.getText().toString();
                String username = databind.userName.getText().toString();
                String phoneNum = databind.phoneNum.getText().toString();


                // All four fields must be non-empty, and TextUtils.isEmpty treats null and ""
                // alike. Otherwise only a toast is shown and nothing is sent.
                if (TextUtils.isEmpty(yiju) || TextUtils.isEmpty(pcdString) || TextUtils.isEmpty(username) || TextUtils.isEmpty(phoneNum)) {
                    ToastUtils.show(mContext, "请填写全部资料");
                } else {
                    // The mode comes from the intent, not from the form. An empty or absent phone
                    // extra means add with an empty id; otherwise the entry named by idStr is
                    // modified.
                    if (TextUtils.isEmpty(phoneNumStr)) {
                        network(false, "",username, phoneNum, pcdString, yiju);
                    } else {
                        network(true, idStr,username, phoneNum, pcdString, yiju);
                    }



                }

            }
        });
    }

    /**
     * Handler message codes: 100 starts the parse and 101 reports that it has finished.
     */
    private static final int MSG_LOAD_DATA = 100;
    private static final int MSG_LOAD_SUCCESS = 101;

    //由级联选择器使用
    private Handler mHandler = new Handler() {
        // The no-argument Handler binds to the Looper of the thread that creates it. This field is
        // initialised with the activity, so both messages are handled on the main thread,
        // including MSG_LOAD_SUCCESS sent from the worker.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // Only the flag changes here; the worker filled all three lists before it sent
                    // this message.
                    isLoaded = true;
                    break;
            }
        }
    };

    //由级联选择器使用
    private void showPickView() {
        // Builds a three-level picker over the parsed lists, which must already have been filled
        // by initJsonData.
        OptionsPickerView pvOptions = new OptionsPickerView(this);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                String city;
                // The three selected positions index the aligned lists. For example, (0, 1, 2)
                // reads province 0, its city 1, and that city's area 2.
                String tx1 = optionsItem1.get(options1);
                String tx2 = optionsItem2.get(options1).get(option2);
                String tx3 = optionsItem3.get(options1).get(option2).get(options3);

                // When the city name is one of these four, the city level is dropped from the
                // text, so tx1 + tx3 is shown instead of tx1 + tx2 + tx3.
                if ("北京市".equals(tx2) || "上海市".equals(tx2) || "天津市".equals(tx2) || "重庆市".equals(tx2)) {
                    city = tx1 + tx3;
                } else {
                    city = tx1 + tx2 + tx3;
                }

                databind.pcd.setText(city);

            }

            @Override
            public void onOptionsCancel() {
            }
        });

        pvOptions.setTitle("城市选择");
        pvOptions.setPicker(optionsItem1, optionsItem2, optionsItem3, true);
        pvOptions.show();
    }

    //由级联选择器使用
    public ArrayList<JsonBean> parseJson(String json) {// 将json字符串解析为java对象
        // Of these calls, only the JSONArray constructor throws JSONException, so malformed text
        // yields an empty list. Each element is turned back into a string and mapped to a JsonBean
        // by Gson.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JsonBean entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detail;
    }

    //由级联选择器使用
    private void initJsonData() {
        JsonFileRead getJson = new JsonFileRead();
        // Reads the bundled province.json text through JsonFileRead on the worker thread.
        String JsonData = getJson.getJson2(AddAddressActivity.this, "province.json");// 获取json文件

        ArrayList<JsonBean> jsonBean = parseJson(JsonData);//解析json文件

        // Fills the three lists in lockstep so that index i is the same province in each. An empty
        // parse leaves them empty but still reports success.
        for (int i = 0; i < jsonBean.size(); i++) {

            optionsItem1.add(jsonBean.get(i).getName());
            ArrayList<String> optionsItem2_CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> optionsItem2_AreaList = new ArrayList<>();
            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                optionsItem2_CityList.add(cityName);

                ArrayList<String> optionsItem3_AreaList = new ArrayList<>();
                // Copies each city's area names into a new list owned by the picker data.
                optionsItem3_AreaList.addAll(jsonBean.get(i).getCityList().get(j).getArea());

                optionsItem2_AreaList.add(optionsItem3_AreaList);

            }
            // one city list per province, aligned with optionsItem1
            optionsItem2.add(optionsItem2_CityList);
            optionsItem3.add(optionsItem2_AreaList);

        }
        // Sent only after all three lists are complete, which is what isLoaded reflects.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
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

    /**
     * Both paths share the same body. isModify adds the id field and picks the modify call over
     * the add call.
     */
    private void network(boolean isModify,String id,String contacts,String contactsNumber,String area,String address) {
        JSONObject params = new JSONObject();
        try {
            params.put("contacts", contacts);
            params.put("contactsnumber", contactsNumber);
            params.put("area", area);
            params.put("address", address);
            // The switch's checked state is sent under istrue as the string 1 or 0.
            params.put("istrue", databind.scView.isChecked()?"1":"0");
            if (isModify){
                params.put("id",id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = params.toString();
        CNLog.PRINTDATA("请求参数："+ jsonStr);
        // The body is sent as UTF-8 JSON text built from params.
        RequestBody requestBody = RequestBody.create(jsonStr,MediaType.parse("application/json; charset=utf-8"));

        if (isModify){
            RetrofitNetwork.getInstance().modifyUserAddress(mContext, requestBody, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object data) {
                    ToastUtils.show(mContext, "修改收件地址成功！");
                    // The screen closes only on success. On error it stays open with the form
                    // intact so the same input can be sent again.
                    finish();
                }

                @Override
                public void error(String msg) {

                    CNLog.PRINTDATA("修改收货地址失败："+msg);
                    ToastUtils.show(mContext, "修改收件地址失败！");
                }
            });
        }else{
            RetrofitNetwork.getInstance().addUserAddress(mContext, requestBody, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object data) {
                    ToastUtils.show(mContext, "添加收件地址成功！");
                    finish();
                }

                @Override
                public void error(String msg) {

                    CNLog.PRINTDATA("新增收货地址失败："+msg);
                    ToastUtils.show(mContext, "添加收件地址失败！");
                }
            });
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_address;
    }
}
