/*
 * Read-only holder for the points-store goods: it has only getters, so list and each item keep
 * what was filled in, and list stays null until filled. price is text, so callers parse it before
 * any arithmetic.
 */
package com.lorvivan.ylzcustomer.Base;

import java.util.List;

/**
 * 积分商城商品列表
 */
public class CoinStoreBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private long id;//商品id
        private String productName;//商品名称
        private String imgPath;//商品图片
        private String price;//所需积分

        public long getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getPrice() {
            return price;
        }
    }
}
