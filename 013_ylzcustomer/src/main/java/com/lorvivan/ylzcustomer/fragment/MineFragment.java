package com.lorvivan.ylzcustomer.fragment;

import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.databinding.FragmentMineBinding;

/**
 * The "我的" tab.
 */
public class MineFragment extends BaseFragment<BaseViewModel, FragmentMineBinding> {

    @Override
    protected int initLayout() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onChanged(Object o) {

    }
}
