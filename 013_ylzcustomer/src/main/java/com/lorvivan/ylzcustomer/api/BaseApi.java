package com.lorvivan.ylzcustomer.api;

import com.lorvivan.ylzcustomer.Bean.AdressSouBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 网络请求类接口
 */
public interface BaseApi {
    /**
     * 根据关键字搜索出地址信息
     * @param keyword 搜索关键词
     */
    @GET("ws/place/v1/suggestion")
    Observable<AdressSouBean> suggestion(@Query("key") String key, @Query("keyword") String keyword);
}
