/*
 * Replacement for the app's private base library (not served anywhere): an authorisation outcome,
 * a message and the parsed Alipay result.
 */
package com.predictor.library.pay.sdk;

import com.predictor.library.pay.sdk.utils.AuthResult;

public class Info {
    public final String message;
    public final AuthResult authResult;

    public Info(String message, AuthResult authResult) {
        this.message = message;
        this.authResult = authResult;
    }
}
