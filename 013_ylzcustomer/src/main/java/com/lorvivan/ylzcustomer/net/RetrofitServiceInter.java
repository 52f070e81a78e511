/*
 * Declares the customer app's server endpoints for Retrofit, which builds an implementation at run
 * time from the annotations, so each method is a request template rather than code. Most methods
 * take a header map as their first argument, which Retrofit adds to the request headers;
 * loginsendsms and weChatLogin send no extra headers. Except uploadImg, which returns a Call, each
 * method returns an RxJava Observable that sends the request only when subscribed and emits the
 * decoded response. Some paths are declared twice with different result types, such as
 * ownerQueryOrderList and getOwnerQueryOrderList, so callers choose which bean the same response
 * is decoded into.
 */
package com.lorvivan.ylzcustomer.net;

import com.predictor.library.rx.ApiResult;
import com.lorvivan.ylzcustomer.Base.CoinStoreBean;
import com.lorvivan.ylzcustomer.Bean.ApiCustomerResult;
import com.lorvivan.ylzcustomer.Bean.BaseBean;
import com.lorvivan.ylzcustomer.Bean.BillsResult;
import com.lorvivan.ylzcustomer.Bean.Complaint;
import com.lorvivan.ylzcustomer.Bean.CoordinateBean;
import com.lorvivan.ylzcustomer.Bean.DictionaryResult;
import com.lorvivan.ylzcustomer.Bean.DriverInfoBean;
import com.lorvivan.ylzcustomer.Bean.EvalBean;
import com.lorvivan.ylzcustomer.Bean.HomeOrderDatasBean;
import com.lorvivan.ylzcustomer.Bean.IntegralBean;
import com.lorvivan.ylzcustomer.Bean.MovingGoodsListBean;
import com.lorvivan.ylzcustomer.Bean.MyDh;
import com.lorvivan.ylzcustomer.Bean.MyDriverListBean;
import com.lorvivan.ylzcustomer.Bean.MyInvoiceAddressBean;
import com.lorvivan.ylzcustomer.Bean.OrderInfo;
import com.lorvivan.ylzcustomer.Bean.OwnInvoiceHeadBean;
import com.lorvivan.ylzcustomer.Bean.OwnOrderListBean;
import com.lorvivan.ylzcustomer.Bean.RankingBean;
import com.lorvivan.ylzcustomer.Bean.SettlementBean;
import com.lorvivan.ylzcustomer.Bean.ShippingRecordResult;
import com.lorvivan.ylzcustomer.Bean.SuggestionBean;
import com.lorvivan.ylzcustomer.Bean.TousuInfo;
import com.lorvivan.ylzcustomer.Bean.UserInfos;
import com.lorvivan.ylzcustomer.Bean.UserSuggestionBean;
import com.lorvivan.ylzcustomer.api.LoginResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 框架-API接口
 */
public interface RetrofitServiceInter {
    /**
     * 客户登录
     *
     * @param maps
     * @return
     */
    @POST("/prod-api/login")
    Observable<LoginResult> login(@HeaderMap Map<String, String> maps, @Body RequestBody requestBody);

    /**
     * 客户注销
     * @param param
     * @return
     */
    @GET("/prod-api/logOut")
    Observable<ApiResult> logOut(@HeaderMap Map<String, String> maps, @Query("userId") String param);


    /**
     * 发送验证码
     * @param param
     * @return
     */
    @GET("/prod-api/loginsendsms")
    Observable<ApiResult> loginsendsms(@Query("phone") String param);
    /**
     * 支付请求接入统一码
     * @return
     */
    @POST("/prod-api/order/getPayUniCode")
    Observable<ApiResult> getPayUniCode(@HeaderMap Map<String, String> maps);

    /**
     * 获取支付信息
     * @param requestBody
     * @return
     */
    @POST("/prod-api/order/getPayInfo")
    Observable<ApiResult> getPayInfo(@HeaderMap Map<String, String> maps, @Body RequestBody requestBody);

    /**
     * 支付宝授权签名信息
     * @param scope: auth_user-用户授权登录 ; auth_base-静默授权
     * @return
     */
    @GET("/prod-api/common/getAliPayAuthSingInfo")
    Observable<ApiResult> getAliPayAuthSign(@HeaderMap Map<String, String> maps, @Query("scope") String scope);

