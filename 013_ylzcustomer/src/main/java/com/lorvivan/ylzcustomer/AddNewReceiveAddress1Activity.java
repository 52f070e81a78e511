/*
 * Collects a recipient's name, phone, region and street address and sends it to the server, either
 * as a new address or as an edit of an existing one, depending on the isEdit extra. On start it
 * asks mHandler to parse the bundled province.json on a worker thread into three parallel lists:
 * provinces, their cities, and each city's areas. mHandler flags when parsing is done, so the
 * region picker only opens once those lists are filled. Picking a region writes a joined
 * province/city/area string into tvSearch. The submit button sends that string with the other
 * fields and the default switch, and a successful response closes the screen.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.pickerview.OptionsPickerView;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.JsonBean;
import com.lorvivan.ylzcustomer.databinding.ActivityAddReceiveAddress1Binding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.JsonFileRead;
import com.lorvivan.ylzcustomer.utils.TextColorUtil;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddNewReceiveAddress1Activity extends BaseActivity<BaseViewModel, ActivityAddReceiveAddress1Binding> {
    /**
     * Filled only from a result intent in onActivityResult; lat and lon become 0.0 when those
     * extras are absent.
     */
    private String city = "";
    private double lat,lon;//经纬度信息

    /**
     * Set on the handler's thread by message 101 once initJsonData has filled the option lists;
     * until then clicks on addSearch do nothing.
     */
    private boolean isLoaded = false;
    private static final int RESULT_CODE = 1;
    /**
     * isEdit makes network call the update request instead of the add request, and id is only sent
     * in that case.
     */
    private boolean isEdit = false;
    private String id = "";
    @Override
    protected void initData() {
        mContext = this;
        Intent intent = getIntent();
        isEdit = intent.getBooleanExtra("isEdit",false);
        // Starts region parsing before any listener is wired; message 100 creates the worker
        // thread at most once, even if sent again.
        mHandler.sendEmptyMessage(100);
        if (isEdit) {
            //获取编辑页传过来的值

            id = intent.getStringExtra("ids");
            String contacts = intent.getStringExtra("contacts");
            databind.etName.setText(contacts);
            String contactsnumber = intent.getStringExtra("contactsnumber");
            databind.etPhone.setText(contactsnumber);
            String area = intent.getStringExtra("area");
            databind.tvSearch.setText(area);
            String address = intent.getStringExtra("address");
            databind.etDetails.setText(address);

            // Only the exact string "1" turns the default switch on; null or any other value
            // leaves it off.
            String istrue = intent.getStringExtra("isChecked");
            if(istrue!= null && istrue.equals("1")) {
                databind.scView.setChecked(true);
            } else {
                databind.scView.setChecked(false);
            }
            databind.title.setText("编辑收件地址");
        } else {
            databind.title.setText("新增收件地址");
        }
        // Choosing the company tab highlights it, greys the person tab and shows part1 in place of
        // part2; the person tab only shows a not-supported toast.
        databind.company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                databind.company.setBackgroundResource(R.drawable.bg_rectangle_main_20c305_25corner_shape);
                databind.company.setTextColor(Color.parseColor("#ffffff"));
                databind.person.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape25);
                databind.person.setTextColor(Color.parseColor("#000000"));
                databind.part2.setVisibility(View.GONE);
                databind.part1.setVisibility(View.VISIBLE);
            }
        });
        databind.person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CNToast.show(mContext,"暂不支持！");
            }
        });
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        databind.addSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ricardo=====","search click" + isLoaded);
                // A click before parsing finishes is dropped, not queued, so the user must tap
                // again later.
                if(isLoaded) {
                    showPickView();
                }
            }
        });
        // 新增完成
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contacts = databind.etName.getText().toString().trim();
                String contactsnumber = databind.etPhone.getText().toString().trim();
                String area = databind.tvSearch.getText().toString();
                String address = databind.etDetails.getText().toString().trim();
                // All four fields must be non-empty. Name, phone and street are trimmed first, but
                // the area text is checked as shown because it comes from the picker or a result
                // intent.
                if(contacts.isEmpty() || contactsnumber.isEmpty() || area.isEmpty() || address.isEmpty()) {
                    CNToast.show(mContext,"收件信息不能为空！");
                }else {
                    CNLog.PRINTDATA("打印id值："+id);
                    network(isEdit,id,contacts,contactsnumber,area,address);
                }
            }
        });
    }

    private void setDefaultNewWork(){

    }

    /**
     * Builds a fresh three-level picker on every call, fed with the lists from initJsonData; the
     * selected positions index those lists in parallel.
     */
    private void showPickView(){
        OptionsPickerView pickerView = new OptionsPickerView(AddNewReceiveAddress1Activity.this);
        pickerView.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                //返回的分别是三个级别的选中位置
                String tx2 = optionsItem1.get(options1);
                // optionsItem2.get(p) holds the cities of province p, and
                // optionsItem3.get(p).get(c) holds the areas of city c, so the three positions
                // chain through the nested lists.
                String tx3 = optionsItem2.get(options1).get(options2);
                String tx4 = optionsItem3.get(options1).get(options2).get(options3);

                // When the city name equals one of these four municipality names, only province
                // and area are joined. With province P, city C and area A this gives "PCA", but if
                // C is a listed municipality it gives "PA".
                String tips_content = "北京市".equals(tx3) ||
                        "上海市".equals(tx3) ||
                        "天津市".equals(tx3) ||
                        "重庆市".equals(tx3) ?tx2+tx4:tx2+tx3+tx4;
                databind.tvSearch.setText(tips_content);
            }
            @Override
            public void onOptionsCancel() {
            }
        });
        pickerView.setTitle("城市选择");
        pickerView.setPicker(optionsItem1, optionsItem2, optionsItem3,true);
        pickerView.show();
    }

    private Thread thread;
    /**
     * Handles two codes: 100 starts the parsing thread and 101 marks the lists as ready. Because
     * the worker posts 101 instead of setting the flag itself, isLoaded is written on the
     * handler's thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 子线程中解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case 101:
                    isLoaded = true;
                    break;
            }
        }
    };
    /**
     * Three parallel cascades: province names, city names per province, and area names per
     * province and city. Only initJsonData writes them, on the worker thread, and the picker reads
     * them.
     */
    private ArrayList<String> optionsItem1 = new ArrayList<>();
    private ArrayList<ArrayList<String>> optionsItem2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> optionsItem3 = new ArrayList<>();

    //解析省市区级联数据
    private void initJsonData() {  //解析数据
        Log.d("ricardo=====","initjsondata");
        // If the text cannot be parsed as a JSON array, parseJson returns an empty list. All three
        // option lists then stay empty, but isLoaded still becomes true.
        String JsonData = new JsonFileRead().getJson2(this, "province.json");//读取json文件数据
        ArrayList<JsonBean> jsonBean = parseJson(JsonData);//用Gson 转成实体
        /**
         * 添加省份数据
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            optionsItem1.add(jsonBean.get(i).getName());

            ArrayList<String> optionsItem2_Items = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> optionItem3_Items = new ArrayList<>();//该城市的所有地区列表

            for (int j = 0; j < jsonBean.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(j).getName();
                optionsItem2_Items.add(cityName);//添加城市
                // Copies each city's areas into a new list, so the picker data is a separate list
                // from the bean's own list.
                ArrayList<String> optionItem3_Items_01 = new ArrayList<>();
                optionItem3_Items_01.addAll(jsonBean.get(i).getCityList().get(j).getArea());
                optionItem3_Items.add(optionItem3_Items_01);
            }

            /**
             * 添加城市数据
             */
            optionsItem2.add(optionsItem2_Items);

            /**
             * 添加地区数据
             */
            optionsItem3.add(optionItem3_Items);
        }
        // Sent only after every province has been appended, so isLoaded never opens the picker on
        // half-filled lists.
        mHandler.sendEmptyMessage(101);
    }

    /**
     * Turns each element of the top-level array into a JsonBean with Gson. A JSONException stops
     * the loop and returns the beans gathered so far, or an empty list if the array itself cannot
     * be parsed.
     */
    public ArrayList<JsonBean> parseJson(String json){
        ArrayList<JsonBean> result = new ArrayList<>();
        try {
            JSONArray ja = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0;i < ja.length();i++) {
                JSONObject obj = ja.optJSONObject(i);
                JsonBean jsonBean = gson.fromJson(obj.toString(),JsonBean.class);
                result.add(jsonBean);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * istrue mirrors isEdit: it adds id to the body and routes the request to modifyUserAddress
     * instead of addUserAddress. The body carries the four text fields, plus istrue set to "1" or
     * "0" from the default switch.
     */
    private void network(boolean istrue,String id,String contacts, String contactsnumber, String area, String address){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("contacts",contacts);
            jsonObject.put("contactsnumber",contactsnumber);
            jsonObject.put("area",area);
            jsonObject.put("address",address);
            jsonObject.put("istrue",databind.scView.isChecked() ? "1":"0");

            if(istrue) {
                jsonObject.put("id",id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonStr = jsonObject.toString();
        CNLog.PRINTDATA("请求参数：" + jsonStr);
        RequestBody requestBody = RequestBody.create( jsonStr,MediaType.parse("application/json; charset=utf-8"));
        if(istrue) {
            // On success the screen finishes; on error it stays open with the entered values kept,
            // so the user can submit again.
            RetrofitNetwork.getInstance().modifyUserAddress(mContext, requestBody, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object data) {
                    CNToast.show(mContext,"修改收件地址成功！");
                    finish();
                    CNLog.PRINTDATA("修改收货地址成功："+data.toString());
                }

                @Override
                public void error(String errorMsg) {
                    CNLog.PRINTDATA("修改收货地址失败："+ errorMsg);
                    CNToast.show(mContext,"修改收件地址失败！");
                }
            });
        }  else {
            RetrofitNetwork.getInstance().addUserAddress(mContext, requestBody, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object data) {
                    CNToast.show(mContext, "添加收件地址成功！");
                    finish();
                    CNLog.PRINTDATA("新增收货地址成功：" + data);
                }

                @Override
                public void error(String errorMsg) {
                    CNLog.PRINTDATA("新增收货地址失败：" + errorMsg);
                    CNToast.show(mContext, "添加收件地址失败！");
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //判断回调resultCode是否为1，与setResult的第一个参数对应
        if (resultCode == 1) {
            String address = data.getStringExtra("address");
            city = data.getStringExtra("city");
            lat = data.getDoubleExtra("lat",0.0);
            lon = data.getDoubleExtra("lon",0.0);
            if (address != null && !address.isEmpty()) {
                TextColorUtil.set(databind.tvSearch,false);
                databind.tvSearch.setText(address);
            }
        }
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_receive_address_1;
    }


    @Override
    protected void onResume() {
        super.onResume();
        super.onResume();
        // Status and navigation bar styling is applied again each time the screen resumes.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//状态栏字体深色
                .navigationBarDarkIcon(true)//底部导航栏深色
                .autoDarkModeEnable(true)//自动深色模式
                .autoStatusBarDarkModeEnable(true, 0.2f)//状态栏自动深色模式
                .autoNavigationBarDarkModeEnable(true, 0.2f)//导航栏自动深色模式
                .init();
    }
}
