/*
 * Lists the user's invoice headers and lets the user choose a default, edit one, delete one or add
 * a new one. onResume reloads the list every time, so edits made in AddNewHeaderActivity show on
 * return. Each successful load replaces datas and builds a new adapter with fresh listeners.
 * Choosing a header runs two requests in a chain. sendNetDatas first sends the header at the
 * adapter's static headPos with istrue "0". On success it calls itself for the index in nowHeadPos
 * with istrue "1", then refreshes the list. A deleted row is removed locally only after the server
 * confirms.
 */
package com.lorvivan.ylzcustomer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNTimeUtils;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Bean.OwnInvoiceHeadBean;
import com.lorvivan.ylzcustomer.adapter.MyInvoiceHeaderAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityInvoiceHeaderBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.view.LoadingDialog;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发票抬头列表
 */
public class InvoiceHeaderAddActivity extends BaseActivity<BaseViewModel, ActivityInvoiceHeaderBinding> {

    /**
     * Rebuilt by setAdapter on every successful load.
     */
    MyInvoiceHeaderAdapter userAddressAdapter;
    SharedPreferences sP;
    /**
     * Replaced on each successful load. The adapter and all click handlers index into this list by
     * position.
     */
    private List<OwnInvoiceHeadBean> datas;
    /**
     * Index of the header the user checked most recently. sendNetDatas marks that row as the
     * chosen one.
     */
    private int nowHeadPos = 0;

