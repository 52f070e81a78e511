/*
 * Stand-in for the AMap search SDK (its web service can't be reached here): the result codes its
 * listeners get.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;
}
