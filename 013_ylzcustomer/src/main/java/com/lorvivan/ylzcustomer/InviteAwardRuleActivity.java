/*
 * Shows the invite award rules layout. A tap on the title bar closes the screen, and status bar
 * styling is reapplied each time the screen resumes.
 */
package com.lorvivan.ylzcustomer;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityInviteAwardRuleBinding;

public class InviteAwardRuleActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel,ActivityInviteAwardRuleBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, which looks up views in the content
        // that is already set.
        setContentView(R.layout.activity_invite_award_rule);
        ButterKnife.bind(this);
    }

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {
        // Tapping anywhere in the title bar, not just on a back icon, finishes the activity.
        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteAwardRuleActivity.this.finish();
            }
        });
    }


    @Override
    protected int initLayout() {
        // This matches the layout set in onCreate; the base activity asks for it through this
        // method.
        return R.layout.activity_invite_award_rule;
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the dark-icon bar style comes back after another screen
        // has changed it.
        ImmersionBar.with(this)    //初始化状态栏
                .statusBarDarkFont(true)   //默认为false，true表示状态栏字体颜色深色
                .navigationBarDarkIcon(true)  //默认为false，true表示导航栏字体颜色深色，仅在手机支持修改导航栏字体颜色才可以用
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f) //状态栏字体是深色，不写默认为亮色
                .autoNavigationBarDarkModeEnable(true, 0.2f)//导航栏图标是深色，不写默认为亮色
                .init();  //必须调用方可应用以上配置，若不添加此句，其他的则不生效（最后面添加）
    }


}
