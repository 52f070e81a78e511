/*
 * Stand-in for Tencent LBS search (its web service can't be reached here): base of all results.
 */
package com.tencent.lbssearch.httpresponse;

/**
 * Has no status or message fields, unlike the SDK's BaseObject.
 */
public class BaseObject {
}
