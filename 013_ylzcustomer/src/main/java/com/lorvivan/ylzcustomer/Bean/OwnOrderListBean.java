/*
 * Carries a list of order rows for invoicing, each with its order type, order time, amount and
 * send and receive addresses, all read through getters only.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.util.List;

/**
 * 货主订单列表（开票选择订单）
 */
public class OwnOrderListBean {
    /**
     * Nothing here creates the list, so it stays null until the object is filled and callers must
     * check for that before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int orderType;//订单类型
        private String orderTime;//下单时间
        /**
         * The amount is a String, so it must be parsed before any sum or comparison.
         */
        private String orderSum;//订单金额
        private String sendAddress;//寄件地址
        private String receiverAddress;//收件地址

        public int getOrderType() {
            return orderType;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderSum() {
            return orderSum;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }
    }
}
