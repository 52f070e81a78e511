/*
 * Holds one order's details: a numeric id and a string order number, distance, times, money
 * amounts and statuses as strings, two string-to-string maps, a list of OrderAddressList entries
 * and remarks. It is a plain holder with a getter and setter per field and no logic. Its fields
 * carry no @SerializedName, so any name-based mapping pairs JSON keys with the Java field names,
 * and renaming a field changes that pairing.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.util.List;
import java.util.Map;

public class OrderInfo {
    /**
     * id is a long and orderId a separate string, so the two identifiers must not be mixed up when
     * looking orders up.
     */
    private long id;//订单id
    private String orderId;//订单编号
    private String orderSum;//(司机端-   当前单总货重)包含货物的单据长度
    /**
     * dist is a primitive double, so it reads 0.0 until set.
     */
    private double dist;//(司机端-   当前单里程)两点距离长度
    private String loadingTime;//装货时间
    /**
     * Deposit, service fee and paid amount are Strings, so any arithmetic must parse them first.
     * An empty or non-numeric value fails at that parse, not here.
     */
    private String deposit;//保证金
    private String serviceSum;//平台服务费
    private String realSum;//实付金额
    private String payStatus;//支付状态
    private String priceModel;
    private String depositRefund;//保证金是否退还

    private String orderUserName;//下单人姓名
    private String collectionId;//用户收藏司机id

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public double getDist() {
        return dist;
    }

    public void setDist(double dist) {
        this.dist = dist;
    }

    /**
     * The maps and the address list are returned as the same references that were set, so changes
     * made through a getter's result show up in this object.
     */
    public Map<String, String> getCarInfo() {
        return carInfo;
    }

    public Map<String, String> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(Map<String, String> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * Both maps hold String keys and values, so numeric details inside them arrive as text.
     */
    private Map<String,String> goodsInfo;
    private Map<String,String> carInfo;

    public void setCarInfo(Map<String, String> carInfo) {
        this.carInfo = carInfo;
    }

    public String getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(String priceModel) {
        this.priceModel = priceModel;
    }

    public String getOrderSum() {
        return orderSum;
    }

    public void setOrderSum(String orderSum) {
        this.orderSum = orderSum;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getServiceSum() {
        return serviceSum;
    }

    public void setServiceSum(String serviceSum) {
        this.serviceSum = serviceSum;
    }

    public String getRealSum() {
        return realSum;
    }

    public void setRealSum(String realSum) {
        this.realSum = realSum;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public List<OrderAddressList> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<OrderAddressList> addressList) {
        this.addressList = addressList;
    }

    private List<OrderAddressList> addressList;

    public String getDepositRefund() {
        return depositRefund;
    }

    public void setDepositRefund(String depositRefund) {
        this.depositRefund = depositRefund;
    }
    private String userRemark;//客户备注

    public String getUserRemark() {
        return userRemark;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

}
