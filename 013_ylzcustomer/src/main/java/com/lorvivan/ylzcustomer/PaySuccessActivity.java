/*
 * Displays the payment success screen and finishes the activity when its finish view is tapped.
 * Butter Knife binds the finish field in onCreate after the layout is set, while initData
 * registers the click handler on the databind binding's view. initLayout reports the same layout
 * resource. Each onResume restyles the status and navigation bars.
 */
package com.lorvivan.ylzcustomer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityPaySuccessBinding;

public class PaySuccessActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityPaySuccessBinding> {

    @BindView(R.id.finish)
    TextView finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Uses databind rather than the Butter Knife field, so databind must be set before
        // initData is called.
        databind.finish.setOnClickListener(new View.OnClickListener() {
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
        // Runs on every resume so the dark-font and dark-icon settings hold after returning to
        // this screen; both auto switches get the same 0.2f value.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)// 状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true)// 导航栏图标是深色，不写默认为亮色
                .autoDarkModeEnable(true)// 自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色哦
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true,0.2f)// 自动导航栏图标变色，必须指定导航栏颜色才可以自动变色哦
                .init();
    }
    @Override
    protected int initLayout() {
        return R.layout.activity_pay_success;
    }
}
