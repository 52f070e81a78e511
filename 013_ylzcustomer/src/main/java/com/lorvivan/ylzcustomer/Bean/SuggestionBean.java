/*
 * One feedback record, holding the problem type, the description, a single comma-separated image
 * string and the submit time, all read-only through getters.
 */
package com.lorvivan.ylzcustomer.Bean;

/**
 * 意见反馈记录
 */
public class SuggestionBean {
    private String problemType;//问题类型
    private String remark;//问题描述
    private String image;//图片，逗号分隔
    private String createTime;//提交时间

    public String getProblemType() {
        return problemType;
    }

    public String getRemark() {
        return remark;
    }

    public String getImage() {
        return image;
    }

    public String getCreateTime() {
        return createTime;
    }
}
