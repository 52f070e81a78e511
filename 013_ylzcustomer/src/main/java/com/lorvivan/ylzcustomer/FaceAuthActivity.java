/*
 * Acts as a face-recognition step that routes onward by the "from" extra read in initData.
 * "see_card_no" opens CardNoCopyActivity, and every other value opens UnBindSuccessActivity. The
 * title bar closes the screen, and onResume reapplies the bar styling on each return.
 */
package com.lorvivan.ylzcustomer;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityFaceAuthBinding;

public class FaceAuthActivity extends BaseActivity<BaseViewModel, ActivityFaceAuthBinding> {

    private String from;

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Read once here. The caller must supply this extra: a missing one leaves from null, and
        // the equals call in the click handler then throws.
        from = getIntent().getStringExtra("from");

        databind.startRecognized.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting the next screen does not finish this one, so going back returns here.
                if(from.equals("see_card_no")){
                    Intent intent = new Intent(FaceAuthActivity.this, CardNoCopyActivity.class);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(FaceAuthActivity.this, UnBindSuccessActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_face_auth;
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
