/*
 * Carries one entry of the details list in IntegralBean, filled from JSON by Gson. Each field's
 * @SerializedName key matches its Java name, and each field has a plain getter and setter with no
 * checks or conversion. Type codes and the amount are primitive ints, while the order, city and
 * time values stay as raw strings.
 */
package com.lorvivan.ylzcustomer.Bean;

import com.google.gson.annotations.SerializedName;

public class CoinDetail {
    @SerializedName("remark")
    private String remark;
    /**
     * Primitive int fields like this one stay 0 when the JSON key is absent or null, so a zero
     * code cannot be told apart from a missing one.
     */
    @SerializedName("integralType")
    private int integralType;
    @SerializedName("orderType")
    private int orderType;
    @SerializedName("integral")
    private int integral;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("sendCityName")
    private String sendCityName;
    @SerializedName("receiveCityName")
    private String receiveCityName;
    /**
     * Both times are kept as the received text, with no parsing or time zone handling here, so
     * callers must format or compare them themselves.
     */
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("createTime")
    private String createTime;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getIntegralType() {
        return integralType;
    }

    public void setIntegralType(int integralType) {
        this.integralType = integralType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSendCityName() {
        return sendCityName;
    }

    public void setSendCityName(String sendCityName) {
        this.sendCityName = sendCityName;
    }

    public String getReceiveCityName() {
        return receiveCityName;
    }

    public void setReceiveCityName(String receiveCityName) {
        this.receiveCityName = receiveCityName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
