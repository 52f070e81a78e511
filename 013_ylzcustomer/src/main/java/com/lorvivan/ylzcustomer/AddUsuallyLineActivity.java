/*
 * Shows a form for one saved contact address, prefilled from the launching intent, and sends it to
 * the server as either a new or an edited address. initData copies the intent extras into fields,
 * fills the inputs, and wires two region-picker triggers that overwrite the province, city and
 * area codes. On submit, whether the phone extra was empty picks addAddress or editAddress. Both
 * build the same JSON body from the current input texts plus the stored codes and id, post it with
 * the saved token, and close the screen only when the reply code is 200.
 */
package com.lorvivan.ylzcustomer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.api.Api;
import com.lorvivan.ylzcustomer.callback.AddAddressCallback;
import com.lorvivan.ylzcustomer.callback.EditAddressCallback;
import com.lorvivan.ylzcustomer.callback.entity.AddAddressEntity;
import com.lorvivan.ylzcustomer.callback.entity.EditAddressEntity;
import com.lorvivan.ylzcustomer.databinding.ActivityAddUsuallyLineBinding;
import com.lorvivan.ylzcustomer.utils.AddressPopupWindow;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 添加常用地址
 */
public class AddUsuallyLineActivity extends BaseActivity<BaseViewModel, ActivityAddUsuallyLineBinding> {


    /**
     * Region codes sent in the request body; they start as the raw intent extras and are replaced
     * whenever the picker reports a choice.
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Display text for the region field, built once in initData from the three region extras.
     */
    private String pcdStr;
    private String userNameStr;
    private String addStr;
    private String phoneNumStr;
    /**
     * Preferences file named "token"; its "token" entry becomes the authorization header, or an
     * empty string when no entry is saved.
     */
    SharedPreferences sP;
    /**
     * Address id from the intent, sent in the body of both the add and the edit request.
     */
    private String idStr;

    @Override
    protected void initData() {
        sP = getSharedPreferences("token", Context.MODE_PRIVATE);
        Intent intent=getIntent();
        addStr = intent.getStringExtra("detailAddress");
        phoneNumStr = intent.getStringExtra("phone");
        userNameStr = intent.getStringExtra("name");
        // The same three extras fill both this display text and the codes below, so until the user
        // picks a region again the request body carries whatever the extras held.
        pcdStr = intent.getStringExtra("province")+intent.getStringExtra("city")+intent.getStringExtra("area");
        provinceCode = intent.getStringExtra("province");
        cityCode = intent.getStringExtra("city");
        areaCode =  intent.getStringExtra("area");
        idStr = intent.getStringExtra("id");
        ButterKnife.bind(this);
        databind.area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new popup is built on each tap and anchored to the bottom of the screen; its
                // callback writes the chosen region name into the pcd view and the three codes
                // into the fields, so the latest pick wins.
                AddressPopupWindow addressPopupWindow = new AddressPopupWindow(AddUsuallyLineActivity.this);
                addressPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                addressPopupWindow.setCallBack(new AddressPopupWindow.IcallBack() {
                    @Override
                    public void callBack(String City,String provincecode,String citycode,String areacode) {
                        databind.pcd.setText(City);
                        provinceCode =  provincecode;
                        cityCode =  citycode;
                        areaCode =  areacode;
                    }
                });
            }
        });

        // Tapping the region text itself opens the same picker, with the same effect as tapping
        // the area row.
        databind.pcd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AddressPopupWindow addressPopupWindow = new AddressPopupWindow(AddUsuallyLineActivity.this);
                addressPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                addressPopupWindow.setCallBack(new AddressPopupWindow.IcallBack() {
                    @Override
                    public void callBack(String City,String provincecode,String citycode,String areacode) {
                        databind.pcd.setText(City);
                        provinceCode =  provincecode;
                        cityCode =  citycode;
                        areaCode =  areacode;
                    }
                });
            }
        });

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // These views only start with the intent values; the requests later read whatever text the
        // views hold at submit time, not the fields they were filled from.
        databind.pcd.setText(pcdStr);
        databind.userName.setText(userNameStr);
        databind.phoneNum.setText(phoneNumStr);
        databind.address.setText(addStr);
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The choice uses the phone extra captured at start, not the phone input: with no
                // phone extra or an empty one the form adds a new address, otherwise it edits the
                // one named by idStr.
                if(TextUtils.isEmpty(phoneNumStr)){
                    addAddress();
                }else {
                    editAddress();
                }
            }
        });
    }

    @Override
    protected void onResume() {

        super.onResume();
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)//导航栏黑色字体图标
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_add_usually_line;
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }
    /**
     * Reads contact, phone and detail from the inputs at the moment of the tap, and the region
     * codes and id from the fields.
     */
    private void editAddress() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addDetail",databind.address.getText().toString());
            jsonObject.put("area",areaCode);
            jsonObject.put("city",cityCode);
            jsonObject.put("contact",databind.userName.getText().toString());
            jsonObject.put("phone",databind.phoneNum.getText().toString());
            jsonObject.put("province",provinceCode);
            // With Android's JSONObject a null value removes the key, so a missing id or region
            // code is simply left out of the body.
            jsonObject.put("id",idStr);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        OkHttpUtils
                .postString()
                .url(Api.editUserAddress())
                .addHeader("type","android")
                .addHeader("authorization",sP.getString("token",""))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params)
                .build()
                .execute(new EditAddressCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A network or parse failure only shows a message; the form stays filled
                        // so the user can submit again.
                        Toast.makeText(AddUsuallyLineActivity.this,"编辑失败",Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onResponse(EditAddressEntity response, int id) {
                        super.onResponse(response, id);
                        // Any code other than 200 falls through without a message and leaves the
                        // screen open.
                        if(response.getCode() == 200){
                            Toast.makeText(AddUsuallyLineActivity.this,"编辑成功",Toast.LENGTH_LONG).show();
                            finish();
                        }
                    }
                });
    }
    /**
     * Builds exactly the same body as editAddress, id included, but posts it to the add endpoint.
     */
    private void addAddress() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addDetail",databind.address.getText().toString());
            jsonObject.put("area",areaCode);
            jsonObject.put("city",cityCode);
            jsonObject.put("contact",databind.userName.getText().toString());
            jsonObject.put("phone",databind.phoneNum.getText().toString());
            jsonObject.put("province",provinceCode);
            jsonObject.put("id",idStr);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        OkHttpUtils
                .postString()
                .url(Api.addUserAddress())
                .addHeader("type","android")
                .addHeader("authorization",sP.getString("token",""))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(params)
                .build()
                .execute(new AddAddressCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Toast.makeText(AddUsuallyLineActivity.this,"添加失败",Toast.LENGTH_LONG).show();

                    }

                    @Override
                    public void onResponse(AddAddressEntity response, int id) {
                        super.onResponse(response, id);
                        // Only a 200 code confirms the save and finishes the activity; other codes
                        // give no feedback.
                        if(response.getCode() == 200){
                            Toast.makeText(AddUsuallyLineActivity.this,"添加成功",Toast.LENGTH_LONG).show();

                            finish();
                        }
                    }
                });
    }

}
