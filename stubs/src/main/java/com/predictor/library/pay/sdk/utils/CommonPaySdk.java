/*
 * Replacement for the app's private base library (not served anywhere): the hub that hands each
 * payment result to the screen waiting for it. The app's payment glue posts results with
 * postPayResp; screens observe them while alive. The last result is kept, as LiveData does.
 */
package com.predictor.library.pay.sdk.utils;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.predictor.library.pay.sdk.ComplexPayResp;

public class CommonPaySdk {
    private static final CommonPaySdk me = new CommonPaySdk();
    private final MutableLiveData<ComplexPayResp> payResp = new MutableLiveData<>();

    public static CommonPaySdk getMe() {
        return me;
    }

    public void observePayResp(LifecycleOwner owner, Observer<ComplexPayResp> observer) {
        payResp.observe(owner, observer);
    }

    public void unObservePayResp(LifecycleOwner owner) {
        payResp.removeObservers(owner);
    }

    public void postPayResp(ComplexPayResp resp) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            payResp.setValue(resp);
        } else {
            payResp.postValue(resp);
        }
    }
}
