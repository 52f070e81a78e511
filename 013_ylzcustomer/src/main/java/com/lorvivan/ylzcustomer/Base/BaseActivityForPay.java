/*
 * Payment-screen base with the same onCreate order as BaseActivity: bind initLayout into databind,
 * resolve the view model class from the first type argument, then run initData. It does not
 * implement Observer<Object>, and subclasses must supply both ownerToCancel callbacks.
 */
package com.lorvivan.ylzcustomer.Base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the payment screen, like BaseActivity but free to observe the payment result type.
 */
public abstract class BaseActivityForPay<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    protected B databind;
    protected VM viewmodel;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        databind = DataBindingUtil.setContentView(this, initLayout());
        // Reuses BaseActivity.viewModelClass, so VM must be the first type argument the subclass
        // declares.
        viewmodel = new ViewModelProvider(this).get(BaseActivity.<VM>viewModelClass(getClass()));
        initData();
    }

    protected abstract int initLayout();

    protected abstract void initData();

    public abstract void ownerToCancelHintDialog();

    public abstract void ownerToCancelLoadingRequest();
}
