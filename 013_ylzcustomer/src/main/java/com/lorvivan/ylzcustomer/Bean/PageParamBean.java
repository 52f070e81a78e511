/*
 * Holds the paging request that SearchOrderActivity turns into JSON with Gson, so the field names
 * become the JSON keys. Page number and size go out as strings, and orderStatus stays null when
 * never set, so Gson leaves it out by default.
 */
package com.lorvivan.ylzcustomer.Bean;

/**
 * 分页查询参数
 */
public class PageParamBean {
    private String pageNum;//页码
    private String pageSize;//每页条数
    private String orderStatus;//订单状态

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
