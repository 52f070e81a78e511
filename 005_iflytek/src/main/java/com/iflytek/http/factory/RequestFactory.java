/*
 * Static factory that hides the concrete HTTP classes: createRequest returns an HttpSimpleRequest
 * and createDownloader an HttpDownloader, each receiving the method code and config unchanged.
 */
package com.iflytek.http.factory;

import com.iflytek.http.api.Downloader;
import com.iflytek.http.api.HttpRequest;
import com.iflytek.http.api.RequestConfig;
import com.iflytek.http.impl.HttpDownloader;
import com.iflytek.http.impl.HttpSimpleRequest;

/**
 * 生成的工厂类.
 *
 */
public class RequestFactory {

    /**
     * 创建http请求.
     * @param mMethod http请求方式
     * @param config 配置
     * @return http请求
     */
    public static HttpRequest createRequest(int mMethod, RequestConfig config) {
        // Every call builds a new instance with its own request queue; the task id is the current
        // time in milliseconds.
        return new HttpSimpleRequest(mMethod, config);
    }

    /**
     * 创建文件的下载器.
     * @param taskId 实例的唯一性标识ID
     * @param method http的get或者是post方式
     * @param seg 配置
     * @return 下载器实例
     */
    public static Downloader createDownloader(long taskId, int method, RequestConfig seg) {
        return new HttpDownloader(taskId, method, seg);
    }
}
