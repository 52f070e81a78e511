/*
 * A fragment built on BaseFragment that only names its layout, fragment_tab. It loads no data and
 * ignores observed changes.
 */
package com.lorvivan.ylzcustomer.fragment;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorvivan.ylzcustomer.Base.BaseFragment;
import com.lorvivan.ylzcustomer.Base.BaseViewModel;
import com.lorvivan.ylzcustomer.R;
import com.lorvivan.ylzcustomer.databinding.FragmentTabBinding;

public class TabFragment extends BaseFragment<BaseViewModel, FragmentTabBinding> {

    /**
     * Factory that returns a new instance with no arguments set.
     */
    public static Fragment newInstance() {
        return new TabFragment();
    }

    @Override
    public void onChanged(@Nullable Object o) {

    }

    @Override
    protected int initLayout() {
        return R.layout.fragment_tab;
    }

    /**
     * Left empty, so nothing beyond what BaseFragment does happens after the layout is bound.
     */
    @Override
    protected void initData() {

    }
}
