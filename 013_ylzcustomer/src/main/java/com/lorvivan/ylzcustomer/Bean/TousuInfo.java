/*
 * Holds one complaint as it is read back: the order number and a nested order summary, the
 * complaint text, category and images, the added text and images, the status, the urged flag, the
 * user complained about, and a list of handling log entries. Everything is read through getters,
 * and only the log entries have setters.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.util.List;

/**
 * 投诉详情
 */
public class TousuInfo {
    private String orderId;//订单编号
    /**
     * May be null when the data has no order part, so getOrderMain().getOrderTime() needs a null
     * check first.
     */
    private OrderMain orderMain;//订单信息
    private String content;//投诉内容
    private String complaintTypeDesc;//投诉分类
    private String complaintImageUrl;//投诉图片，逗号分隔
    private String replenishContent;//补充内容
    private String replenishImageUrl;//补充图片，逗号分隔
    private String complaintStatus;//投诉状态
    /**
     * A primitive int, so a missing value reads as 0, the same as "not urged".
     */
    private int urged;//是否已催促 0:未催促
    private String respondentUserId;//被投诉人id
    /**
     * Null, not empty, until filled, so loops over it must check first.
     */
    private List<PrecordLog> precordLogList;//处理记录

    public String getOrderId() {
        return orderId;
    }

    public OrderMain getOrderMain() {
        return orderMain;
    }

    public String getContent() {
        return content;
    }

    public String getComplaintTypeDesc() {
        return complaintTypeDesc;
    }

    public String getComplaintImageUrl() {
        return complaintImageUrl;
    }

    public String getReplenishContent() {
        return replenishContent;
    }

    public String getReplenishImageUrl() {
        return replenishImageUrl;
    }

    public String getComplaintStatus() {
        return complaintStatus;
    }

    public int getUrged() {
        return urged;
    }

    public String getRespondentUserId() {
        return respondentUserId;
    }

    public List<PrecordLog> getPrecordLogList() {
        return precordLogList;
    }

    /**
     * Maps only the order time, and no other order field is kept here.
     */
    public static class OrderMain {
        private String orderTime;//下单时间

        public String getOrderTime() {
            return orderTime;
        }
    }

    /**
     * Unlike the outer class, its fields have setters, so entries can be built or changed in code
     * as well as filled.
     */
    public static class PrecordLog {
        private String createTime;//时间
        private String remark;//记录内容

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
