/*
 * Shows the user's saved addresses in a vertical list and reloads them from the server each time
 * the screen resumes. initData creates the list, the adapter and the preferences handle once.
 * onResume then calls getMyAddress, which empties the shared list, requests addresses with the
 * stored token as the authorization header, and refills the list when the code is 200. The
 * empty-state tips start visible and are hidden only when a successful response carries at least
 * one address. Tapping the title closes the screen, and the next-step button opens
 * AddUsuallyLineActivity.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.UserAddressAdapter;
import com.lorvivan.ylzcustomer.api.Api;
import com.lorvivan.ylzcustomer.callback.MyAddressCallback;
import com.lorvivan.ylzcustomer.callback.entity.MyAddressEntity;
import com.lorvivan.ylzcustomer.databinding.ActivityUsuallyLineBinding;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class UsuallyLineActivity extends BaseActivity<BaseViewModel, ActivityUsuallyLineBinding> {


    @Override
    protected int initLayout() {
        return R.layout.activity_usually_line;
    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // This list is the one passed to the adapter below, and getMyAddress clears and refills it
        // before calling notifyDataSetChanged.
        addressList = new ArrayList<>();
        // The token comes from the private "token" preferences file. A missing entry gives an
        // empty string, which goes to the adapter here and to the request header later.
        sP = getSharedPreferences("token", MODE_PRIVATE);
        userAddressAdapter = new UserAddressAdapter(this, addressList, sP.getString("token", ""));
        LinearLayoutManager manage = new LinearLayoutManager(this);
        databind.recyclerview.setLayoutManager(manage);
        databind.recyclerview.setAdapter(userAddressAdapter);
        /**
         * 下一步
         */
        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UsuallyLineActivity.this, AddUsuallyLineActivity.class);
                startActivity(intent);
            }
        });
        // The tips stay shown until a response proves there are addresses, so a first load that is
        // slow or fails shows the empty state.
        databind.noAddressTips.setVisibility(View.VISIBLE);
        databind.noAddressTips2.setVisibility(View.VISIBLE);
    }
    /**
     * getMyAddress dereferences this list, so it depends on initData having assigned it before
     * onResume runs.
     */
    private List<MyAddressEntity.DataBean> addressList;

    @Override
    protected void onResume() {
        super.onResume();
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
        // Reloading on every resume makes an address added in AddUsuallyLineActivity appear when
        // the user comes back.
        getMyAddress();

    }

    @Override
    public void onChanged(Object o) {

    }

    /**
     * Assigned in initData and read again for each request in getMyAddress, so the token is looked
     * up fresh on every reload.
     */
    SharedPreferences sP;
    ConstraintLayout title_layout;


    UserAddressAdapter userAddressAdapter;

    /**
     * Clears the list before the request and tells the adapter at once. If the request fails or
     * the code is not 200, the list stays empty and the other views are left as they were.
     */
    public void getMyAddress() {
        // Logs only whether a token is present, with its value masked as "***".
        Log.i("authorization", ".." + (sP.getString("token", "").isEmpty() ? "" : "***"));
        addressList.clear();
        userAddressAdapter.notifyDataSetChanged();
        OkHttpUtils
                .get()
                .url(Api.getUserAddress())
                .addHeader("type", "android")
                .addHeader("authorization", sP.getString("token", ""))
                .build()
                .execute(new MyAddressCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                    }

                    @Override
                    public void onResponse(final MyAddressEntity response, int id) {
                        super.onResponse(response, id);
                        if (response.getCode() == 200) {

                            // The data is appended as it comes. For example, two addresses give
                            // size 2, which shows the search bar and the list and hides both tips;
                            // an empty array takes the else branch instead.
                            addressList.addAll(response.getData());
                            if (addressList.size() > 0) {
                                databind.searchLayout.setVisibility(View.VISIBLE);
                                databind.recyclerview.setVisibility(View.VISIBLE);
                                databind.noAddressTips.setVisibility(View.GONE);
                                databind.noAddressTips2.setVisibility(View.GONE);
                            } else {
                                databind.searchLayout.setVisibility(View.GONE);
                                databind.recyclerview.setVisibility(View.GONE);
                                databind.noAddressTips.setVisibility(View.VISIBLE);
                                databind.noAddressTips2.setVisibility(View.VISIBLE);
                            }
                            // Runs after the visibility switch, so the list redraws with the new
                            // rows once it is visible.
                            userAddressAdapter.notifyDataSetChanged();
                        }
                    }
                });


    }
}
