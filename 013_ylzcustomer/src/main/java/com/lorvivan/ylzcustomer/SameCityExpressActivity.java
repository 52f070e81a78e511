/*
 * Shows a horizontal row of vehicle types built from a fixed list of labels. The next button opens
 * SameCityDeliveryActivity, and the title bar closes the screen.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.adapter.CarStyleAdapter;
import com.lorvivan.ylzcustomer.databinding.ActivityCityExpressBinding;

import java.util.ArrayList;
import java.util.List;

//同城快递：车型一览，下单进入同城发件页
public class SameCityExpressActivity extends BaseActivity<BaseViewModel, ActivityCityExpressBinding> {

    CarStyleAdapter carStyleAdapter;
    /**
     * Filled once in initData, and the same list object is handed to CarStyleAdapter.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_city_express;
    }

    @Override
    protected void initData() {
        list.add("小面包");
        list.add("中面包");
        list.add("依维柯");
        list.add("3米8");
        list.add("4米2");
        list.add("6米8");
        list.add("7米7");
        list.add("9米6");
        list.add("13米");
        list.add("17米5");

        carStyleAdapter = new CarStyleAdapter(this, list, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The orientation must be set before the manager is attached so the vehicle row scrolls
        // sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        databind.recyclerview.setLayoutManager(linearLayoutManager);
        databind.recyclerview.setAdapter(carStyleAdapter);

        databind.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SameCityExpressActivity.this, SameCityDeliveryActivity.class);
                // Only the boolean extra "modify" = false is passed, and nothing from the vehicle
                // row goes with it.
                intent.putExtra("modify", false);
                startActivity(intent);
            }
        });
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the bar colours come back after another screen changes
        // them.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
