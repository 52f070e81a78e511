package com.lorvivan.ylzcustomer.Bean;

/**
 * 地图关键词提示结果（api.BaseApi#suggestion），没有调用方读取其内容
 */
public class AdressSouBean {
}
