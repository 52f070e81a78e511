/*
 * Replacement for the app's private base library (not served anywhere): payment settings the app
 * fills in at start-up.
 */
package com.predictor.library.pay.sdk;

public class CommonPayConfig {
    public static String WX_APP_ID;
}