    /**
     * 获取司机最新的位置
     */
    @GET("/prod-api/system/coordinate/detail")
    Observable<ApiResult<CoordinateBean>> getCoordinate(@HeaderMap Map<String, String> maps, @Query("userId") String userId);
    /**
     * 支付宝解除代扣授权
     * @return
     */
    @GET("/prod-api/app/user/unBindApliUserCert")
    Observable<ApiResult<String>> unBindApliUserCert(@HeaderMap Map<String, String> maps, @Query("payPassword") String payPassword);

    /**
     * 验证支付密码
     * @return
     */
    @GET("/prod-api/app/user/authUserPassword")
    Observable<ApiResult<String>> authUserPassword(@HeaderMap Map<String, String> maps, @Query("payPassword") String payPassword);

    /**
     * 支付宝获取订单号
     * @param param
     * @return
     */
    @POST("/prod-api/app/user/apliPayUserCert")
    Observable<ApiResult<String>> aliPayUserCert(@HeaderMap Map<String, String> maps, @Body Map<String, String> param);
        /**
         * ownerQueryOrderList
         *
         * @param param
         * @return
         */
    @POST("/prod-api/order/ownerQueryOrderList")
    Observable<ApiResult<HomeOrderDatasBean>> ownerQueryOrderList(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * getOwnerQueryOrderList
     *
     * @param param
     * @return
     */
    @POST("/prod-api/order/ownerQueryOrderList")
    Observable<ApiResult<OwnOrderListBean>> getOwnerQueryOrderList(@HeaderMap Map<String, String> maps, @Body RequestBody param);


    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of the host root. If the base URL ends in a path segment followed by a slash, that
     * segment stays in front of prod-api here, while the slash-prefixed endpoints drop it. The
     * caller-built RequestBody is sent unchanged, and its own media type sets the Content-Type.
     * The bare ApiResult leaves the data field untyped, so callers must cast or convert it
     * themselves.
     */
    @POST("prod-api/order/submitTcExpressOrder")
    Observable<ApiResult> submitTcExpressOrder(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * 提交全国订单
     */
    @POST("/prod-api/order/submitOrderNational")
    Observable<ApiResult> submitOrderNational(@HeaderMap Map<String, String> maps, @Body OrderInfo orderInfo);


    /**
     * Posts a caller-built RequestBody to order/addPrice with no path or query parts.
     * orderAddPrice is a separate endpoint under addPriceOrigin that puts one value in the path
     * and the price in the query string. Callers must use the variant whose arguments match the
     * server route they intend to reach, because the two send their inputs in different places.
     */
    @POST("/prod-api/order/addPrice")
    Observable<ApiResult> addPrice(@HeaderMap Map<String, String> maps, @Body RequestBody param);
    /**
     * 修改货物
     *
     * @param param
     * @return
     */
    @POST("/prod-api/order/operationGoods")
    Observable<ApiResult> operationGoods(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * Sends the order id as the orderId query parameter on a GET request. If the argument is null,
     * Retrofit drops the parameter from the URL instead of sending an empty value. The response
     * data is decoded as a Long, and this interface gives no rule for what that number means, so
     * callers must follow the server contract.
     */
    @GET("/prod-api/order/judgeOrderComplain")
    Observable<ApiResult<Long>> judgeOrderComplain(@HeaderMap Map<String, String> maps, @Query("orderId") String param);

    /**
     * Sends only the header map and no parameters. The response data is decoded into a list of
     * Complaint beans by the converter registered on the Retrofit instance. That converter must be
     * able to build a generic List, because the element type comes from the declared return type.
     */
    @GET("/prod-api/system/ComplaintRecord/queryComplaintType")
    Observable<ApiResult<List<Complaint>>> queryComplaintType(@HeaderMap Map<String, String> maps);

    /**
     * The Map body is not a RequestBody, so the Retrofit instance's converter serializes it, and a
     * converter that cannot handle a Map makes the call fail. Key names and value types have to
     * match the fields the server expects for a new complaint record. The Long in the response is
     * whatever the server returns for the new record.
     */
    @POST("/prod-api/system/ComplaintRecord/addApp")
    Observable<ApiResult<Long>> addComplaintRecord(@HeaderMap Map<String, String> maps, @Body Map<String, Object> param);
    /**
     * 加价追加页面
     */
    @POST("/prod-api/order/addPriceOrigin/{path}")
    Observable<ApiResult> orderAddPrice(@HeaderMap Map<String, String> maps, @Path("path") String path, @Body RequestBody body, @Query("price") String price);

    /**
     * 我的司机
     */
    @GET("/prod-api/user/collection/list")
    Observable<ApiResult<List<MyDriverListBean>>> getDriverList(@HeaderMap Map<String, String> maps);
    /**
     * 删除我的发货管理
     * @param maps
     * @param orderNo
     * @return
     */
    @GET("/prod-api/order/deleteOrder")
    Observable<ApiResult> deleteOrder(@HeaderMap Map<String, String> maps, @Query("orderId") String orderNo);

    /**
     * 货主取消订单
     * @param maps
     * @param orderNo
     * @return
     */
    @GET("/prod-api/order/ownerCancelOrder")
    Observable<ApiResult> cancelOrder(@HeaderMap Map<String, String> maps, @Query("orderId") String orderNo);

    /**
     * 查找司机信息
     */
    @GET("/prod-api/user/select/driver")
    Observable<ApiResult<List<DriverInfoBean>>> getDriverInfo(@HeaderMap Map<String, String> maps,@Query("phone") String driverTel);

    /**
     * 绑定车主和司机
     */
    @POST("/prod-api/app/user/certified")
    Observable<ApiResult> certified(@HeaderMap Map<String, String> maps, @Query("certified") Boolean certified, @Query("userID") Integer userID);


    /**
     * 搬运加价追加
     */
    @POST("/prod-api/order/movingGoodsAddPrice")
    Observable<ApiResult> movingGoodsAddPrice(@HeaderMap Map<String, String> maps, @Body RequestBody body);
     /**
     * 我的地址列表
     * @param maps
     * @param userID
     * @return
     */
    @POST("/prod-api/app/address/getByUserId")
    Observable<ApiResult> getUserAddressList(@HeaderMap Map<String, String> maps,@Body RequestBody userID);

    /**
     * 删除地址
     * @param maps
     * @param id
     * @return
     */
    @GET("/prod-api/system/consignee/appRemove")
    Observable<ApiResult> deleteUserAddress(@HeaderMap Map<String, String> maps,@Query("id") String id);

    /**
     * 设定默认地址
     * @param maps
     * @param reqMap
     * @return
     */
    @POST("/prod-api/system/consignee/istrue")
    Observable<ApiResult> setDefaultAddress(@HeaderMap Map<String, String> maps,@Body RequestBody reqMap);
    /**
     * 移动货物流列表
     */
    @POST("/prod-api/order/ownerQueryMovingGoodsList")
    Observable<ApiResult<MovingGoodsListBean>> movingGoodsList(@HeaderMap Map<String, String> maps, @Body RequestBody map);
    /**
     * 添加地址
     * @param maps
     * @param reqbody
     * @return
     */
    @POST("/prod-api/system/consignee/appAdd")
    Observable<ApiResult> addUserAddress(@HeaderMap Map<String, String> maps, @Body RequestBody reqbody);

    /**
     * 编辑地址
     * @param maps
     * @param reqbody
     * @return
     */
    @POST("/prod-api/system/consignee/appEdit")
    Observable<ApiResult> modifyUserAddress(@HeaderMap Map<String, String> maps,@Body RequestBody reqbody);


    /**
     * 提交货物搬运
     *
     * @param param
     * @return
     */
    @POST("/prod-api/order/submitMovingGoods")
    Observable<ApiResult> submitMovingGoods(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * 查询货运记录
     * @param maps
     * @param param
     * @return
     */
    @POST("/prod-api/order/shippingRecord")
    Observable<ApiResult<ShippingRecordResult>> shippingRecord(@HeaderMap Map<String, String> maps,@Body Map<String,Object> param);
    /**
     * 查询账户或流水
     *
     * @return
     */
    @POST("/prod-api/app/bill/queryBills")
    Observable<ApiResult<BillsResult>> queryBills(@HeaderMap Map<String, String> maps,@Body Map<String,Object> param);

    /**
     * 获取个人用户信息
     *
     * @return
     */
    @GET("/prod-api/app/user/getLoginInfo")
    Observable<ApiResult<UserInfos>> getLoginInfo(@HeaderMap Map<String, String> maps);

    /**
     * 添加问题反馈
     *
     * @return
     */
    @POST("/prod-api/system/suggestion/insertPReportSuggestion")
    Observable<ApiResult> insertReportSuggestion(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * 获取意见反馈列表
     *
     * @return
     */
    @POST("/prod-api/system/suggestion/getPReportSuggestionByUserId")
    Observable<ApiResult<List<SuggestionBean>>> getReportSuggestion(@HeaderMap Map<String, String> maps);

    /**
     * new----客户端接口----------------
     */
    /**
     * 查询已失效优惠券
     *
     * @return
     */
    @GET("/prod-api/system/userCoupon/getAppUserFailureTimeInfo")
    Observable<ApiResult<List<UserSuggestionBean>>> getAppInfogetAppUserFailureTimeInfo(@HeaderMap Map<String, String> maps);


    /**
     * 查询优惠券请求
     *
     * @return
     */
    @GET("/prod-api/system/userCoupon/getAppInfo")
    Observable<ApiResult<List<UserSuggestionBean>>> getAppUserByUsedCoupon(@HeaderMap Map<String, String> maps);

    /**
     * 查询申诉记录
     *
     * @return
     */
    @POST("/prod-api/system/appealRecord/userQueryList")
    Observable<ApiResult> getAppInfo(@HeaderMap Map<String, String> maps, @Body RequestBody requestBody);


    /**
     * 查询优惠券请求
     *
     * @return
     */
    @GET("/prod-api/system/userCoupon/getAppUserByUsedStatusInfo")
    Observable<ApiResult<List<UserSuggestionBean>>> getAppUserByUsedStatusInfo(@HeaderMap Map<String, String> maps);
    /**
 * 查询优惠券请求
 *
 * @return
 */
    @GET("/prod-api/system/userCoupon/getAppUserTrueInfo")
    Observable<ApiResult<List<UserSuggestionBean>>> getAppUserTrueInfo(@HeaderMap Map<String, String> maps);

    /**
     * 查询用户信息
     *
     * @return
     */
    @POST("/prod-api/system/user/getAppUserInfo")
    Observable<ApiResult> getAppUserInfo(@HeaderMap Map<String, String> maps);

    /**
     * 删除司机
     *
     * @param userid
     * @return
     */
    @POST("/prod-api/user/collection/list")
    Observable<ApiResult> cancelCollectionDriver(@HeaderMap Map<String, String> maps,@Query("userId") int userid);

    /**
     * 收藏司机
     *
     * @param userid
     * @return
     */
    @POST("/prod-api/user/collection/driver")
    Observable<ApiResult> collectionDriver(@HeaderMap Map<String, String> maps,@Query("userId") int userid);

    /**
     * 需要开票页面显示
     *
     * @return
     */
    @POST("/prod-api/system/title/getUserInvoiceTitleList")
    Observable<ApiResult<List<OwnInvoiceHeadBean>>> getUserInvoiceTitleList(@HeaderMap Map<String, String> maps);

    /**
     * 选择开票方式显示
     *
     * @param reqbody
     * @return
     */
    @POST("/prod-api/system/consignee/getPReportSuggestionByUserId")
    Observable<ApiResult<List<MyInvoiceAddressBean>>> getUserInvoiceAddress(@HeaderMap Map<String, String> maps, @Body RequestBody reqbody);

    /**
     * 我的发票列表
     *
     * @param param
     * @return
     */
    @POST("/prod-api/system/ticket/getAppList")
    Observable<ApiResult> getMyInvoiceList(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * 删除发票抬头
     *
     * @param param
     * @return
     */
    @POST("prod-api/system/title/appDelete")
    Observable<ApiResult> deleteUserInvoiceTitle(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * 添加发票抬头
     *
     * @param param
     * @return
     */
    @POST("/prod-api/system/title/appAdd")
    Observable<ApiResult> addInvoiceHeadInfo(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * 编辑发票抬头
     *
     * @param param
     * @return
     */
    @POST("/prod-api/system/title/appEdit")
    Observable<ApiResult> modifyInvoiceHeadInfo(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * 获取投诉详情
     *
     * @param param
     * @return
     */
    @GET("/prod-api/system/ComplaintRecord/getAppInfo/{id}")
    Observable<ApiResult<TousuInfo>> getComplaintInfo(@HeaderMap Map<String, String> maps, @Path("id") String param);

    /**
     * 投诉补充内容
     *
     * @return
     */
    @POST("/prod-api/system/ComplaintRecord/replenish")
    Observable<ApiResult<Long>> addReplenish(@HeaderMap Map<String, String> maps, @Body Map<String, Object> param);

    /**
     * 投诉催促
     *
     * @return
     */
    @GET("/prod-api/system/ComplaintRecord/urge")
    Observable<ApiResult<String>> urge(@HeaderMap Map<String, String> maps, @Query("id") long param);

    /**
     * 投诉取消
     *
     * @param param
     * @return
     */
    @GET("/prod-api/system/ComplaintRecord/cancel")
    Observable<ApiResult<Boolean>> cancelOrderComplain(@HeaderMap Map<String, String> maps, @Query("id") String param);

    /**
     * 获取结算统计数据
     *
     * @param maps
     * @return
     */
    @GET("/prod-api/app/settlement/querySettlementCount")
    Observable<ApiResult<SettlementBean>> querySettlementCount(@HeaderMap Map<String, String> maps);

    /**
     * 获取价格
     *
     * @param maps
     * @param param
     * @return
     */
    @GET("/prod-api/app/rules/app/getHYPrice")
    Observable<ApiResult> getHYPrice(@HeaderMap Map<String, String> maps, @Query("dist") String param, @Query("rulesType") String type);


    /**
     * 查询账单
     *
     * @return
     */
    @POST("/prod-api/app/bill/queryBills")
    Observable<ApiResult> queryBillList(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * 余额提现
     *
     * @return
     */
    @POST("/prod-api/app/user/balance/cashOut")
    Observable<ApiResult> cashOut(@HeaderMap Map<String, String> maps, @Body Map<String, Object> param);

    /**
     * 获取统计优惠券
     *
     * @return
     */
    @GET("/prod-api/system/userCoupon/getAppInfo")
    Observable<ApiResult> getAppInfo(@HeaderMap Map<String, String> maps);

    /**
     * 我的优惠券修改状态
     *
     * @return
     */
    @GET("/prod-api/system/userCoupon/updatePUserCoupon")
    Observable<ApiResult> updatePUserCoupon(@HeaderMap Map<String, String> maps, @Query("couponNumber") String coupon);
    /**
     * 上传用户实名信息
     *
     * @return
     */
    @POST("/prod-api/app/user/owner/certified")
    Observable<ApiResult> submintCertified(@HeaderMap Map<String, String> maps, @Body RequestBody params);

    /**
     * 获取字典列表
     *
     * @return
     */
    @POST("/prod-api/system/dictionary/list")
    Observable<DictionaryResult> getDictionaryList(@HeaderMap Map<String, String> maps, @Body Map<String, Object> params);

    /**
     * 查询活动进度
     *
     * @return
     */
    @POST("/prod-api/app/user/getProgressOfActivity")
    Observable<ApiResult> getProgressOfActivity(@HeaderMap Map<String, String> maps);

    /**
     * 获取价格
     *
     * @return
     */
    @POST("/prod-api/app/rules/app/getPrice")
    Observable<ApiResult> getPrice(@HeaderMap Map<String, String> maps, @QueryMap Map<String, Object> params);

    /**
     * 获取时间
     *
     * @return
     */
    @POST("/prod-api/app/rules/app/getTime")
    Observable<ApiResult> getTime(@HeaderMap Map<String, String> maps, @QueryMap Map<String, Object> params);

    /**
     * 获取今日排行
     *
     * @return
     */
    @GET("/prod-api/app/user/getRankingToDay")
    Observable<ApiResult<RankingBean>> getRankingToDay(@HeaderMap Map<String, String> maps,@Query("cityId")String param);

    /**
     * 获取客户列表
     *
     * @return
     */
    @GET("/prod-api/system/analysis/appList")
    Observable<ApiCustomerResult> getCustomerList(@HeaderMap Map<String, String> maps, @QueryMap Map<String, Object> params);

    /**
     * Posts a caller-built RequestBody unchanged, so the caller must encode the fields and pick
     * the media type. The untyped ApiResult carries no decoded data bean, so any returned payload
     * has to be read from its generic field.
     */
    @POST("/prod-api/app/user/appEdit")
    Observable<ApiResult> updateAppEdit(@HeaderMap Map<String, String> maps, @Body RequestBody params);

    /**
     * 微信登录
     *
     * @return
     */
    @GET("/prod-api/common/weChatLogin")
    Observable<ApiResult> weChatLogin(@Query("code") String code, @Query("type") String baseUrl);

    /**
     * The order id is placed into the URL path. By default Retrofit URL-encodes a path value, so a
     * slash inside orderID becomes %2F and does not start a new segment. A null orderID makes
     * Retrofit throw IllegalArgumentException while it builds the request, before anything is
     * sent.
     */
    @GET("/prod-api/order/refundDeposit/{orderID}")
    Observable<ApiResult> refundDeposit(@HeaderMap Map<String, String> maps, @Path("orderID") String orderID);


    /**
     * 设置支付密码
     *
     * @return
     */
    @POST("/prod-api/app/user/appSetPayPassword")
    Observable<ApiResult> setPayPassword(@HeaderMap Map<String, String> maps, @Body RequestBody param);

    /**
     * 我的兑换记录
     *
     * @return
     */
    @GET("/prod-api/mall/myRedeem")
    Observable<ApiResult<List<MyDh>>> myRedeem(@HeaderMap Map<String, String> maps, @Query("state")String state);

    /**
     * All five inputs go in the query string, and the POST carries an empty body because no Body
     * parameter is declared. The id is a primitive long, so it is always sent, for example id=0 if
     * zero is passed. A null String argument makes Retrofit leave that key out of the URL. String
     * values are URL-encoded, so an address with spaces or non-ASCII characters arrives
     * percent-encoded.
     */
    @POST("/prod-api/mall/redeem")
    Observable<ApiResult> redeem(@HeaderMap Map<String, String> maps, @Query("address") String address, @Query("appId") String appId,
                                 @Query("id") long id, @Query("mallType") String mallType, @Query("phone") String phone);

    /**
     * 获取积分信息
     * @return
     */
    @GET("/prod-api/order/eval/integralDetail")
    Observable<ApiResult<IntegralBean>> integralDetail(@HeaderMap Map<String, String> maps);

    /**
     * 获取评价标签
     * @return
     */
    @GET("/prod-api/order/eval/getEvalLabel")
    Observable<ApiResult<List<EvalBean>>> getEvalLabel(@HeaderMap Map<String, String> maps,@Query("evalType") int evalType,@Query("userType") int userType);

    /**
     * 商城列表
     * @param param
     * @return
     */
    @GET("/prod-api/mall/list")
    Observable<ApiResult<CoinStoreBean>> getMailList(@HeaderMap Map<String, String> maps,@Query("page")String param,
                                                     @Query("limit") String page,@Query("mallType") String type,@Query("productType") String productType);

    /**
     * 评价订单
     * @param requestBody
     * @return
     */
    @POST("/prod-api/order/eval/evalOrder")
    Observable<ApiResult> evalOrder(@HeaderMap Map<String, String> maps,@Body RequestBody requestBody);

    /**
     * The Multipart annotation makes Retrofit send each map entry as a separate form part, using
     * the key as the part name and the RequestBody as its content and media type. A null map or a
     * null value in it makes Retrofit throw IllegalArgumentException. This method returns a
     * Retrofit Call, not an Observable, so nothing is sent until the caller runs execute or
     * enqueue. A Call can run only once, and a retry needs clone.
     */
    @Multipart
    @POST("/prod-api/app/images/uploading")
    Call<BaseBean> uploadImg(@HeaderMap Map<String, String> headers,
                             @PartMap Map<String, RequestBody> map);
}
