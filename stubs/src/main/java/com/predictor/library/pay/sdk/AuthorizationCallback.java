/*
 * Replacement for the app's private base library (not served anywhere): receives the outcome of an
 * Alipay authorisation.
 */
package com.predictor.library.pay.sdk;

public interface AuthorizationCallback {
    void callback(Info info);
}
