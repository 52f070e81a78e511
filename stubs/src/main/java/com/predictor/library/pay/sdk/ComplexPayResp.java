/*
 * Replacement for the app's private base library (not served anywhere): one payment result.
 * payMode: 1 WeChat, 2 Alipay. respCode: -1 success, 0 cancelled, -2 WeChat not installed,
 * -3 failure; Alipay cancel is 6001.
 */
package com.predictor.library.pay.sdk;

public class ComplexPayResp {
    public int payMode;
    public int respCode;

    public ComplexPayResp(int payMode, int respCode) {
        this.payMode = payMode;
        this.respCode = respCode;
    }

    @Override
    public String toString() {
        return "ComplexPayResp{payMode=" + payMode + ", respCode=" + respCode + "}";
    }
}
