/*
 * Has no fields, and its nested DataBean is empty as well.
 */
package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 城市列表，没有调用方读取其内容
 */
public class CityEntity {

    public static class DataBean {
    }
}
