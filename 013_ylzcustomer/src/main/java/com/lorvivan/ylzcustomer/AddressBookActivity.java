/*
 * Lists the user's saved addresses in a RecyclerView and offers a button that opens the
 * add-address screen. The list object is created once in initData and shared with the adapter, so
 * getMyAddress changes it in place and then notifies the adapter. Because onResume calls
 * getMyAddress, the list is fetched again every time the screen returns to the front, such as
 * after an address is added elsewhere.
 */
package com.lorvivan.ylzcustomer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.UserAddressAdapter;
import com.lorvivan.ylzcustomer.api.Api;
import com.lorvivan.ylzcustomer.callback.MyAddressCallback;
import com.lorvivan.ylzcustomer.callback.entity.MyAddressEntity;
import com.lorvivan.ylzcustomer.databinding.ActivityAddressBookBinding;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 地址簿
 */
public class AddressBookActivity extends BaseActivity<BaseViewModel, ActivityAddressBookBinding> {

    /**
     * Adapter built over addressList and handed the token string read from preferences when
     * initData runs.
     */
    UserAddressAdapter userAddressAdapter;
    SharedPreferences sP;
    /**
     * Backing list shared with the adapter; getMyAddress is the only code here that changes it.
     */
    private List<MyAddressEntity.DataBean> addressList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        addressList = new ArrayList<>();
        sP = getSharedPreferences("token", Context.MODE_PRIVATE);
        userAddressAdapter = new UserAddressAdapter(this,addressList,sP.getString("token",""));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(layoutManager);
        databind.recyclerview.setAdapter(userAddressAdapter);
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(AddressBookActivity.this, AddAddressActivity.class);
                startActivity(intent);
            }
        });
        // The empty-state hint shows from the start, until a successful reply with entries hides
        // it.
        databind.noAddressTips.setVisibility(View.VISIBLE);
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_address_book;
    }

    @Override
    public void onChanged(@Nullable Object o) {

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
        // Runs on every resume, so an address saved on another screen appears when the user comes
        // back.
        getMyAddress();
    }
    public void getMyAddress(){

        // Cleared before the request goes out, and the adapter is notified of the empty list at once.
        addressList.clear();
        userAddressAdapter.notifyDataSetChanged();
        // The request carries the stored token as authorization; an empty string goes out when
        // none is saved.
        OkHttpUtils.get()
                .url(Api.getUserAddress())
                .addHeader("type","android")
                .addHeader("authorization",sP.getString("token",""))
                .build()
                .execute(new MyAddressCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
                // On failure the list stays empty while the visibility of the hint, search bar and
                // list is left as it was.
                super.onError(call, e, id);

                }

        @Override
        public void onResponse(MyAddressEntity response, int id) {
                super.onResponse(response, id);
                if(response.getCode() == 200){
                    // Appended to the list that was cleared when the request started, so each
                    // reply replaces the previous contents.
                    addressList.addAll(response.getData());
                    // A reply with zero entries hides the search bar and list and shows the hint;
                    // one or more entries does the reverse.
                    if(addressList.size()>0){

                        databind.searchLayout.setVisibility(View.VISIBLE);
                        databind.recyclerview.setVisibility(View.VISIBLE);
                        databind.noAddressTips.setVisibility(View.GONE);
                    }else {
                        databind.searchLayout.setVisibility(View.GONE);
                        databind.recyclerview.setVisibility(View.GONE);
                        databind.noAddressTips.setVisibility(View.VISIBLE);
                    }
                    userAddressAdapter.notifyDataSetChanged();
                }
                }
                });
    }
}
