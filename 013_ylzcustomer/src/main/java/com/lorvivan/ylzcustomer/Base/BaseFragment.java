/*
 * Fragment base: onCreateView inflates initLayout into databind and returns its root.
 * onViewCreated then calls initData, so subclasses find databind ready there.
 */
package com.lorvivan.ylzcustomer.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

/**
 * Base of the data-binding fragments: inflates initLayout() into databind, then runs initData()
 * once the view exists.
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment implements Observer<Object> {
    protected B databind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        databind = DataBindingUtil.inflate(inflater, initLayout(), container, false);
        return databind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // databind was set in onCreateView, which always runs before onViewCreated, so initData
        // can use it.
        initData();
    }

    protected abstract int initLayout();

    protected abstract void initData();
}
