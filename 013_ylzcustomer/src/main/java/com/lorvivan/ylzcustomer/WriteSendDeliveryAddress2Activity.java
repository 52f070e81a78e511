/*
 * Lets the user pick a delivery location and type a detailed address, then hands both back to the
 * calling screen. The search row opens ChooseLocationDeliveryAddressActivity, and its result fills
 * city, lat, lon and dataDTO. A watcher on the details field enables the next-step button once a
 * city is known and details are typed. Next step returns the address, details, coordinates and
 * dataDTO with RESULT_OK and closes the screen, while the contact name and phone rows stay hidden.
 */
package com.lorvivan.ylzcustomer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.callback.entity.SiteBean;
import com.lorvivan.ylzcustomer.common.Constant;
import com.lorvivan.ylzcustomer.databinding.ActivityWriteDeliverySendAddressBinding;
import com.lorvivan.ylzcustomer.utils.TextColorUtil;

public class WriteSendDeliveryAddress2Activity extends BaseActivity<BaseViewModel, ActivityWriteDeliverySendAddressBinding> {
    /**
     * Serves as the request code when the picker is opened and as the result code that
     * onActivityResult waits for. Its value 1 equals Activity.RESULT_FIRST_USER, so a picker
     * result that finishes with RESULT_OK is ignored.
     */
    private static final int RESULT_CODE = 1;
    public static final int RESULT_CODE_ADDRESS = 2;
    public static final int RESULT_CODE_RECEIVE = 3;
    private String city = "";
    private boolean isSend = true;
    private boolean isGoodMovePage = false;//是否是去购买的地址填写界面
    private double lat;
    private double lon;
    String address = "";
    String details = "";
    String name = "";
    String phone = "";
    String type = "";

    @Override
    protected void initData() {
        // Only the address and its details are collected here, so the contact name and phone rows
        // and their divider lines are hidden.
        databind.contactName.setVisibility(View.GONE);
        databind.line3.setVisibility(View.GONE);
        databind.contactPhone.setVisibility(View.GONE);
        databind.line4.setVisibility(View.GONE);
        // Only the details field is watched, so the button state depends on it and on city alone.
        editViewListener(databind.etDetails);//监听

        //回填
        if (name != null && !name.isEmpty()) {
            databind.etDetails.setText(details);
            databind.etName.setText(name);
            databind.etPhone.setText(phone);
        }

        //导航
        databind.back.setOnClickListener(v -> finish());

        //搜索点击地址
        databind.addSearch.setOnClickListener(v -> {
            Intent intent = new Intent(WriteSendDeliveryAddress2Activity.this, ChooseLocationDeliveryAddressActivity.class);
            intent.putExtra("city", city);
            startActivityForResult(intent, RESULT_CODE);
        });

        databind.nextStep.setOnClickListener(v -> {
            // This local address hides the field of the same name, so the field is left unchanged
            // and the comparison in onActivityResult still sees its old value.
            String address = databind.clickSearch.getText().toString().trim();//购物地址
            String details2 = databind.etDetails.getText().toString().trim();//具体地址
            // The intent only carries extras back through setResult; GoodsMoveActivity is not
            // started from here.
            Intent intent = new Intent(WriteSendDeliveryAddress2Activity.this, GoodsMoveActivity.class);
            intent.putExtra("address", address);
            intent.putExtra("details", details2);
            intent.putExtra("lat", lat);
            intent.putExtra("lon", lon);
            Bundle mBundle = new Bundle();
            // dataDTO stays null until a pick has returned, and it is put into the bundle as it
            // is.
            mBundle.putSerializable("data", dataDTO);
            intent.putExtras(mBundle);
            setResult(Activity.RESULT_OK, intent);
            finish();

        });
    }

    private void editViewListener(EditText view) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each edit of the details field. With city still "" because nothing has
                // been picked, typed details keep the button disabled. After a pick sets city, any
                // details that are not blank enable it, while "   " trims to length 0 and disables
                // it.
                String detailsStr = databind.etDetails.getText().toString().trim();//详细地址
                //1、先判断地址是否有效
                if (TextUtils.isEmpty(city) || detailsStr.length() <= 0) {
                    databind.nextStep.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape_unenable);
                    databind.nextStep.setEnabled(false);
                    return;
                }
                databind.nextStep.setBackgroundResource(R.drawable.bg_rectangle_main_009d3c_25corner_shape);
                databind.nextStep.setEnabled(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Site data from the picker's serialized "data" extra, forwarded unchanged on next step.
     */
    SiteBean.DataDTO dataDTO;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested, not requestCode. A missing lat or lon extra becomes 0.0.
        if (resultCode == RESULT_CODE) {
            String addressResult = data.getStringExtra("address");
            this.city = data.getStringExtra("city");
            this.lat = data.getDoubleExtra("lat", 0);//纬度
            this.lon = data.getDoubleExtra("lon", 0);//经度
            dataDTO = (SiteBean.DataDTO) data.getSerializableExtra("data");

            if (addressResult != null && !addressResult.isEmpty()) {
                TextColorUtil.set(databind.clickSearch, false);
                databind.clickSearch.setText(addressResult);
                //若是更换了地址，则清空原来的收发地址
                if (this.address != null && !this.address.equals(addressResult)) {
                    databind.etDetails.setText("");//若是地址变了则清空原来的地址
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onActivityResult, so a non-empty Constant.GetGoodsAddress replaces
        // the text just set from the picker.
        if (!TextUtils.isEmpty(Constant.GetGoodsAddress)) {
            databind.clickSearch.setText(Constant.GetGoodsAddress + "");
        }
        ImmersionBar.with(this).statusBarDarkFont(true).
                navigationBarDarkIcon(true).autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected int initLayout() {
        return R.layout.activity_write_delivery_send_address;
    }
}
