/*
 * No fields at all; the nested DataBean is empty too.
 */
package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 区县列表，没有调用方读取其内容
 */
public class CountyEntity {

    public static class DataBean {
    }
}
