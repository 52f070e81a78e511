/*
 * Screen for adding a new invoice header or editing an existing one, as either an enterprise or a
 * personal header. initData reads the launch bundle to choose add or modify mode, fills in the
 * fields when editing, and wires the click listeners. The company and person tabs set isEnterPrise
 * and call setViewModel to show or hide the enterprise-only rows. The submit button calls
 * sendNetDatas, which reads isEnterPrise and isModify to validate input, build a JSON body and
 * post it to the add or modify endpoint, closing the screen on success.
 */
package com.lorvivan.ylzcustomer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNTimeUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityNewInvoiceHeaderAddBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AddNewHeaderActivity extends BaseActivity<BaseViewModel, ActivityNewInvoiceHeaderAddBinding> {
    private Context mContext;
    /**
     * Starts as enterprise; the modify bundle's type and the tab listeners overwrite it, and
     * sendNetDatas reads it to pick both the validation rule and the headerType code.
     */
    private boolean isEnterPrise = true;
    SharedPreferences sharedPreferences;
    /**
     * Filled only in modify mode from the bundle, and sent back as "id" so the modify request
     * targets that existing header.
     */
    String id;

    @Override
    public void onChanged(Object o) {

    }

    /**
     * 设置企业信息和个人信息的标签 背景
     *
     * @param isEnterPrise 是否选中的是企业选项
     */
    private void setViewModel(boolean isEnterPrise) {
        // Enterprise mode shows the tax number, address, phone, bank and account rows and labels
        // the name field as the company name. Personal mode hides those rows and relabels it as
        // the header name. Text typed into hidden rows stays in the EditTexts but is not submitted
        // in personal mode.
        if (isEnterPrise) {
            databind.company.setBackgroundResource(R.drawable.bg_rectangle_main_20c305_25corner_shape);
            databind.company.setTextColor(Color.parseColor("#ffffff"));
            databind.person.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape25);
            databind.person.setTextColor(Color.parseColor("#000000"));
            databind.personPart.setVisibility(View.GONE);
            databind.companyPart.setVisibility(View.VISIBLE);
            databind.noLayout.setVisibility(View.VISIBLE);
            databind.registerLayout.setVisibility(View.VISIBLE);
            databind.phoneLayout.setVisibility(View.VISIBLE);
            databind.bankAccountLayout.setVisibility(View.VISIBLE);
            databind.openBankLayout.setVisibility(View.VISIBLE);
            databind.companyName.setText("企业名称");
            databind.etName.setHint("(必填)填写企业名称");
        } else {
            databind.person.setBackgroundResource(R.drawable.bg_rectangle_main_20c305_25corner_shape);
            databind.person.setTextColor(Color.parseColor("#ffffff"));
            databind.company.setBackgroundResource(R.drawable.bg_rectangle_efefef_shape25);
            databind.company.setTextColor(Color.parseColor("#000000"));
            databind.personPart.setVisibility(View.GONE);
            databind.companyPart.setVisibility(View.VISIBLE);
            databind.noLayout.setVisibility(View.GONE);
            databind.registerLayout.setVisibility(View.GONE);
            databind.phoneLayout.setVisibility(View.GONE);
            databind.bankAccountLayout.setVisibility(View.GONE);
            databind.openBankLayout.setVisibility(View.GONE);
            databind.companyName.setText("抬头名称");
            databind.etName.setHint("(必填)填写姓名");
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_new_invoice_header_add;
    }

    /**
     * Taken from the bundle's "modify" flag; it decides which endpoint is called and whether "id"
     * is added to the body.
     */
    private boolean isModify;

    @Override
    protected void initData() {
        mContext = this;
        sharedPreferences = getSharedPreferences("token", MODE_PRIVATE);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // Defaults to false, so a bundle without the key opens the screen in add mode with empty
        // fields.
        isModify = bundle.getBoolean("modify", false);
        if (isModify) {
            //修改已有抬头：type为"1"时是个人抬头，否则是企业抬头
            id = bundle.getString("id");
            String type = bundle.getString("type");
            // Type "1" means personal, and any other value, for example "0", means enterprise.
            // These are the same codes sendNetDatas writes to headerType ("0" enterprise, "1"
            // personal).
            if (type.equals("1")) {
                isEnterPrise = false;
            } else {
                isEnterPrise = true;
            }
            setViewModel(isEnterPrise);
            //填充抬头信息
            databind.etName.setText(bundle.getString("name"));
            databind.etNumber.setText(bundle.getString("number"));

            databind.etAddress.setText(bundle.getString("address"));
            databind.etPhone.setText(bundle.getString("phone"));

            databind.etBank.setText(bundle.getString("bank"));

            databind.etBankAccount.setText(bundle.getString("bankNum"));

            // An "Istrue" value of "1" marks this header as the default; any other value leaves
            // the switch in its layout state. The submitted istrue field uses the same "1"/"0"
            // encoding.
            if (bundle.getString("Istrue").equals("1")) {

                databind.stDefault.setChecked(true);
            }
        }

        ButterKnife.bind(this);

        // Each tab updates the flag before restyling, so validation and the JSON body always
        // follow the tab that is currently shown.
        databind.company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择企业选项 变更标签样式
                isEnterPrise = true;
                setViewModel(true);
            }
        });
        databind.person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //选择个人选项 变更标签样式
                isEnterPrise = false;
                setViewModel(false);

            }
        });

        //返回上一级
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //网络请求添加抬头信息
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendNetDatas();
            }
        });


    }

    /**
     * 网络请求添加或修改发票抬头信息
     */
    private void sendNetDatas() {
        // Input is trimmed, so a field holding only spaces counts as empty in the checks below.
        String name = databind.etName.getText().toString().trim();
        String number = databind.etNumber.getText().toString().trim();
        String address = databind.etAddress.getText().toString().trim();
        String phone = databind.etPhone.getText().toString().trim();
        String bank = databind.etBank.getText().toString().trim();
        String bankNumber = databind.etBankAccount.getText().toString().trim();

        //1：判断信息是否完整
        if (isEnterPrise) {
            //企业信息
            if (name.isEmpty() || number.isEmpty() || address.isEmpty() ||
                    phone.isEmpty() || bank.isEmpty() || bankNumber.isEmpty()) {
                CNToast.show(this, "数据不能为空！");
                return;
            }
        } else {
            //个人信息
            if (name.isEmpty()) {
                CNToast.show(this, "数据不能为空！");
                return;
            }
        }
        //组合json格式
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("companyName", name);
            // The default switch is sent as "1" when checked and "0" otherwise.
            jsonObject.put("istrue", databind.stDefault.isChecked() ? "1" : "0");
            // Only enterprise headers carry the tax number, address, phone, bank details and a
            // createTime stamp. Personal headers send just companyName, istrue and headerType "1".
            if (isEnterPrise) {
                jsonObject.put("headerType", "0");
                jsonObject.put("companyDutyParagraph", number);
                jsonObject.put("registeredAddress", address);
                jsonObject.put("registeredTelephone", phone);
                jsonObject.put("bankOfDeposit", bank);
                jsonObject.put("bankAccount", bankNumber);
                jsonObject.put("createTime", CNTimeUtils.getCurrentTime());
            } else {
                jsonObject.put("headerType", "1");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id is added after the shared body is built, so add and modify send the same fields
        // apart from this key.
        if (isModify) {
            try {
                jsonObject.put("id", id);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The JSON object is serialized and sent as a UTF-8 application/json request body.
            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
            RetrofitNetwork.getInstance().modifyInvoiceHeadInfo(mContext, body, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object o) {
                    CNLog.PRINTDATA("添加抬头success" + o);
                    CNToast.show(mContext, "修改成功");
                    // On success the activity closes and returns to the previous screen. On error
                    // it stays open with the input kept, so the user can submit again.
                    finish();
                }

                @Override
                public void error(String o) {
                    CNLog.PRINTDATA("添加抬头error" + o);
                    CNToast.show(mContext, "修改失败");
                }
            });
        } else {
            RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
            // Same body as the modify path but with no id, so the server creates a new header.
            RetrofitNetwork.getInstance().addInvoiceHeadInfo(mContext, body, new RetrofitNetwork.NetResult() {
                @Override
                public void success(Object o) {
                    CNLog.PRINTDATA("添加抬头success" + o);
                    CNToast.show(mContext, "添加成功");
                    finish();
                }

                @Override
                public void error(String o) {
                    CNLog.PRINTDATA("添加抬头error" + o);
                    CNToast.show(mContext, "添加失败");
                }
            });
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        super.onResume();
        // Runs on every resume, so the dark status-bar text and navigation icons are set again
        // whenever the screen comes back to the foreground. The auto dark-mode options are enabled
        // with the 0.2f values passed as they are to ImmersionBar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//修改状态栏字体为深色
                .navigationBarDarkIcon(true)//修改虚拟导航栏图标为深色
                .autoDarkModeEnable(true)//自动修改栏目字体到指定模式
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
