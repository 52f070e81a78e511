package com.lorvivan.ylzcustomer.Bean;

/**
 * 地图行政区划列表结果（api.Apir#getSheng），没有调用方读取其内容
 */
public class AdressShengBean {
}
