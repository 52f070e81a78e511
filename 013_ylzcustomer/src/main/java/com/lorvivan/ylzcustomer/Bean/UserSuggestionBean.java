/*
 * Holds one coupon the user has claimed: its id, number, claim and expiry times, and a nested part
 * with the coupon's name, threshold and face value. checked and enable are the only fields with
 * setters, so they can hold selection and usability state that changes after the object is filled.
 */
package com.lorvivan.ylzcustomer.Bean;

/**
 * 用户优惠券
 */
public class UserSuggestionBean {
    private int id;
    private String couponNumber;//优惠券编号
    private String createTime;//领取时间
    private String failureTime;//失效时间
    private DiscountCouponBean discountCoupon;//优惠券信息
    /**
     * Both flags are primitives and start false until a setter changes them.
     */
    private boolean checked;//是否选中
    private boolean enable;//是否可用

    public int getId() {
        return id;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public DiscountCouponBean getDiscountCoupon() {
        return discountCoupon;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public static class DiscountCouponBean {
        private String couponName;//名称
        /**
         * The threshold and face value are strings, so they must be parsed before being compared
         * with or taken off an order amount.
         */
        private String couponFull;//满多少可用
        private String couponValue;//面值

        public String getCouponName() {
            return couponName;
        }

        public String getCouponFull() {
            return couponFull;
        }

        public String getCouponValue() {
            return couponValue;
        }
    }
}
