/*
 * Lets the user step two separate whole-number values up and down with plus and minus buttons,
 * each value shown in its own text field. Each counter lives in a field that starts at zero and is
 * changed only by its own buttons. After every press the counter is written back to its field as
 * text. The title bar closes the screen.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityCarStyleBinding;

public class CarStyleActivity extends BaseActivity<BaseViewModel, ActivityCarStyleBinding> {

    /**
     * Value shown in et1; it starts at 0 as an int field default and is changed only by minus1 and
     * plus1.
     */
    int count1;
    /**
     * Same role for et2, driven by minus2 and plus2.
     */
    int count2;


    @Override
    protected int initLayout() {
        return R.layout.activity_car_style;
    }

    @Override
    public void onChanged(Object o) {
    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        databind.minus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value never goes below zero: at zero a press rewrites the field as 0 and
                // shows a long toast instead of decrementing.
                if (count1 > 0) {
                    count1--;
                    databind.et1.setText("" + count1);
                } else {
                    databind.et1.setText("" + 0);
                    Toast.makeText(CarStyleActivity.this, "重量已经是0啦", Toast.LENGTH_LONG).show();
                }
            }
        });

        databind.plus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: two presses from 0 give 1 and then 2, and et1 shows "2".
                count1++;
                databind.et1.setText("" + count1);
            }
        });


        databind.minus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count2 > 0) {
                    count2--;
                    databind.et2.setText("" + count2);
                } else {
                    databind.et2.setText("" + 0);
                    Toast.makeText(CarStyleActivity.this, "重量已经是0啦", Toast.LENGTH_LONG).show();
                }
            }
        });

        databind.plus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count2++;
                databind.et2.setText("" + count2);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//再设置一次状态栏文字颜色
                .navigationBarDarkIcon(true)//再设置一次导航栏图标颜色
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色哦
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏图标变色，必须指定导航栏颜色才可以自动变色哦
                .init();

    }
}
