/*
 * Paged moving-order list: total counts all orders, while list holds this page. Unlike the home
 * order list it is not Serializable. Each row allows updates to its status and added price, so a
 * screen can change a row in place.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.util.List;

/**
 * 搬运订单列表（分页）
 */
public class MovingGoodsListBean {
    private int total;//总条数
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String orderId;//订单编号
        private int orderStatus;//订单状态
        private String orderSum;//订单金额
        private String addPrice;//加价
        private String realSum;//实付金额
        private MovingGoodsBean movingGoods;//搬运信息

        public String getOrderId() {
            return orderId;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderSum() {
            return orderSum;
        }

        public String getAddPrice() {
            return addPrice;
        }

        /**
         * addPrice, like the other amounts, is a string; parse it before adding it to orderSum.
         */
        public void setAddPrice(String addPrice) {
            this.addPrice = addPrice;
        }

        public String getRealSum() {
            return realSum;
        }

        public MovingGoodsBean getMovingGoods() {
            return movingGoods;
        }

        /**
         * Nested details: getMovingGoods returns null until filled, so check it before reading the
         * address or date.
         */
        public static class MovingGoodsBean {
            private String goodsAddress;//搬运地址
            private String appointmentStartDate;//预约时间

            public String getGoodsAddress() {
                return goodsAddress;
            }

            public String getAppointmentStartDate() {
                return appointmentStartDate;
            }
        }
    }
}
