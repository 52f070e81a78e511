/*
 * Shows a "more" screen whose title bar closes the activity and whose check view opens a centered
 * confirmation dialog. The dialog is rebuilt on every tap: its layout is inflated, labelled, sized
 * against the screen and wired before show() is called. Cancel shows a centered long toast and
 * dismisses. Confirm shows a toast, starts LaHeiActivity and then dismisses. Status and navigation
 * bar styling is applied again in each onResume, so it also takes effect when returning from the
 * started screen.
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
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityDriverMoreInfoBinding;
import com.lorvivan.ylzcustomer.utils.ScreenSizeUtils;

/**
 * 更多--MoreInfoActivity
 */
public class MoreInfoActivity extends BaseActivity<BaseViewModel, ActivityDriverMoreInfoBinding> {

    /**
     * Calls the base onCreate first, then sets the same layout that initLayout returns and binds
     * ButterKnife views to this activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_more_info);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Tapping the title bar acts as back and finishes only this activity.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreInfoActivity.this.finish();
            }
        });
        // Each tap builds a new Dialog; the final local lets both button listeners below dismiss
        // exactly the instance that was shown.
        databind.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 自定义Dialog
                final Dialog dialog = new Dialog(MoreInfoActivity.this, R.style.AlertDialogStyle);
                // 获取dialog布局
                View view2 = View.inflate(MoreInfoActivity.this, R.layout.view_alertdialog8, null);
                //获取Dialog中的控件并添加点击事件
                TextView cancelTv = view2.findViewById(R.id.cancel_tv);
                TextView confirmTv = view2.findViewById(R.id.confirm_tv);

                //文字设置
                cancelTv.setText("取消");
                confirmTv.setText("确定拉黑");

                //设置view
                dialog.setContentView(view2);
                // A tap outside closes the dialog without running either button listener, so no
                // toast is shown and no navigation happens.
                dialog.setCanceledOnTouchOutside(true);

                // Minimum height is 23% of screen height, truncated by the int cast: on a
                // 1920-pixel-tall screen 1920 * 0.23 = 441.6, giving 441.
                view2.setMinimumHeight((int) (ScreenSizeUtils.getInstance(MoreInfoActivity.this).getScreenHeight() * 0.23f));
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
                // Width is 75% of screen width, so a 1080-pixel-wide screen gives 810. Height
                // wraps content, so the minimum height set above acts as the floor.
                layoutParams.width = (int) (ScreenSizeUtils.getInstance(MoreInfoActivity.this).getScreenWidth() * 0.75f);//宽高可设置具体大小
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

                //显示位置
                layoutParams.gravity = Gravity.CENTER;
                // The edited attributes only take effect once they are written back to the window.
                dialogWindow.setAttributes(layoutParams);
                cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast toast = Toast.makeText(MoreInfoActivity.this, "取消拉黑", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        dialog.dismiss();
                    }
                });
                confirmTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast toast = Toast.makeText(MoreInfoActivity.this, "拉黑成功", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // The next screen is started before the dialog is dismissed, and this
                        // activity stays on the back stack.
                        Intent intent = new Intent(MoreInfoActivity.this, LaHeiActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });
                dialog.show();// 显示dialog

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Dark status-bar text and navigation icons, with automatic switching at a 0.2 threshold.
        // This runs on every resume rather than once at creation.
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
        // Layout id handed to BaseActivity; it matches the one set in onCreate.
        return R.layout.activity_driver_more_info;
    }

    /**
     * Observer callback required by the base class; it is left empty, so any delivered value is
     * ignored.
     */
    @Override
    public void onChanged(@Nullable Object o) {

    }
}
