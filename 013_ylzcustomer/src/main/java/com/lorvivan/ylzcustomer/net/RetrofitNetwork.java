/*
 * Wraps backend endpoints of the customer app as methods that return immediately and report back
 * later through a NetResult callback. Each request method first asks CNHttpUtil whether the device
 * is online. If it is not, the method shows a connection toast and returns without calling the
 * callback. When online, it builds a NormalSubscriber around the callback with a RetrofitCommon
 * factory, gets an observable from RetrofitService's web API (most calls pass the shared header
 * first), applies RxTransformerHelper's schedulers, subscribes, and registers the returned handle
 * with RetrofitUtil. The only shared state is the lazily created singleton, apart from
 * getLoginUesrInfo, which also stores the logged-in user in CSApplication.
 */
package com.lorvivan.ylzcustomer.net;

import android.content.Context;
import android.util.Log;

import com.predictor.library.net.RetrofitUtil;
import com.predictor.library.rx.NormalSubscriber;
import com.predictor.library.rx.RxTransformerHelper;
import com.predictor.library.utils.CNHttpUtil;
import com.predictor.library.utils.CNLog;
import com.predictor.library.utils.CNLogUtil;
import com.predictor.library.utils.CNToast;
import com.lorvivan.ylzcustomer.Bean.OrderInfo;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.app.CSApplication;
import com.lorvivan.ylzcustomer.callback.GetUserInfoCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class RetrofitNetwork {
    /**
     * Monitor taken inside getInstance around the null check. getInstance also holds the class
     * lock, so both locks are always acquired in the same order: class first, then LockThis.
     */
    private static final Object LockThis = new Object();
    /**
     * Created on the first getInstance call and never reset. The class has no instance fields, so
     * every caller shares one object that carries no per-request data.
     */
    private static RetrofitNetwork mRetrofitNetwork;

    /**
     * Callback contract for every request method except getLoginUesrInfo. success receives
     * whatever the RetrofitCommon subscriber passes on, typed only as Object, so the caller must
     * cast it to the type the matching endpoint yields. error receives a message string. Neither
     * is called on the offline path.
     */
    public interface NetResult {
        void success(Object data);

        void error(String message);
    }

    /**
     * Returns the single shared instance and creates it on the first call. The method-level class
     * lock and the LockThis block both guard the null check, so two threads calling together
     * cannot each create an instance.
     */
    public static synchronized RetrofitNetwork getInstance() {
        synchronized (LockThis) {
            if (mRetrofitNetwork == null) {
                mRetrofitNetwork = new RetrofitNetwork();
            }
        }
        return mRetrofitNetwork;
    }

    /**
     * Forwards the caller's map unchanged to the web API's queryBills together with the shared
     * header. Keys and value types must match what that API method expects, because nothing here
     * checks or converts them.
     */
    public void queryBills(Context context, Map<String, Object> map, final NetResult result) {
        // Connectivity is checked once, before the request is built. A connection lost after this
        // point reaches subscriber::onError rather than the toast below.
        if (CNHttpUtil.isNetConnected(context)) {
            // A new subscriber wrapping result is built on each call. The second argument is 200
            // here and 0 in some other methods, such as testNetwork; RetrofitCommon decides what
            // it means.
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            // The observable is built with the header, then composed with the shared schedulers,
            // then subscribed. The method references send each emitted item to onNext and a
            // failure to onError. The handle returned by subscribe is passed to
            // RetrofitUtil.addSubscription.
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().queryBills(RetrofitService.getInstance().getHeader(), map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            // Offline branch, repeated in every request method: the toast asks the user to check
            // the network connection, and result is never invoked. A caller waiting for success or
            // error gets no signal in this case.
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * Probes the backend by calling getRankingToDay with a fixed string argument instead of caller
     * input, and builds its subscriber with 0. The response reaches result like any other request.
     */
    public void testNetwork(Context context, final NetResult result) {
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);

            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getRankingToDay(RetrofitService.getInstance().getHeader(), "3205")
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * Sends a request body the caller has already built to submitTcExpressOrder, together with the
     * shared header.
     */
    public void submitTcExpressOrder(Context context, RequestBody body, final NetResult result) {
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            // Logs body.toString() under a netlog tag before sending, so every call of this method
            // also writes a line to the Android debug log.
            Log.d("netlog======", "header2   = " + body.toString());
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().submitTcExpressOrder(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }



    /**
     * 获取注册用户信息
     */
    public void getAppUserInfo(Context context, final NetResult result) {
        // Header-only request. Apart from the shared header, no caller data is sent to
        // getAppUserInfo.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getAppUserInfo(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 登录状态待获取用户信息
     */
    public void getLoginUesrInfo(Context context, final GetUserInfoCallback callBack) {
        // Unlike the other methods, this one takes a GetUserInfoCallback. It adapts that callback
        // with an anonymous NetResult, so the response can update app-wide state before the caller
        // is told about it.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(new NetResult() {
                @Override
                public void success(Object data) {
                    // The cast requires the subscriber to pass on a UserInfos object. Any other
                    // payload type throws ClassCastException inside success, and callBack is not
                    // reached.
                    UserInfos userInfos = (UserInfos) data;
                    // CSApplication's user id, phone number and UserInfos are all stored before
                    // callBack.onCall runs, so code inside the callback already sees the new user
                    // through CSApplication.
                    CSApplication.setUSERID(userInfos.getUserId());
                    CSApplication.setUserPhone(userInfos.getCellphonenumber());
                    CSApplication.setUserInfos(userInfos);
                    // Prints the payload's string form through CNLog after the state has been
                    // stored and before the callback runs.
                    CNLog.PRINTDATA(data.toString());
                    callBack.onCall(userInfos);
                }
                @Override
                public void error(String message) {
                    // On failure the message is only logged with a prefix. callBack is not called,
                    // so the caller of getLoginUesrInfo gets no notice of the error.
                    CNLogUtil.i("用户信息:" + message);
                }
            },200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getLoginInfo(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * Passes authenticationStatus and type as boxed wrappers directly to the web API's certified,
     * after the header. No null check happens here, so a null Boolean or Integer is forwarded as
     * null.
     */
    public void certified(Context context, Boolean authenticationStatus,Integer type, final NetResult result) {
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().certified(RetrofitService.getInstance().getHeader(),authenticationStatus,type)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * Forwards body to the web API method spelled submintCertified. The public name here differs
     * from the API name, so search for both when tracing this call.
     */
    public void submitCertified(Context context, RequestBody body, final NetResult result) {
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().submintCertified(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * Sends the caller's edit body to updateAppEdit with the shared header. The body must already
     * be in its final form; it is passed through untouched.
     */
    public void updateAppEdit(Context context, RequestBody body, final NetResult result) {
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().updateAppEdit(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 运单记录
     */
    public void shippingRecord(Context context, Map<String, Object> map, final NetResult result) {
        // Like queryBills, this takes a caller-built map instead of a RequestBody and forwards it
        // unchanged to shippingRecord.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().shippingRecord(RetrofitService.getInstance().getHeader(),map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    public void setPayPassword(Context context, RequestBody body, final NetResult result) {
        // Hands the body to setPayPassword as is. Nothing here validates, encodes or transforms
        // the password data, so the caller must prepare the body fully.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().setPayPassword(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 退出操作
     */
    public void logOut(Context context, Integer orderId, final NetResult result) {
        // The Integer parameter is turned into a String by concatenation with an empty string: 42
        // becomes "42", while a null Integer becomes the four-letter text "null" instead of
        // throwing. The subscriber is built with 0.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().logOut(RetrofitService.getInstance().getHeader(),""+orderId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取app信息
     */
    public void getAppInfo(Context context,  final NetResult result) {
        // This getAppInfo overload sends only the header. A second getAppInfo further down also
        // takes a RequestBody, and Java chooses between the two by argument count.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getAppInfo( RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 获取注册用户信息  failureTime
     */
    public void getAppInfogetAppUserFailureTimeInfo(Context context, final NetResult result) {
        // Header-only call to the web API method of the same long name. It takes no caller data
        // beyond the context and the callback.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getAppInfogetAppUserFailureTimeInfo(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取注册用户信息
     */
    public void getAppUserTrueInfo(Context context, final NetResult result) {
        // Header-only request to getAppUserTrueInfo. It has the same shape as getAppUserInfo but
        // calls a different API method, so the two are not interchangeable.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getAppUserTrueInfo(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 删除发票信息
     */
    public void deleteUserInvoiceTitle(Context context, RequestBody body, final NetResult result) {
        // Builds its subscriber with 0, as do all of this class's invoice-title, invoice-address
        // and user-address methods. The body identifying the entry to delete comes entirely from
        // the caller.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().deleteUserInvoiceTitle(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取用户发票列表
     */
    public void getMyInvoiceList(Context context, RequestBody body, final NetResult result) {
        // The list query parameters travel in a RequestBody rather than a map, so any paging or
        // filter values must be serialized into body by the caller.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getMyInvoiceList(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 物主查询订单列表
     */
    public void getOwnerQueryOrderList(Context context, RequestBody body, final NetResult result) {
        // Calls getOwnerQueryOrderList on the web API. ownerQueryOrderList below takes the same
        // parameters but calls a different API method, so choose by the endpoint needed, not by
        // the name.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getOwnerQueryOrderList(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
    /**
     * 添加发票抬头
     */
    public void addInvoiceHeadInfo(Context context, RequestBody body, final NetResult result) {
        // Sends the new invoice header in body with the shared header. The outcome is reported
        // only through result.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().addInvoiceHeadInfo(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 修改发票抬头
     */
    public void modifyInvoiceHeadInfo(Context context, RequestBody body, final NetResult result) {
        // Same shape as addInvoiceHeadInfo but calls modifyInvoiceHeadInfo. The body must identify
        // which existing entry to change.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().modifyInvoiceHeadInfo(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 添加用户地址
     */
    public void addUserAddress(Context context, RequestBody body, final NetResult result) {
        // Adds an address from a prebuilt body. The matching delete method, deleteUserAddress,
        // takes a plain String instead of a RequestBody.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().addUserAddress(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 修改用户地址
     */
    public void modifyUserAddress(Context context, RequestBody body, final NetResult result) {
        // Sends the edited address in body to modifyUserAddress. Like the other address calls, it
        // builds its subscriber with 0.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().modifyUserAddress(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 设置默认用户地址
     */
    public void setDefaultAddress(Context context, RequestBody body, final NetResult result) {
        // Sends body to setDefaultAddress. Which address becomes the default is decided by the
        // body's content alone.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().setDefaultAddress(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
    
    public void getPayInfo(Context context, RequestBody body, final NetResult result) {
        // Fetches payment information from a caller-built body, with a subscriber built with 200.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getPayInfo(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 添加价格信息
     */
    public void addPrice(Context context, RequestBody body, final NetResult result) {
        // Forwards the price body to addPrice together with the shared header.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().addPrice(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 提交物品转运
     */
    public void submitMovingGoods(Context context, RequestBody body, final NetResult result) {
        // Submits a moving-goods request body. The reply arrives asynchronously through result;
        // this method returns before the server answers.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().submitMovingGoods(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 物品转运加价
     */
    public void movingGoodsAddPrice(Context context, RequestBody body, final NetResult result) {
        // Sends the price-increase body for a moving-goods request to movingGoodsAddPrice.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().movingGoodsAddPrice(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 操作货物
     */
    public void operationGoods(Context context, RequestBody body, final NetResult result) {
        // Forwards body to operationGoods. Which operation is applied is determined by the body's
        // content, not by this method.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().operationGoods(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
    /**
     * 加价
     */
    public void addOrderPrice(Context context, String orderId,String orderNo, RequestBody body, final NetResult result) {
        // Argument order changes on the way through: orderAddPrice receives header, orderId, body,
        // orderNo, while this method takes orderNo before body. Keep the two lists aligned when
        // editing either side.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().orderAddPrice(RetrofitService.getInstance().getHeader(),orderId,body,orderNo)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
    /**
     * 订单评价
     */
    public void evalOrder(Context context, RequestBody body, final NetResult result) {
        // Sends the order evaluation body with a subscriber built with 0.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().evalOrder(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 获取app信息
     */
    public void getAppInfo(Context context, RequestBody body,final NetResult result) {
        // Overload of getAppInfo that also forwards a RequestBody. It reaches the web API's
        // two-argument getAppInfo, not the header-only one.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getAppInfo( RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 上报问题
     */
    public void insertReportSuggestion(Context context, RequestBody body,final NetResult result) {
        // Submits a problem report body and builds its subscriber with 0. getReportSuggestion
        // further down reads such reports back.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().insertReportSuggestion( RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 登录
     */
    public void login(Context context, RequestBody body,final NetResult result) {
        // Login does not use RetrofitService.getHeader(). It builds a new header map on each call.
        if (CNHttpUtil.isNetConnected(context)) {
            Map<String, String> map = new HashMap<>();
            map.put("range", "owner");   //物主数据
            // Declares the body as UTF-8 JSON, so body must hold serialized JSON text for this
            // request.
            map.put("Content-Type", "application/json; charset=utf-8");
            // Uses getLoginSubscriber instead of getSubscriber, so login responses pass through a
            // different RetrofitCommon wrapper from the other calls.
            NormalSubscriber subscriber = RetrofitCommon.getLoginSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().login(map,body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取活动进度
     */
    public void getProgressOfActivity(Context context,final NetResult result) {
        // Header-only request for activity progress, with a subscriber built with 0.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getProgressOfActivity(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 退回保证金
     */
    public void refundDeposit(Context context,String orderId,final NetResult result) {
        // Sends the orderId string alongside the header. No format check happens here, so an empty
        // or malformed id is forwarded as given.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().refundDeposit(RetrofitService.getInstance().getHeader(),orderId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
    /**
     * 请求司机列表
     */
    public void getDriverList(Context context,final NetResult result) {
        // Header-only request for the driver list. Any filtering is left to the server or the
        // caller.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getDriverList(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 查询上报问题
     */
    public void getReportSuggestion(Context context,final NetResult result) {
        // Header-only query that reads back reports submitted through insertReportSuggestion.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getReportSuggestion(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
    /**
     * 获取用户已优惠的卷
     */
    public void getAppUserByUsedCoupon(Context context,final NetResult result) {
        // Header-only request for coupon information, with a subscriber built with 200.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getAppUserByUsedCoupon(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取用户状态信息
     */
    public void getAppUserByUsedStatusInfo(Context context,final NetResult result) {
        // Header-only request for the user's status information.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getAppUserByUsedStatusInfo(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 查询结算数量
     */
    public void querySettlementCount(Context context,final NetResult result) {
        // Header-only request for a settlement count. The result arrives as an untyped Object that
        // the caller must cast.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().querySettlementCount(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 获取用户积分明细
     */
    public void integralDetail(Context context,final NetResult result) {
        // Header-only request for points details, with a subscriber built with 0.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().integralDetail(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 我的兑换记录
     */
    public void myRedeem(Context context, String orderId, final NetResult result) {
        // Forwards the String parameter named orderId as the single extra argument to myRedeem.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().myRedeem(RetrofitService.getInstance().getHeader(),orderId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
    
    /**
     * 获取订单支付的唯一码
     */
    public void getPayUniCode(Context context, final NetResult result) {
        // Header-only request for a payment code. The code arrives in result.success as an untyped
        // payload.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getPayUniCode( RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 获取支付宝认证信息
     */
    public void getAliPayAuthSign(Context context, String authParam, final NetResult result) {
        // Forwards the caller's authParam string unchanged, after the header, to
        // getAliPayAuthSign.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getAliPayAuthSign( RetrofitService.getInstance().getHeader(),authParam)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取物品转运列表
     */
    public void movingGoodsList(Context context,RequestBody body, final NetResult result) {
        // Lists moving-goods entries using query data carried in body.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().movingGoodsList( RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 物主查询订单列表
     */
    public void ownerQueryOrderList(Context context, RequestBody body, final NetResult result) {
        // Calls the web API's ownerQueryOrderList, which is a separate method from
        // getOwnerQueryOrderList even though the parameters are the same.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().ownerQueryOrderList(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 查询价格
     */
    public void getPrice(Context context, Map<String, Object> map, final NetResult result) {
        // Looks up a price from the caller's map, forwarded unchanged with the shared header.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getPrice(RetrofitService.getInstance().getHeader(),map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取当前时间
     */
    public void getTime(Context context, Map<String, Object> map,final NetResult result) {
        // Asks the server for the current time and forwards the caller's map with the request.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getTime(RetrofitService.getInstance().getHeader(),map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * Uses getCustomerSubscriber, a third RetrofitCommon factory, so customer-list results go
     * through their own wrapper. The final modifier on map has no effect on what is sent.
     */
    public void getCustomerList(Context context, final Map<String, Object> map, final NetResult result) {
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getCustomerSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getCustomerList(RetrofitService.getInstance().getHeader(),map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 删除用户地址
     */
    public void deleteUserAddress(Context context, String body, final NetResult result) {
        // Takes the address reference as a plain String and passes it straight to
        // deleteUserAddress, unlike the add and modify address calls, which take a RequestBody.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().deleteUserAddress(RetrofitService.getInstance().getHeader(), body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 取消订单
     */
    public void cancelOrder(Context context, String orderId, final NetResult result) {
        // Sends the order id string to cancelOrder. deleteOrder below has the identical shape and
        // differs only in the API method it calls.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().cancelOrder(RetrofitService.getInstance().getHeader(), orderId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
    /**
     * 删除订单
     */
    public void deleteOrder(Context context, String orderId, final NetResult result) {
        // Sends the order id string to deleteOrder, with a subscriber built with 200.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().deleteOrder(RetrofitService.getInstance().getHeader(), orderId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取经纬度
     */
    public void getCoordinate(Context context, String address, final NetResult result) {
        // Forwards the address text unchanged, after the header, to getCoordinate.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getCoordinate( RetrofitService.getInstance().getHeader(),address)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 发送短信验证
     */
    public void loginsendsms(Context context, String body, final NetResult result) {
        // Sends only body, with no shared header, like the login methods. It builds its subscriber
        // with the usual getSubscriber, not getLoginSubscriber.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().loginsendsms(body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取星星评价标签
     */
    public void getEvalLabel(Context context,int type,int starNumber, final NetResult result) {
        // Forwards the two ints type and starNumber, in that order, after the header. Swapping
        // them at a call site would still compile.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getEvalLabel(RetrofitService.getInstance().getHeader(),type,starNumber)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 兑换商品
     */
    public void redeem(Context context, String goodsId, String skuId,long num,String remark, String invoiceId, final NetResult result) {
        // Forwards goodsId, skuId, num, remark and invoiceId to redeem in exactly the parameter
        // order. num is a long, and the other four are strings passed without checks.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().redeem(RetrofitService.getInstance().getHeader(),goodsId,skuId,num,remark,invoiceId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 更新用户优惠券
     */
    public void updatePUserCoupon(Context context,String couponId,final NetResult result) {
        // Sends the coupon id string to updatePUserCoupon with the shared header.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().updatePUserCoupon(RetrofitService.getInstance().getHeader(),couponId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 获取司机信息
     */
    public void getDriverInfo(Context context, String driverId, final NetResult result) {
        // Takes the driver id as a String, while collectionDriver and cancelCollectionDriver below
        // take an int, so callers holding one form must convert it.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getDriverInfo(RetrofitService.getInstance().getHeader(), driverId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 收藏司机
     */
    public void collectionDriver(Context context, int driverId, final NetResult result) {
        // Sends an int driverId to collectionDriver and builds its subscriber with 0.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().collectionDriver(RetrofitService.getInstance().getHeader(), driverId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 取消收藏司机
     */
    public void cancelCollectionDriver(Context context, int driverId, final NetResult result) {
        // Mirror of collectionDriver: same int id and subscriber setup, but it calls
        // cancelCollectionDriver.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().cancelCollectionDriver(RetrofitService.getInstance().getHeader(), driverId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取用户发票地址
     */
    public void getUserInvoiceAddress(Context context,RequestBody body,final NetResult result) {
        // Reads invoice addresses using query data in body, with a subscriber built with 0.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getUserInvoiceAddress(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取发票抬头信息列表
     */
    public void getUserInvoiceTitleList(Context context,final NetResult result) {
        // Header-only request for the invoice title list. Its results pair with add, modify and
        // delete methods that take bodies.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getUserInvoiceTitleList(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 获取邮寄列表
     */
    public void getMailList(Context context,String orderTypeStr,String searchTimeType, String startTime,String endTime,final NetResult result) {
        // Forwards orderTypeStr, searchTimeType, startTime and endTime in that order. Dates are
        // not parsed here, so their format is the caller's responsibility.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    0);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getMailList( RetrofitService.getInstance().getHeader(),orderTypeStr, searchTimeType,startTime,endTime)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 申请提现
     */
    public void cashOut(Context context, Map<String, Object> body, final NetResult result) {
        // Sends a Map<String, Object> rather than a RequestBody, so values of mixed types are
        // handed to cashOut as they are.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().cashOut( RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
    /**
     * 绑定支付账户
     */
    public void aliPayUserCert(Context context, Map<String, String> body, final NetResult result) {
        // Takes a Map<String, String>; every value must already be text before this call.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().aliPayUserCert( RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     *解绑支付账户
     */
    public void unBindApliUserCert(Context context, String body, final NetResult result) {
        // Passes the single string argument unchanged to unBindApliUserCert with the shared
        // header.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().unBindApliUserCert( RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * Skips the shared header and passes body together with a fixed "1" as the second argument to
     * weChatLogin.
     */
    public void weChatLogin(Context context, String body, final NetResult result){
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().weChatLogin( body,"1")
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(data -> {
                        // Logs each emitted item, then forwards it. The lambda replaces the bare
                        // onNext reference used elsewhere, so subscriber.onNext must stay in it,
                        // or the success path would stop firing.
                        Log.d("netlog====", "ddata"+data.toString());
                        subscriber.onNext(data);
                    }, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
     }

    /**
     * 获取字典列表
     */
    public void getDictionaryList(Context context, long pid, final NetResult result) {
        if (CNHttpUtil.isNetConnected(context)) {
            // A raw HashMap is used, so pid is boxed to a Long; for example, pid 7 is stored as
            // Long 7 under the key "pid".
            Map map = new HashMap<>();
            map.put("pid",pid);
            // Uses getSubscriber2, a separate RetrofitCommon factory, so dictionary results are
            // wrapped differently from the plain getSubscriber calls.
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber2(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getDictionaryList( RetrofitService.getInstance().getHeader(),map)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 校验用户密码
     */
    public void authUserPassword(Context context, String userPassword, final NetResult result) {
        // Sends the password as a plain String argument together with the shared header. No
        // hashing or trimming is done in this method.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().authUserPassword( RetrofitService.getInstance().getHeader(), userPassword)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
    /**
     * 催单
     */
    public void urge(Context context, long orderId, final NetResult result) {
        // Takes orderId as a long here, while cancelOrder and deleteOrder take a String, so
        // callers may need to convert the id.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().urge( RetrofitService.getInstance().getHeader(), orderId)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取交易对账单
     */
    public void queryBillList(Context context,RequestBody body,final NetResult result) {
        // Queries the bill list from a RequestBody. It differs from queryBills, which takes a map
        // and calls a separate API method.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().queryBillList(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 提交订单
     */
    public void submitOrderNational(Context context,OrderInfo body,final NetResult result) {
        // Passes the OrderInfo bean itself rather than a RequestBody. The caller fills the object,
        // and this method forwards it untouched with the header.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().submitOrderNational(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * Converts water with String.valueOf before sending: 12.5 becomes "12.5", 3 becomes "3.0", and
     * 1.0E7 becomes "1.0E7". goodsName is forwarded as is.
     */
    public void getHYPrice(Context context, double water, String goodsName, final NetResult result) {
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getHYPrice(RetrofitService.getInstance().getHeader(),String.valueOf(water),goodsName)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 生成投诉记录
     */
    public void addComplaintRecord(Context context,Map<String, Object> body,final NetResult result) {

        // Sends the complaint fields as a Map<String, Object> forwarded unchanged to
        // addComplaintRecord.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().addComplaintRecord(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 添加补充记录
     */
    public void addReplenish(Context context,Map<String, Object> body,final NetResult result) {
        // Same map-based shape as addComplaintRecord, but it calls addReplenish.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().addReplenish(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取投诉类型
     */
    public void queryComplaintType(Context context,final NetResult result) {
        // Header-only request for the complaint type list.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().queryComplaintType(RetrofitService.getInstance().getHeader())
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 获取投诉信息
     */
    public void getComplaintInfo(Context context,String body,final NetResult result) {
        // Passes the string argument to getComplaintInfo with the shared header and a subscriber
        // built with 200.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().getComplaintInfo(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }

    /**
     * 判断用户是否有投诉订单
     */
    public void judgeOrderComplain(Context context,final String body,final NetResult result) {
        // Sends the string argument to judgeOrderComplain. The answer comes back only through
        // result.success, as an untyped payload.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().judgeOrderComplain(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }


    /**
     * 取消投诉
     */
    public void cancelOrderComplain(Context context,final String body,final NetResult result) {
        // Sends the string argument to cancelOrderComplain. It has the same request shape as
        // judgeOrderComplain but calls a different API method.
        if (CNHttpUtil.isNetConnected(context)) {
            NormalSubscriber subscriber = RetrofitCommon.getSubscriber(result,
                    200);
            RetrofitUtil.addSubscription(RetrofitService.getInstance().
                    getWebApi().cancelOrderComplain(RetrofitService.getInstance().getHeader(),body)
                    .compose(RxTransformerHelper.applySchedulers())
                    .subscribe(subscriber::onNext, subscriber::onError));
        } else {
            CNToast.show(context, "请检查网络连接");
        }
    }
}
