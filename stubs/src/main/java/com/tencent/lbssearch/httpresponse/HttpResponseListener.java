/*
 * Stand-in for Tencent LBS search (its web service can't be reached here): the search flavour of
 * the HTTP answer listener.
 */
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T> extends com.tencent.map.tools.net.http.HttpResponseListener<T> {
}
