/*
 * Hosts a barcode scanning screen: onCreate ties a CaptureManager to the layout's
 * DecoratedBarcodeView, configures it from the launching intent and starts decoding. Each later
 * lifecycle, state-saving and permission callback is passed on to that manager. The title bar
 * closes the screen, and key presses reach the scanner view before the default handling.
 */
package com.lorvivan.ylzcustomer;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityCaptureBinding;

public class CaptureActivity extends BaseActivity<BaseViewModel, ActivityCaptureBinding>{
    /**
     * Created in onCreate, and every forwarded callback below uses it, so it stays null until
     * onCreate has run.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    protected int initLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        barcodeScannerView = (DecoratedBarcodeView)findViewById(R.id.dbv_custom);

        capture = new CaptureManager(this, barcodeScannerView);
        // Reads scan settings from the intent, and from the saved bundle when the activity is
        // recreated, before decoding starts.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Capture resumes after the activity's own resume, and the bar styling is reapplied each
        // time the screen comes back.
        capture.onResume();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)//再设置一次状态栏文字颜色
                .navigationBarDarkIcon(true)//再设置一次导航栏图标颜色
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色哦
                .autoStatusBarDarkModeEnable(true, 0.2f)//自动状态栏字体变色
                .autoNavigationBarDarkModeEnable(true, 0.2f)//自动导航栏图标变色，必须指定导航栏颜色才可以自动变色哦
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first; only keys it does not consume fall through to the
        // default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

}
