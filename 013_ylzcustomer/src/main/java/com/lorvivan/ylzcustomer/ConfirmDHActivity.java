/*
 * Shows one store item passed in as a JSON intent extra and lets the user redeem it for points
 * against a delivery address. The address can come from two places. getDefaultAddress may fill it
 * with the server's default entry. A pick from CoinChooseAddressActivity, returned through
 * onActivityResult, can replace it. Both paths set the shared address field and then call
 * initAddress to refresh the label. The confirm button reads that field, so redemption cannot
 * start until one path has filled it, and a successful redeem closes the screen.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.Base.CoinStoreBean;
import com.lorvivan.ylzcustomer.Bean.MyInvoiceAddressBean;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.databinding.ActivityCoinConfirmDhBinding;
import com.lorvivan.ylzcustomer.net.RetrofitNetwork;
import com.lorvivan.ylzcustomer.utils.ToastUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmDHActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityCoinConfirmDhBinding> {

    /**
     * Null until the default lookup or the picker supplies an entry; the confirm handler and
     * initAddress both check it before use.
     */
    MyInvoiceAddressBean address;

    @Override
    protected void initData() {
        String data = getIntent().getStringExtra("data");
        // The extra holds the item serialized as JSON, so Gson rebuilds it here; the confirm
        // handler below captures this bean for its id.
        CoinStoreBean.ListBean bean = new Gson().fromJson(data, CoinStoreBean.ListBean.class);
        databind.goodsName.setText(bean.getProductName());
        // The price gets the points suffix, e.g. a price of 100 is shown as "100积分".
        databind.coin.setText(bean.getPrice() + "积分");
        Glide.with(mContext).load(bean.getImgPath()).into(databind.goods);


        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        databind.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmDHActivity.this, CoinChooseAddressActivity.class);
                // Request code 1 is the value onActivityResult matches before it reads the chosen
                // address.
                startActivityForResult(intent, 1);
            }
        });

        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (address == null) {
                    Toast.makeText(mContext, "请选择收货地址", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The delivery text joins area and street with no separator, in the same order
                // initAddress displays them.
                String addressInfo = address.getArea() + address.getAddress();
                redeem(addressInfo, bean.getId(), address.getContactsnumber());
            }
        });


        // Runs after the listeners are set, so a default that arrives later only fills the field
        // and the label.
        getDefaultAddress();
    }


    private void getDefaultAddress() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", CSApplication.getUSERID());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        RetrofitNetwork.getInstance().getUserInvoiceAddress(this, requestBody, new RetrofitNetwork.NetResult() {
            @Override
            public void success(Object o) {
                // The network layer delivers the parsed list as Object. Only the first entry whose
                // istrue is "1" is kept; if none matches, the address stays null until the user
                // picks one.
                List<MyInvoiceAddressBean> list = (List<MyInvoiceAddressBean>) o;
                if (list != null) {
                    for (MyInvoiceAddressBean bean : list) {
                        if ("1".equals(bean.getIstrue())) {
                            address = bean;
                            initAddress();
                            break;
                        }
                    }
                }
            }

            // A failed lookup leaves the address unset, and the user can still choose one through
            // the address row.
            @Override
            public void error(String msg) {

            }
        });
    }

    private void initAddress() {
        if (address != null) {
            // Area and street go on the first line and the contact number on a second.
            databind.addressInfo.setText(address.getArea() + address.getAddress() + '\n' + address.getContactsnumber());
        }
    }

    //兑换商品
    private void redeem(String addressText , long commodityId, String userPhone) {
        // The empty string and "2" are passed as given. On success the screen closes; on failure
        // the server message is shown and the user stays here to retry.
        RetrofitNetwork.getInstance().redeem(mContext, addressText,
                "", commodityId, "2", userPhone,
                new RetrofitNetwork.NetResult() {
                    @Override
                    public void success(Object object) {
                        ToastUtils.show(mContext, "兑换成功");
                        CNLog.PRINTDATA("打印兑换商品数据：" + object.toString());

                        finish();
                    }

                    @Override
                    public void error(String msg) {
                        CNToast.show(mContext, msg);
                        CNLog.PRINTDATA("获取兑换商品数据失败！" + msg);
                    }
                });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_coin_confirm_dh;
    }

    @Override
    public void onChanged(Object o) {

    }


    @Override
    public void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picker must return an intent carrying the chosen address as a Serializable under
            // "data"; a cancelled pick leaves the previous address in place.
            address = (MyInvoiceAddressBean) data.getSerializableExtra("data");
            initAddress();
        }
    }

}
