/*
 * Shows the user's exchanges as three pages of MyDHFragment in a ViewPager2 under a TabLayout.
 * initData wires a back button, builds the three fragments up front, each with a different "type"
 * string argument, and installs an adapter that hands them out by position. Two listeners keep the
 * selected tab and the visible page in step in both directions, so tapping a tab moves the pager
 * and swiping the pager moves the tab.
 */
package com.lorvivan.ylzcustomer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lorvivan.ylzcustomer.Base.BaseActivity;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.databinding.ActivityMyDhBinding;
import com.lorvivan.ylzcustomer.fragment.MyDHFragment;

//我的兑换
public class MyDHActivity extends BaseActivity<BaseViewModel, ActivityMyDhBinding> {

    @Override
    protected int initLayout() {
        return R.layout.activity_my_dh;
    }

    @Override
    protected void initData() {

        databind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tab to pager: the tab's index is used directly as the page index, so the tabs in the
        // layout must be in the same order as the fragments array.
        databind.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                databind.vp.setCurrentItem(pos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // All three fragments are created once here and stored by page index; the "type" argument
        // is the only thing that differs between them.
        Fragment[] fragments = new Fragment[3];
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        MyDHFragment myDHFragment = new MyDHFragment();
        myDHFragment.setArguments(bundle);
        fragments[0] = myDHFragment;

        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        MyDHFragment myDHFragment2 = new MyDHFragment();
        myDHFragment2.setArguments(bundle2);
        fragments[1] = myDHFragment2;

        Bundle bundle3 = new Bundle();
        bundle3.putString("type", "3");
        MyDHFragment myDHFragment3 = new MyDHFragment();
        myDHFragment3.setArguments(bundle3);
        fragments[2] = myDHFragment3;

        databind.vp.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for that index rather than constructing a new one;
                // position runs from 0 to 2 because getItemCount returns the array length, 3.
                return fragments[position];
            }

            @Override
            public int getItemCount() {
                return fragments.length;
            }
        });
        // Pager to tab: each newly selected page selects the tab at the same index, which closes
        // the loop started by the tab listener above.
        databind.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TabLayout.Tab tab = databind.tabLayout.getTabAt(position);
                // 调用selectTab进行选择
                databind.tabLayout.selectTab(tab);
            }
        });
    }

    /**
     * Required by the base class; this screen has no observed data to react to.
     */
    @Override
    public void onChanged(Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The status and navigation bar styling is reapplied every time the screen returns to the
        // foreground.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .init();
    }

}
