/*
 * Read-only complaint category: a numeric id plus its description.
 */
package com.lorvivan.ylzcustomer.Bean;

/**
 * 投诉分类
 */
public class Complaint {
    private int id;
    private String desc;//分类描述

    public int getId() {
        return id;
    }

    public String getDesc() {
        return desc;
    }
}
