package com.lorvivan.ylzcustomer.callback.entity;

/**
 * 地点搜索结果，没有调用方读取其内容
 */
public class TXPoiAddressBean {
}
