/*
 * Screen with three tappable rows: one opens the business-fee bill list, one only shows a toast,
 * and the title bar closes the screen. The base class takes the layout from initLayout and
 * supplies the binding that initData uses. The status and navigation bar styling is applied again
 * on every resume.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityAboutUsBinding;

/**
* 描述： 关于我们
*/
public class AboutUsActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityAboutUsBinding> {

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {
        //业务费结算流水单
        databind.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain explicit intent with no extras attached.
                Intent intent = new Intent(AboutUsActivity.this, BusinessBillActivity.class);
                startActivity(intent);
            }
        });

        databind.layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(AboutUsActivity.this, "暂无", Toast.LENGTH_LONG).show();
            }
        });

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap anywhere on the title layout closes this screen and returns to the one
                // below it on the back stack.
                finish();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called in onResume rather than once, so the dark-icon and auto dark-mode bar settings
        // come back each time the screen returns to the foreground.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
