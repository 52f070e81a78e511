/*
 * Stand-in for the iFlytek MSC SDK's obfuscated base of its request classes (FaceRequest extends
 * it): keeps the parameters set on the request.
 */
package com.iflytek.cloud.a.f;

import java.util.HashMap;

public class d {

    protected HashMap<String, String> b_3 = new HashMap<String, String>();

    public boolean setParameter(String key, String value) {
        b_3.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return b_3.get(key);
    }
}
