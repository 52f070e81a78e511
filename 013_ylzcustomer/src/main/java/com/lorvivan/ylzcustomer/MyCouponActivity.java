/*
 * Hosts three coupon lists (unused, used and expired) as fragments in one container, switched by a
 * radio group. initDefultView runs at the end of initData and either adopts fragments the
 * FragmentManager restored or adds a new unused fragment. Each radio choice restyles the buttons
 * and calls select. In one transaction, select hides every fragment created so far, then adds the
 * chosen one on first use or shows it on later visits. Fragments are created lazily and never
 * removed here, so each keeps its state while hidden.
 */
package com.lorvivan.ylzcustomer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityMyCouponNewBinding;
import com.lorvivan.ylzcustomer.fragment.TimeOutFragment;
import com.lorvivan.ylzcustomer.fragment.UnusedFragment;
import com.lorvivan.ylzcustomer.fragment.UsedFragment;

/**
 * 我的优惠券--MyCouponActivity
 */
public class MyCouponActivity extends BaseActivity<BaseViewModel, ActivityMyCouponNewBinding> {

    /**
     * Assigned to this activity at the start of initData.
     */
    private Context mContext;

    /**
     * These stay null until their tab is first opened or a restored instance is adopted; select
     * and hidtFragment check for null before touching them.
     */
    UnusedFragment unusedFragment;//未使用
    UsedFragment usedFragment;//已使用
    TimeOutFragment timeOutFragment;//已过期

    @Override
    protected void initData() {
        mContext = this;

        databind.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCouponActivity.this.finish();
            }
        });

        databind.couponGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each case unchecks the other two radios and checks its own, colours the chosen
                // one with the highlight and the rest black, then maps to a select index: expired
                // 2, unused 0, used 1.
                switch (id) {
                    case R.id.timeout_radio://已过期
                        databind.usedRadio.setChecked(false);
                        databind.usedRadio.setTextColor(Color.parseColor("#000000"));
                        databind.unusedRadio.setChecked(false);
                        databind.unusedRadio.setTextColor(Color.parseColor("#000000"));
                        databind.timeoutRadio.setChecked(true);
                        databind.timeoutRadio.setTextColor(Color.parseColor("#009D3C"));
                        select(2, R.id.frameLayout);
                        break;
                    case R.id.unused_radio://未使用
                        databind.timeoutRadio.setChecked(false);
                        databind.timeoutRadio.setTextColor(Color.parseColor("#000000"));
                        databind.usedRadio.setChecked(false);
                        databind.usedRadio.setTextColor(Color.parseColor("#000000"));
                        databind.unusedRadio.setChecked(true);
                        databind.unusedRadio.setTextColor(Color.parseColor("#009D3C"));

                        select(0, R.id.frameLayout);
                        break;
                    case R.id.used_radio://已使用
                        databind.unusedRadio.setChecked(false);
                        databind.unusedRadio.setTextColor(Color.parseColor("#000000"));
                        databind.timeoutRadio.setChecked(false);
                        databind.timeoutRadio.setTextColor(Color.parseColor("#000000"));
                        databind.usedRadio.setChecked(true);
                        databind.usedRadio.setTextColor(Color.parseColor("#009D3C"));

                        select(1, R.id.frameLayout);
                        break;
                }

            }
        });
        //初始化fragment --未使用
        initDefultView(R.id.frameLayout);
    }

    //fragment跳转
    private void select(int i, int frameLayout) {
        // One transaction per switch, so the hiding and the show or add commit together and only
        // the chosen list is left visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every existing fragment first, including the one about to be shown; the show later
        // in the same transaction makes the chosen one visible again.
        hidtFragment(transaction);
        switch (i) {
            case 0:
                // The first visit adds the fragment to the container; later visits only show the
                // kept instance, so its state survives.
                if (unusedFragment == null) {
                    unusedFragment = new UnusedFragment();
                    transaction.add(frameLayout, unusedFragment);
                } else {
                    transaction.show(unusedFragment);
                }
                break;
            case 1:
                if (usedFragment == null) {
                    usedFragment = new UsedFragment();
                    transaction.add(frameLayout, usedFragment);
                } else {
                    transaction.show(usedFragment);
                }
                break;
            case 2:
                if (timeOutFragment == null) {
                    timeOutFragment = new TimeOutFragment();
                    transaction.add(frameLayout, timeOutFragment);
                } else {

                    transaction.show(timeOutFragment);
                }
                break;
            // An unknown index leaves every fragment hidden, because the hide above still commits.
            default:
                break;
        }
        transaction.commit();
    }

    //隐藏 Fragment
    private void hidtFragment(FragmentTransaction transaction) {
        // The null checks skip tabs that have never been opened.
        if (unusedFragment != null) {
            transaction.hide(unusedFragment);
        }
        if (timeOutFragment != null) {
            transaction.hide(timeOutFragment);
        }
        if (usedFragment != null) {
            transaction.hide(usedFragment);
        }
    }

    //初始fragment 未使用
    private void initDefultView(int layout) {
        // After recreation the manager restores fragments while these fields start out null, so
        // they are filled from getFragments before deciding whether to add one.
        FragmentManager fm = getSupportFragmentManager();//获取Fragment 事务 管理器
        // Fragments restored by the manager after recreation are tracked instead of adding new ones.
        for (Fragment f : fm.getFragments()) {
            // Matching is by type; if two fragments of one type were present, the last one seen
            // would win.
            if (f instanceof UnusedFragment) {
                unusedFragment = (UnusedFragment) f;
            } else if (f instanceof UsedFragment) {
                usedFragment = (UsedFragment) f;
            } else if (f instanceof TimeOutFragment) {
                timeOutFragment = (TimeOutFragment) f;
            }
        }
        // If an unused fragment was restored, adding another would put a duplicate in the
        // container, so nothing is added.
        if (unusedFragment != null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();//获取事务
        unusedFragment = new UnusedFragment(); //实例化  Fragment
        // Added without calling select, so the unused list shows first and the other two fields
        // stay null until their tabs are picked.
        transaction.add(layout, unusedFragment);// 把碎片frag 添加到界面中
        transaction.commit();// 提交事务
    }

    @Override
    protected void onResume() {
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
        // Layout id handed to BaseActivity.
        return R.layout.activity_my_coupon_new;
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }
}
