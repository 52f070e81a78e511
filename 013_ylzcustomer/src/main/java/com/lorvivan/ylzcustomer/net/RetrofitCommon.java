/*
 * Routes server answers into the NetResult callbacks used across the app. Each factory builds a
 * subscriber for one response type and compares its code with the expected success code. Three of
 * them pass non-success codes through fail, which can send the user to login; the login one skips
 * that. Transport errors go straight to error with the throwable's message.
 */
package com.lorvivan.ylzcustomer.net;

import com.lorvivan.ylzcustomer.Bean.ApiCustomerResult;
import com.lorvivan.ylzcustomer.Bean.DictionaryResult;
import com.lorvivan.ylzcustomer.api.LoginResult;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.predictor.library.rx.ApiResult;
import com.predictor.library.rx.NormalSubscriber;

/**
 * Subscribers that hand a server answer to a NetResult: an answer whose code is the given success
 * code goes to success, any other to error (401, an expired login, first sends the user to login).
 */
public class RetrofitCommon {
    /**
     * The code that marks an expired or missing login.
     */
    private static final int UNAUTHORIZED = 401;

    /**
     * Passes only getData() to success, not the whole result, so callers receive the bare payload.
     * The payload is parsed into a plain Object.
     */
    public static NormalSubscriber getSubscriber(final RetrofitNetwork.NetResult result, final int successCode) {
        return new NormalSubscriber<ApiResult<Object>>() {
            @Override
            public void onNext(ApiResult<Object> apiResult) {
                if (apiResult.getCode() == successCode) {
                    result.success(apiResult.getData());
                } else {
                    fail(result, apiResult.getCode(), apiResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null exception message into the text "null", so error
                // never receives null here.
                result.error(String.valueOf(e.getMessage()));
            }
        };
    }

    /**
     * Hands the whole LoginResult to success so the caller can read the token. A failing code goes
     * straight to error without fail, so a 401 here never opens the login screen.
     */
    public static NormalSubscriber getLoginSubscriber(final RetrofitNetwork.NetResult result, final int successCode) {
        return new NormalSubscriber<LoginResult>() {
            @Override
            public void onNext(LoginResult loginResult) {
                if (loginResult.getCode() == successCode) {
                    result.success(loginResult);
                } else {
                    result.error(loginResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                result.error(String.valueOf(e.getMessage()));
            }
        };
    }

    /**
     * Like getSubscriber, but success receives the whole ApiCustomerResult rather than its data.
     */
    public static NormalSubscriber getCustomerSubscriber(final RetrofitNetwork.NetResult result, final int successCode) {
        return new NormalSubscriber<ApiCustomerResult>() {
            @Override
            public void onNext(ApiCustomerResult customerResult) {
                if (customerResult.getCode() == successCode) {
                    result.success(customerResult);
                } else {
                    fail(result, customerResult.getCode(), customerResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                result.error(String.valueOf(e.getMessage()));
            }
        };
    }

    /**
     * Same as getCustomerSubscriber, for DictionaryResult answers.
     */
    public static NormalSubscriber getSubscriber2(final RetrofitNetwork.NetResult result, final int successCode) {
        return new NormalSubscriber<DictionaryResult>() {
            @Override
            public void onNext(DictionaryResult dictionaryResult) {
                if (dictionaryResult.getCode() == successCode) {
                    result.success(dictionaryResult);
                } else {
                    fail(result, dictionaryResult.getCode(), dictionaryResult.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                result.error(String.valueOf(e.getMessage()));
            }
        };
    }

    private static void fail(RetrofitNetwork.NetResult result, int code, String msg) {
        // Skips the redirect while the application instance is not yet set. error is still called
        // either way, and it is called after toLogin, not before.
        if (code == UNAUTHORIZED && CSApplication.app != null) {
            CSApplication.app.toLogin();
        }
        result.error(msg);
    }
}
