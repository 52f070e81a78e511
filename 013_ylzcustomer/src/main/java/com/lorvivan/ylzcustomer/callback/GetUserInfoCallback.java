/*
 * Single-method listener through which a UserInfos object is passed back to its caller.
 */
package com.lorvivan.ylzcustomer.callback;

import com.lorvivan.ylzcustomer.Bean.UserInfos;

public interface GetUserInfoCallback {
    void onCall(UserInfos userInfos);
}
