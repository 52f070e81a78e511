/*
 * Mutable static fields shared across screens for the life of the process. Nothing here resets
 * them, so each keeps its last value and starts as 0 or null.
 */
package com.lorvivan.ylzcustomer.common;

/**
 * 页面间共享的状态
 */
public class Constant {
    public static int whichTab;//主页当前选中的底部标签
    public static String chooseAddress;//选择的地点名称
    public static String GetGoodsAddress;//地图上选择的地址
    public static String packedDay;//时间弹窗中选择的日期
    public static String packedTime;//时间弹窗中选择的时刻
    public static String switchValue;//优惠券标签名称
}
