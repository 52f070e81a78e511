/*
 * Request body with setters only. The amount is a string in fen, so a raise of 5.00 yuan means
 * setAddPrice("500").
 */
package com.lorvivan.ylzcustomer.Bean;

/**
 * 订单加价参数
 */
public class AddOrderPriceBean {
    private String orderId;//订单编号
    private String addPrice;//加价金额（分）

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setAddPrice(String addPrice) {
        this.addPrice = addPrice;
    }
}
