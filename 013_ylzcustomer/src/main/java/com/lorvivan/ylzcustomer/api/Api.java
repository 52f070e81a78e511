package com.lorvivan.ylzcustomer.api;

public class Api {
    public static String baseUrl = "http://203.0.113.10:8080/cs/";
    public static String msgCodeUrl = "http://203.0.113.10:8080/";

    /**
     * 登陆api
     */
    public static String login(){
        return msgCodeUrl+"auth/csLogin";
    }
    /**
     * 登陆获取验证码api
     */
    public static String getMsg(){
        return msgCodeUrl+"auth/sendVerify";
    }

    /**
     * 获取个人下紧急联系人
     */
    public static String getMyContact() {return "http://203.0.113.10:9203/emergency-contact/my";}

    /**
     * 添加修改紧急联系人
     */
    public static String addEmergencyContact() {return "http://203.0.113.10:9203/emergency-contact/add-or-update";}

    public static String reportLocation() {return "http://203.0.113.10:9203/cs-location/reportLocation";}

    /**
     * 获取常用地址
     */
    public static String getUserAddress(){
        return "http://203.0.113.10:9203/cs-user-address/list";
    }

    /**
     * 获取获取省市区
     */
    public static String getAddress(){
        return "http://203.0.113.10:9203/app/cs-city/list";
    }

    /**
     * 添加常用地址
     */
    public static String addUserAddress(){
        return "http://203.0.113.10:9203/cs-user-address/add";
    }

    /**
     * 删除常用地址
     */
    public static String deleteUserAddress(){
        return "http://203.0.113.10:9203/cs-user-address/del";
    }

    /**
     * 修改常用地址
     */
    public static String editUserAddress(){
        return "http://203.0.113.10:9203/cs-user-address/edit";
    }
}
