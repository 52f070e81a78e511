/*
 * Vehicle-adding screen whose code only makes the title bar close it and restyles the system bars
 * on every resume. Its layout comes from activity_addcard through initLayout.
 */
package com.lorvivan.ylzcustomer;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityAddcardBinding;

/**
* 描述： 车辆添加
*/
public class AddCardActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityAddcardBinding> {

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {



        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without saving or returning anything.
                finish();

            }
        });


    }

    @Override
    protected int initLayout() {
        return R.layout.activity_addcard;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again each time the screen returns to the foreground, not just once.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

}
