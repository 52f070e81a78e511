/*
 * Empty class whose nested DataBean declares no fields either.
 */
package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 省份列表，没有调用方读取其内容
 */
public class ProvinceEntity {

    public static class DataBean {
    }
}
