/*
 * Declares Retrofit GET calls to an external map service, one for the district list and one for
 * keyword place suggestions.
 */
package com.lorvivan.ylzcustomer.api;

import com.lorvivan.ylzcustomer.Bean.AdressShengBean;
import com.lorvivan.ylzcustomer.callback.entity.SiteBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Apir {

    /**
     * 地图获取省会
     * @param key  地图服务key
     */
    @GET("https://apis.map.qq.com/ws/district/v1/list")
    Observable<AdressShengBean> getSheng(@Query("key") String key);


    /**
     * 搜索地址
     * @param key  地图服务key
     * @param keyword  搜索关键词
     * @param region  搜索区域
     */
    @GET("https://apis.map.qq.com/ws/place/v1/suggestion")
    Observable<SiteBean> getsite(@Query("key") String key, @Query("keyword") String keyword, @Query("region") String region, @Query("page_index") String page_index, @Query("page_size") String page_size);
}
