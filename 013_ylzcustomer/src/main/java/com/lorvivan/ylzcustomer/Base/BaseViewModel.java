/*
 * Each getSite call builds its own LiveData, starts the request and returns at once. The value
 * arrives later, and only observers of that returned instance see it; a second call gives a
 * separate, independent result.
 */
package com.lorvivan.ylzcustomer.Base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorvivan.ylzcustomer.api.Apir;
import com.lorvivan.ylzcustomer.callback.entity.SiteBean;
import com.lorvivan.ylzcustomer.net.RetrofitService;
import com.predictor.library.net.RetrofitUtil;
import com.predictor.library.rx.RxTransformerHelper;

/**
 * Shared view model of the screens. getSite asks the map web service for place suggestions; a
 * failed request posts null.
 */
public class BaseViewModel extends ViewModel {

    public LiveData<SiteBean> getSite(String key, String keyword, String region, String pageIndex) {
        MutableLiveData<SiteBean> site = new MutableLiveData<>();
        RetrofitUtil.addSubscription(RetrofitService.getInstance().create(Apir.class)
                .getsite(key, keyword, region, pageIndex, "10")
                .compose(RxTransformerHelper.applySchedulers())
                .subscribe(site::setValue, throwable -> site.setValue(null)));
        return site;
    }
}
