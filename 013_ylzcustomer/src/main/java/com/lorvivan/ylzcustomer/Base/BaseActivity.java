/*
 * Generic base for data-binding screens: onCreate records mContext, binds initLayout into
 * databind, asks ViewModelProvider for the class that viewModelClass finds, then calls initData,
 * so all three fields are ready there. Screens also act as LiveData observers through onChanged.
 */
package com.lorvivan.ylzcustomer.Base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Base of the data-binding screens: sets initLayout() as the content view, binds it to databind,
 * creates the view model, then runs initData().
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity implements Observer<Object> {
    protected B databind;
    protected VM viewmodel;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        databind = DataBindingUtil.setContentView(this, initLayout());
        viewmodel = new ViewModelProvider(this).get(viewModelClass(getClass()));
        initData();
    }

    /**
     * The layout is bound once in onCreate; a screen that sets that layout again keeps the bound
     * views and the listeners initData set on them.
     */
    @Override
    public void setContentView(int layoutResID) {
        // DataBindingUtil.setContentView calls this while databind is still null, so the first
        // call always passes. initLayout must return one fixed id for later calls to match.
        if (databind == null || layoutResID != initLayout()) {
            super.setContentView(layoutResID);
        }
    }

    protected abstract int initLayout();

    protected abstract void initData();

    public Context getContext() {
        return this;
    }

    @SuppressWarnings("unchecked")
    static <VM> Class<VM> viewModelClass(Class<?> type) {
        // Climbs to the first superclass declared with type arguments. For BankCardMangerActivity
        // that is BaseActivity<BaseViewModel, ActivityBankcardBinding> at once, and index 0 gives
        // BaseViewModel. Some ancestor must carry type arguments.
        while (!(type.getGenericSuperclass() instanceof ParameterizedType)) {
            type = type.getSuperclass();
        }
        return (Class<VM>) ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
