/*
 * Account-detail screen that uses a radio group to switch between two bill fragments in one
 * container. initData first commits the account-bill fragment and checks the first radio button.
 * Only after that does it attach the listener. From then on, each check change replaces the
 * fragment in R.id.frameLayout and swaps the two buttons' text colours, so the checked button
 * always carries the highlight colour.
 */
package com.lorvivan.ylzcustomer;

import android.graphics.Color;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityAccountDetailBinding;
import com.lorvivan.ylzcustomer.fragment.AccountBillFragment;
import com.lorvivan.ylzcustomer.fragment.TotalBillFragment;

/**
* 描述： 账户明细 流水单列表
*/
public class AccountBillActivity extends com.lorvivan.ylzcustomer.Base.BaseActivity<BaseViewModel, ActivityAccountDetailBinding> {

    @Override
    public void onChanged(Object o) {

    }

    @Override
    protected void initData() {

        // The listener below captures this manager and begins a fresh transaction on it for every
        // switch.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // replace rather than add, so only one bill fragment sits in the container at a time.
        transaction.replace(R.id.frameLayout, new AccountBillFragment());
        transaction.commit();
        // This is checked before the listener is attached, so it does not fire a second replace of
        // the fragment just committed.
        databind.radio1.setChecked(true);
        databind.radio1.setTextColor(Color.parseColor("#009D3C"));
        databind.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A transaction can be committed only once, so each change begins its own
                // transaction and builds a new fragment instance.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Any other id leaves the transaction empty, and committing it changes nothing.
                if (checkedId == R.id.radio1) {
                    transaction.replace(R.id.frameLayout, new AccountBillFragment());
                    databind.radio1.setTextColor(Color.parseColor("#009D3C"));
                    databind.radio2.setTextColor(Color.parseColor("#333333"));
                } else if (checkedId == R.id.radio2) {
                    transaction.replace(R.id.frameLayout, new TotalBillFragment());
                    databind.radio1.setTextColor(Color.parseColor("#333333"));
                    databind.radio2.setTextColor(Color.parseColor("#009D3C"));
                }
                transaction.commit();
            }
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume so the bar styling holds each time the screen comes back
        // to the foreground.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true,0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }
}
