/*
 * Holds the logged-in user's profile: id, name, phone, ID-card number and both card images,
 * balance, points, pay password and the bound payment account. It implements Serializable, so the
 * whole object can go through Java serialization, for example as an Intent extra. Only the phone
 * number and the auth account have setters.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.io.Serializable;

/**
 * 登录用户信息
 */
public class UserInfos implements Serializable {
    private int userId;
    private String userName;//姓名
    private String cellphonenumber;//手机号
    private String cardNo;//身份证号
    private String fidentitycar;//身份证正面
    private String ridentitycar;//身份证反面
    /**
     * The balance is a primitive and reads 0.0 when missing, but the points field below is a boxed
     * Double and can be null. Unboxing a null getIntegral() into a double throws
     * NullPointerException.
     */
    private double userbalance;//余额
    private Double integral;//积分
    private String payPassword;//支付密码
    private String authAccount;//支付宝授权账号

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCellphonenumber() {
        return cellphonenumber;
    }

    public void setCellphonenumber(String cellphonenumber) {
        this.cellphonenumber = cellphonenumber;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getFidentitycar() {
        return fidentitycar;
    }

    public String getRidentitycar() {
        return ridentitycar;
    }

    public double getUserbalance() {
        return userbalance;
    }

    public Double getIntegral() {
        return integral;
    }

    public String getPayPassword() {
        return payPassword;
    }

    public String getAuthAccount() {
        return authAccount;
    }

    public void setAuthAccount(String authAccount) {
        this.authAccount = authAccount;
    }
}
