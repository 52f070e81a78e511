/*
 * Paged order list for the shipper: total counts all orders, and list holds the current page. Each
 * ListBean carries one order's amounts, status flags, goods, sender and receiver, the accepting
 * driver and the evaluations. ListBean and its nested beans implement Serializable, so an order
 * can be passed whole, for example as an Intent extra. Most fields are read-only; only refunded
 * and userEval have setters.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.io.Serializable;
import java.util.List;

/**
 * 货主订单列表（分页）
 */
public class HomeOrderDatasBean {
    /**
     * Can exceed list.size(), since it counts every order and not only this page.
     */
    private int total;//总条数
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String orderId;//订单编号
        /**
         * An int code, so compare it numerically, e.g. orderType == 3 for ordinary freight.
         */
        private int orderType;//订单类型 1:同城快递 3:普通货运
        private int orderStatus;//订单状态
        private String orderTime;//下单时间
        /**
         * Amounts are strings, so callers parse them before arithmetic, e.g. new
         * BigDecimal(orderSum).
         */
        private String orderSum;//订单金额
        private String addPrice;//加价
        private String couponSum;//优惠券金额
        private String realSum;//实付金额
        private String deposit;//订金
        /**
         * These are two separate flags: refundStatus says whether the deposit is to be returned,
         * and refunded says whether it already has been. Both use "1" for yes and are strings, so
         * compare with "1".equals(...), which also handles null.
         */
        private String refunded;//订金是否已退还 1:已退还
        private String refundStatus;//订金是否退还 1:退还
        private String payStatus;//支付状态
        /**
         * These are int flags, unlike the string refund flags, so test them with == 1.
         */
        private int userEval;//货主是否已评价 1:已评价
        private int driverEval;//司机是否已评价 1:已评价
        private String appointmentLoadTime;//预约装货时间
        private String appointmentArriveTime;//预约送达时间
        /**
         * Typed Object, so their shape is whatever was filled in; callers must check the runtime
         * type before use.
         */
        private Object carInfo;//车辆信息
        private Object goodsInfo;//货物信息
        private String goodsName;//物品名称
        private String goodsType;//物品类型
        private String goodsWeight;//物品重量
        private int agingType;//时效类型
        /**
         * Numeric, unlike the amounts, so it needs no parsing.
         */
        private double dist;//距离
        private String userRemark;//订单备注
        private int orderUserId;//下单人id
        private String orderUserPhone;//下单人电话
        private String sendName;//寄件人
        private String sendPhone;//寄件人电话
        private String sendAddress;//寄件地址
        private String sendCityName;//寄件城市
        /**
         * Coordinates are strings; parse them, e.g. Double.parseDouble(sendLat), before numeric
         * use.
         */
        private String sendLat;
        private String sendLon;
        private String receiverName;//收件人
        private String receiverPhone;//收件人电话
        private String receiverAddress;//收件地址
        private String receiverCityName;//收件城市
        private String receiverLat;
        private String receiverLon;
        /**
         * The driver id is a string while orderUserId is an int, so the two cannot be compared
         * directly.
         */
        private String receiverUserId;//接单司机id
        private String receiverUserPhone;//接单司机电话
        /**
         * Has no default value, so it is null until filled; check it before reading the driver's
         * name or phone.
         */
        private ReceiverUserVoBean receiverUserVo;//接单司机信息
        /**
         * Loading and unloading stops share this list and are told apart by
         * OrderAddressList.addressType, "1" or "2".
         */
        private List<OrderAddressList> addressList;//装卸货地址
        /**
         * To find the shipper's own review, pick the entry whose evalUserType is "1".
         */
        private List<EvalsBean> evals;//评价

        public String getOrderId() {
            return orderId;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderSum() {
            return orderSum;
        }

        public String getAddPrice() {
            return addPrice;
        }

        public String getCouponSum() {
            return couponSum;
        }

        public String getRealSum() {
            return realSum;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getRefunded() {
            return refunded;
        }

        /**
         * Lets a caller mark the local copy as refunded, e.g. setRefunded("1"), without reloading
         * the list.
         */
        public void setRefunded(String refunded) {
            this.refunded = refunded;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public int getUserEval() {
            return userEval;
        }

        /**
         * Same for the evaluation flag: setUserEval(1) marks this order as reviewed in the local
         * copy.
         */
        public void setUserEval(int userEval) {
            this.userEval = userEval;
        }

        public String getAppointmentLoadTime() {
            return appointmentLoadTime;
        }

        public String getAppointmentArriveTime() {
            return appointmentArriveTime;
        }

        public Object getCarInfo() {
            return carInfo;
        }

        public Object getGoodsInfo() {
            return goodsInfo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public int getAgingType() {
            return agingType;
        }

        public double getDist() {
            return dist;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public int getOrderUserId() {
            return orderUserId;
        }

        public String getOrderUserPhone() {
            return orderUserPhone;
        }

        public String getSendName() {
            return sendName;
        }

        public String getSendPhone() {
            return sendPhone;
        }

        public String getSendAddress() {
            return sendAddress;
        }

        public String getSendCityName() {
            return sendCityName;
        }

        public String getSendLat() {
            return sendLat;
        }

        public String getSendLon() {
            return sendLon;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getReceiverCityName() {
            return receiverCityName;
        }

        public String getReceiverLat() {
            return receiverLat;
        }

        public String getReceiverLon() {
            return receiverLon;
        }

        public String getReceiverUserId() {
            return receiverUserId;
        }

        public String getReceiverUserPhone() {
            return receiverUserPhone;
        }

        public ReceiverUserVoBean getReceiverUserVo() {
            return receiverUserVo;
        }

        public List<OrderAddressList> getAddressList() {
            return addressList;
        }

        public List<EvalsBean> getEvals() {
            return evals;
        }

        /**
         * Driver summary; it implements Serializable as well, because writing the enclosing order
         * requires it.
         */
        public static class ReceiverUserVoBean implements Serializable {
            private String username;//司机姓名
            private String cellphonenumber;//司机电话

            public String getUsername() {
                return username;
            }

            public String getCellphonenumber() {
                return cellphonenumber;
            }
        }

        /**
         * The codes are strings, so compare with "1".equals(evalType), which also tolerates a null
         * field.
         */
        public static class EvalsBean implements Serializable {
            private String evalUserType;//评价人类型 1:货主
            private String evalType;//1:好评 2:中评 3:差评
            private String evalDesc;//评价内容
            private List<String> evalLables;//评价标签

            public String getEvalUserType() {
                return evalUserType;
            }

            public String getEvalType() {
                return evalType;
            }

            public String getEvalDesc() {
                return evalDesc;
            }

            public List<String> getEvalLables() {
                return evalLables;
            }
        }
    }
}
