/*
 * Read-only redemption record: price is the item's listed points and integral is the points
 * actually deducted. Both are strings, so compare them only after parsing; state and createTime
 * are text as well.
 */
package com.lorvivan.ylzcustomer.Bean;

/**
 * 我的兑换记录
 */
public class MyDh {
    private String productName;//商品名称
    private String imgPath;//商品图片
    private String price;//商品积分
    private String integral;//扣除积分
    private String createTime;//兑换时间
    private String state;//状态

    public String getProductName() {
        return productName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getPrice() {
        return price;
    }

    public String getIntegral() {
        return integral;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getState() {
        return state;
    }
}
