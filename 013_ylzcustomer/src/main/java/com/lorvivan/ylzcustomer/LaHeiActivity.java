/*
 * Shows the LaHei screen, a fixed layout whose title bar finishes the activity. onCreate sets the
 * layout and binds ButterKnife. initData adds only the close listener, and onResume restores the
 * bar styling each time the screen returns.
 */
package com.lorvivan.ylzcustomer;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityLaheiBinding;

public class LaHeiActivity extends BaseActivity<BaseViewModel, ActivityLaheiBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same layout id that initLayout returns.
        setContentView(R.layout.activity_lahei);
        ButterKnife.bind(this);
    }



    @Override
    protected void initData() {

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaHeiActivity.this.finish();
            }
        });

    }



    @Override
    protected int initLayout() {
        return R.layout.activity_lahei;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the dark bar icons and the automatic dark-mode options on every resume.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).autoDarkModeEnable(true).autoStatusBarDarkModeEnable(true, 0.2f).autoNavigationBarDarkModeEnable(true, 0.2f).init();
    }
}