    private void initNetwork() {

        RetrofitNetwork.getInstance().getUserInvoiceTitleList(mContext, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {
                // The cast is unchecked and assumes the network layer returns a list of
                // OwnInvoiceHeadBean.
                datas = (List<OwnInvoiceHeadBean>) data;
                setAdapter();
                // The first company name is logged only when the list is not empty.
                CNLogUtil.i("获取抬头列表成功：" + data.toString() + "---" + (datas.isEmpty() ? "" : datas.get(0).getCompanyName()));



            }

            @Override
            public void error(String message) {
                // A failure is only logged. The list keeps its previous state, and if no load has
                // succeeded yet, the empty tips stay visible.
                CNLog.PRINTDATA("获取抬头列表失败：" + message);
            }
        });
    }


    private void setAdapter() {

        //获取适配器
        userAddressAdapter = new MyInvoiceHeaderAdapter(this, datas);

        //获取布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //设置布局
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        // nowHeadPos has to be set before the call, because sendNetDatas reads it to pick the row
        // it marks as chosen.
        userAddressAdapter.setOnCheckBoxChecked(new MyInvoiceHeaderAdapter.OnCheckBoxCheckedListener() {
            @Override
            public void onCheck(int headPos) {

                nowHeadPos = headPos;

                // The adapter's static headPos is passed as the header to send first, with istrue
                // "0".
                sendNetDatas(MyInvoiceHeaderAdapter.headPos,false);


            }
        });

        //设置删除点击事件
        userAddressAdapter.setOnItemDeleteClickListener(new MyInvoiceHeaderAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                LoadingDialog.show(InvoiceHeaderAddActivity.this.mContext);

                // The loading dialog shown just above is hidden by both callbacks of
                // deletInvoiceHead.
                deletInvoiceHead(datas.get(position).getId()+"",position);

            }
        });

        //设置条目点击事件
        userAddressAdapter.setOnItemClickListener(new MyInvoiceHeaderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //进入修改抬头页面

                OwnInvoiceHeadBean bean =datas.get(position);

                // Every field of the header is passed as a string in a bundle under "bundle", with
                // modify set to true. The add button sends modify false and no fields.
                Intent intent = new Intent(InvoiceHeaderAddActivity.this,AddNewHeaderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type",bean.getHeaderType());
                bundle.putString("name",bean.getCompanyName());
                bundle.putString("number",bean.getCompanyDutyParagraph());
                bundle.putString("address",bean.getRegisteredAddress());
                bundle.putString("phone",bean.getRegisteredTelephone());
                bundle.putString("id",bean.getId()+"");
                bundle.putString("bank",bean.getBankOfDeposit());
                bundle.putString("bankNum",bean.getBankAccount());
                bundle.putString("Istrue",bean.getIstrue());
                bundle.putBoolean("modify",true);

                intent.putExtra("bundle",bundle);
                InvoiceHeaderAddActivity.this.startActivity(intent);
            }
        });


        //设置adapter
        databind.recyclerview.setAdapter(userAddressAdapter);


        // Runs after any successful load, including one that returns an empty list.
        databind.recyclerview.setVisibility(View.VISIBLE);
        databind.noAddressTips.setVisibility(View.GONE);



    }

    /**
     * Example with headPos 2 and nowHeadPos 0. The first call marks row 2 "0" and row 0 "1"
     * locally, then sends row 2 with istrue "0". On success it calls sendNetDatas(0, true), which
     * sends row 0 with istrue "1" and then refreshes the list.
     */
    private void sendNetDatas(int headPos, boolean isSuccess) {

        // These two lines must stay in this order. When both indices are the same, as in the
        // second phase, the later write leaves that row at "1".
        datas.get(headPos).setIstrue("0");
        datas.get(nowHeadPos).setIstrue("1");

        OwnInvoiceHeadBean bean = datas.get(headPos);

        String id = bean.getId()+"";
        String name = bean.getCompanyName();
        String number = bean.getCompanyDutyParagraph();
        String address = bean.getRegisteredAddress();
        String phone = bean.getRegisteredTelephone();
        String bank = bean.getBankOfDeposit();
        String bankNum = bean.getBankAccount();
        // headerType "0" marks a company header. Only a company sends the tax number, address,
        // phone, bank fields and createTime. Other types send just the name, istrue, headerType
        // and id.
        boolean isCompany = bean.getHeaderType().equals("0");





        //网络请求
        JSONObject params = new JSONObject();
        try {

            params.put("companyName",name);

            // The flag sent comes from isSuccess, not from the bean's own istrue value.
            if (isSuccess) {
                params.put("istrue","1");
            } else {
                params.put("istrue","0");
            }



            if (isCompany) {
                params.put("headerType","0");
                params.put("companyDutyParagraph",number);
                params.put("registeredAddress",address);
                params.put("registeredTelephone",phone);
                params.put("bankOfDeposit",bank);
                params.put("bankAccount",bankNum);
                params.put("createTime", CNTimeUtils.getCurrentTime());

            } else {
                params.put("headerType","1");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The id is added in a separate try, so it is still put even if an earlier put threw.
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Sends the parameters as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(params.toString(), MediaType.parse("application/json; charset=utf-8"));


        RetrofitNetwork.getInstance().modifyInvoiceHeadInfo(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {


                // Only the second phase refreshes the list and confirms; the first phase just
                // chains. If either phase fails, a failure toast appears and the local istrue
                // values set at the top stay as changed.
                if (isSuccess) {
                    userAddressAdapter.notifyDataSetChanged();
                    CNLog.PRINTDATA("添加抬头success" + data);
                    CNToast.show(mContext, "设置成功");
                } else {
                    sendNetDatas(nowHeadPos,true);
                }

            }

            @Override
            public void error(String message) {
                CNLog.PRINTDATA("添加抬头error" + message);
                CNToast.show(mContext, "设置失败");
            }
        });
    }

    //删除发票抬头
    private void deletInvoiceHead(String id,int position) {

        JSONObject params = new JSONObject();
        try {
            params.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(params.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().deleteUserInvoiceTitle(mContext, body, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object data) {

                // The position is the one captured at click time. The row is removed only after
                // the server succeeds, and then the whole list is refreshed.
                datas.remove(position);

                LoadingDialog.unShow();

                userAddressAdapter.notifyDataSetChanged();

            }

            @Override
            public void error(String message) {

                LoadingDialog.unShow();

                CNToast.show(mContext,"网络错误！");

            }
        });
    }


    @Override
    protected void initData() {

         sP = this.getSharedPreferences("token", Context.MODE_PRIVATE);

        //添加发票抬头
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the header form with modify false and no field values.
                Intent intent = new Intent(InvoiceHeaderAddActivity.this,AddNewHeaderActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("modify",false);
                intent.putExtra("bundle",bundle);
                startActivity(intent);
            }
        });

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvoiceHeaderAddActivity.this.finish();
            }
        });


        // The empty tips show until setAdapter hides them after a successful load.
        databind.noAddressTips.setVisibility(View.VISIBLE);

    }

    @Override
    public void onChanged(Object o) {

    }


    @Override
    protected int initLayout() {
        return R.layout.activity_invoice_header;
    }

    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).init();

        // The list is requested here rather than in initData, so it reloads on the first showing
        // and on every return to this screen.
        initNetwork();
    }
}
