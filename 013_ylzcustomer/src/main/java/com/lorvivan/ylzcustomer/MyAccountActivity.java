/*
 * Shows the account screen. The title bar finishes the activity, and tapping the head area opens a
 * centered confirmation dialog that is built anew each time. Cancel only dismisses. Confirm starts
 * AuthenActivity with a "from" extra of "unbind" and then dismisses, so the dialog is the only
 * step before that screen opens. Status and navigation bar styling is applied again on every
 * resume.
 */
package com.lorvivan.ylzcustomer;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityMyAccountBinding;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;

/**
 * 我的账号--MyAccountActivity
 */
public class MyAccountActivity extends BaseActivity<BaseViewModel, ActivityMyAccountBinding> {

    /**
     * Calls the base onCreate first, then sets the same layout that initLayout returns and binds
     * ButterKnife views to this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyAccountActivity.this.finish();
            }
        });
        // A fresh dialog is created per tap; the final local lets both button listeners dismiss
        // the exact instance shown.
        databind.headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 自定义Dialog
                final Dialog dialog = new Dialog(MyAccountActivity.this, R.style.AlertDialogStyle);
                // 获取dialog布局
                View view2 = View.inflate(MyAccountActivity.this, R.layout.view_alertdialog4, null);
                //获取Dialog中的控件并添加点击事件
                TextView cancelTv = view2.findViewById(R.id.cancel_tv);
                TextView confirmTv = view2.findViewById(R.id.confirm_tv);

                //文字设置
                cancelTv.setText("取消");
                confirmTv.setText("确定");
                //设置view
                dialog.setContentView(view2);
                // A tap outside closes the dialog with no navigation.
                dialog.setCanceledOnTouchOutside(true);

                // Minimum height is 23% of screen height, truncated by the int cast: a
                // 2400-pixel-tall screen gives 552.
                view2.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MyAccountActivity.this).getScreenHeight() * 0.23f));
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                // Width is 75% of screen width, so 1080 pixels gives 810. Height wraps content
                // above that minimum.
                layoutParams.width = (int) (ScreenSizeUtils.getInstance(MyAccountActivity.this).getScreenWidth() * 0.75f);//宽高可设置具体大小
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                //显示位置
                layoutParams.gravity = Gravity.CENTER;
                // The width, height and gravity changes only apply once the attributes are written
                // back to the window.
                dialogWindow.setAttributes(layoutParams);
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(MyAccountActivity.this, AuthenActivity.class);
                        // The key "from" with value "unbind" marks the launch reason for
                        // AuthenActivity; changing either string changes what that screen
                        // receives.
                        intent.putExtra("from", "unbind");
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();// 显示dialog
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Dark bar text and icons with automatic switching at a 0.2 threshold, reapplied on every
        // resume.
        ImmersionBar.with(this)
                //深色字体
                .statusBarDarkFont(true)
                //深色导航键
                .navigationBarDarkIcon(true)
                // 开启自动变色
                .autoDarkModeEnable(true)
                // 开启自动深色状态栏字体
                .autoStatusBarDarkModeEnable(true, 0.2f)
                // 开启自动深色导航栏图标
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_account;
    }

    /**
     * Observer callback required by the base class; it is left empty, so delivered values are
     * ignored.
     */
    @Override
    public void onChanged(@Nullable Object o) {

    }
}
