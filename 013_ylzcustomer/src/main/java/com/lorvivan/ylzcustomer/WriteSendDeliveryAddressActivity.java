/*
 * Edits a sender, receiver or purchase address together with a contact name and phone, and returns
 * it to the caller. initData reads the current values from the intent extras, shows them, and
 * derives isSend and isGoodMovePage from the type extra. The location picker refreshes city, lat,
 * lon and the address text through onActivityResult. Watchers on the name and phone fields enable
 * the next-step button. Next step checks the address, name and phone, then returns them with a
 * result code that tells the caller which address was edited.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNToast;
import com.predictor.library.utils.CNValidatorUtil;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.common.Constant;
import com.lorvivan.ylzcustomer.databinding.ActivityWriteDeliverySendAddressBinding;
import com.lorvivan.ylzcustomer.utils.TextColorUtil;

//编辑收件和发件地址
public class WriteSendDeliveryAddressActivity extends BaseActivity<BaseViewModel, ActivityWriteDeliverySendAddressBinding> {
    /**
     * Serves as the request code for the picker and as the only resultCode that onActivityResult
     * handles.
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
        // Bundle.getString gives null for a missing key, which is why the string checks below test
        // for null. getDouble gives 0.0 for a missing key.
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            address = bundle.getString("address");
            details = bundle.getString("details");
            name = bundle.getString("name");
            phone = bundle.getString("phone");
            type = bundle.getString("type");
            city = bundle.getString("city");
            lat = bundle.getDouble("lat");
            lon = bundle.getDouble("lon");
        }

        // Only name and phone are watched, so details are optional for enabling the button.
        editViewListener(databind.etName);//监听
        editViewListener(databind.etPhone);//监听

        // With no address passed in, the placeholder text is shown in the hint style, and next
        // step treats that placeholder as no address.
        if (address != null && !address.isEmpty()) {
            TextColorUtil.set(databind.clickSearch, false);
            databind.clickSearch.setText(address);
        } else {
            TextColorUtil.set(databind.clickSearch, true);
            databind.clickSearch.setText("点击搜索地址");
        }

        //判断发件人还是收件人
        isGoodMovePage = false;
        // "send" gives isSend true. "goodsmove" gives isGoodMovePage true and isSend false. Null,
        // empty or any other value gives isSend false.
        if (type == null || type.isEmpty() || !this.type.equals("send")) {
            if ("goodsmove".equals(this.type)) {
                isGoodMovePage = true;//跳转到代购的地址填写界面
            }
            isSend = false;
        } else {
            isSend = true;
        }

        //回填
        if (name != null && !name.isEmpty()) {
            databind.etDetails.setText(details);
            databind.etName.setText(name);
            databind.etPhone.setText(phone);
        }

        //导航
        databind.titleLayout.setOnClickListener(v -> finish());
        //搜索点击地址
        databind.addSearch.setOnClickListener(v -> {
            Intent intent2 = new Intent(WriteSendDeliveryAddressActivity.this, ChooseLocationDeliveryAddressActivity.class);
            intent2.putExtra("city", city);
            startActivityForResult(intent2, RESULT_CODE);
        });

        //下一步
        databind.nextStep.setOnClickListener(v -> {
            // Values are read from the views rather than the fields, so edits and picker results
            // made on this screen are what get returned.
            String address = databind.clickSearch.getText().toString().trim();
            String details = databind.etDetails.getText().toString().trim();
            String name = databind.etName.getText().toString().trim();
            String phone = databind.etPhone.getText().toString().trim();
            // Checks run in the order address, name, phone. The first one that fails shows a toast
            // and keeps the screen open.
            if (address.isEmpty() || address.equals("点击搜索地址")) {
                CNToast.show(WriteSendDeliveryAddressActivity.this, "请填写地址信息");
                return;
            }
            if (name.isEmpty()) {
                CNToast.show(WriteSendDeliveryAddressActivity.this, "请填写联系人");
                return;
            }
            if (phone.isEmpty()) {
                CNToast.show(WriteSendDeliveryAddressActivity.this, "请填写手机号");
                return;
            }
            // Purchase pages always get RESULT_CODE_ADDRESS (2). The else branch returns 2 for a
            // sender and RESULT_CODE_RECEIVE (3) for a receiver, so the caller tells them apart by
            // result code.
            if (isGoodMovePage) {
                // The target class is not started; setResult only passes the extras back.
                Intent intent1 = new Intent(WriteSendDeliveryAddressActivity.this, GoodsMoveActivity.class);
                intent1.putExtra("address", address);
                intent1.putExtra("details", details);
                intent1.putExtra("name", name);
                intent1.putExtra("phone", phone);
                intent1.putExtra("city", city);
                CNLogUtil.i("lat:" + lat+"-lon:"+lon);
                intent1.putExtra("lat", lat);
                intent1.putExtra("lon", lon);
                setResult(RESULT_CODE_ADDRESS, intent1);
            } else {
                Intent intent1 = new Intent(WriteSendDeliveryAddressActivity.this, SameCityDeliveryActivity.class);
                intent1.putExtra("address", address);
                intent1.putExtra("details", details);
                intent1.putExtra("name", name);
                intent1.putExtra("phone", phone);
                intent1.putExtra("city", city);
                CNLogUtil.i("lat:" + lat+"-lon:"+lon);
                intent1.putExtra("lat", lat);
                intent1.putExtra("lon", lon);
                if (isSend) {
                    setResult(RESULT_CODE_ADDRESS, intent1);
                } else {
                    setResult(RESULT_CODE_RECEIVE, intent1);
                }
            }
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
                // A 10-digit phone fails the length <= 10 test and disables the button. An
                // 11-character phone must also pass CNValidatorUtil.isPhone, and the name must not
                // be blank.
                String phone = databind.etPhone.getText().toString().trim();
                boolean isPhone = CNValidatorUtil.isPhone(phone, true);
                //1、先判断是否填写
                if (databind.etName.getText().toString().trim().isEmpty() || phone.isEmpty()
                        || phone.length() <= 10 || !isPhone) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested, not requestCode. Missing lat or lon extras become 0.0.
        if (resultCode == RESULT_CODE) {
            String addressResult = data.getStringExtra("address");
            this.city = data.getStringExtra("city");
            this.lat = data.getDoubleExtra("lat", 0);//纬度
            this.lon = data.getDoubleExtra("lon", 0);//经度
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
        // onResume follows onActivityResult, so a non-empty Constant.GetGoodsAddress overrides the
        // picked address text.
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
