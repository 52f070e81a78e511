/*
 * Replacement for the app's private base library (not served anywhere): the server's JSON
 * envelope {"code": int, "msg": String, "data": T}, read by Gson.
 */
package com.predictor.library.rx;

public class ApiResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
