/*
 * Gathers what a same-city express order needs: order and timing type, goods details, pickup time,
 * remark, an optional coupon, distance, and the sender's and receiver's city, name, phone, address
 * and coordinates. Callers fill it through setters. Most sender and receiver fields also have
 * getters to read values back. The order type, goods name and weight, remark, coupon, distance and
 * sending city id have setters only, so nothing here reads them back.
 */
package com.lorvivan.ylzcustomer.Bean;

/**
 * 同城快递下单参数
 */
public class TcExpressOrder {
    /**
     * A primitive, so it reads 0 until setOrderType runs, not the 1 noted beside it.
     */
    private int orderType;//订单类型 1:同城快递
    /**
     * Also a primitive long, so an unset timing type reads 0 through getAgingType.
     */
    private long agingType;//时效类型
    private String goodsName;//物品名称
    private String goodsType;//物品类型
    private String goodsWeight;//物品重量
    private String appointmentLoadTime;//预约取件时间
    private String userRemark;//备注
    /**
     * A boxed Integer so that "no coupon" can be null, which an int could not tell apart from a
     * real id of 0.
     */
    private Integer couponId;//优惠券id，未选择时不提交
    /**
     * A primitive double, so an unset distance is 0.0 rather than absent.
     */
    private double dist;//距离（公里）
    /**
     * The sending side has both a city id and a city name, while the receiving side has only a
     * name field.
     */
    private String sendCityId;//寄件城市
    private String sendCityName;
    private String sendName;//寄件人
    private String sendPhone;
    private String sendAddress;
    /**
     * Coordinates are kept as strings, so any distance or map math must parse them first, and a
     * malformed value only fails at that point.
     */
    private String sendLat;
    private String sendLon;
    private String receiverCityName;
    private String receiverName;//收件人
    private String receiverPhone;
    private String receiverAddress;
    private String receiverLat;
    private String receiverLon;

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public long getAgingType() {
        return agingType;
    }

    public void setAgingType(long agingType) {
        this.agingType = agingType;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getAppointmentLoadTime() {
        return appointmentLoadTime;
    }

    public void setAppointmentLoadTime(String appointmentLoadTime) {
        this.appointmentLoadTime = appointmentLoadTime;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setDist(double dist) {
        this.dist = dist;
    }

    public void setSendCityId(String sendCityId) {
        this.sendCityId = sendCityId;
    }

    public String getSendCityName() {
        return sendCityName;
    }

    public void setSendCityName(String sendCityName) {
        this.sendCityName = sendCityName;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendPhone() {
        return sendPhone;
    }

    public void setSendPhone(String sendPhone) {
        this.sendPhone = sendPhone;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public void setSendAddress(String sendAddress) {
        this.sendAddress = sendAddress;
    }

    public String getSendLat() {
        return sendLat;
    }

    public void setSendLat(String sendLat) {
        this.sendLat = sendLat;
    }

    public String getSendLon() {
        return sendLon;
    }

    public void setSendLon(String sendLon) {
        this.sendLon = sendLon;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverLat() {
        return receiverLat;
    }

    public void setReceiverLat(String receiverLat) {
        this.receiverLat = receiverLat;
    }

    public String getReceiverLon() {
        return receiverLon;
    }

    public void setReceiverLon(String receiverLon) {
        this.receiverLon = receiverLon;
    }
}
