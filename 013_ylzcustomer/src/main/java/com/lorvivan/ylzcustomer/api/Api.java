/*
 * Builds the endpoint URLs the client calls by appending fixed relative paths to base addresses
 * held in static fields. Each method concatenates at call time, so reassigning a public base field
 * changes every URL built afterwards.
 */
package com.lorvivan.ylzcustomer.api;

public class Api {
    public static String baseUrl = "https://203.0.113.10:8080/cs/";
    /**
     * When the app.server property is set, this field and userUrl get the same value. Otherwise
     * their defaults differ only in port, 8080 versus 9203.
     */
    public static String msgCodeUrl = System.getProperty("app.server", "https://203.0.113.10:8080/");
    private static String userUrl = System.getProperty("app.server", "https://203.0.113.10:9203/");

    /**
     * 登陆api
     */
    public static String login(){
        // The base values end with a slash, so the paths start without one.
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
    public static String getMyContact() {return userUrl + "emergency-contact/my";}

    /**
     * 添加修改紧急联系人
     */
    public static String addEmergencyContact() {return userUrl + "emergency-contact/add-or-update";}

    /**
     * Built on userUrl, like the contact and address endpoints here.
     */
    public static String reportLocation() {return userUrl + "cs-location/reportLocation";}

    /**
     * 获取常用地址
     */
    public static String getUserAddress(){
        return userUrl + "cs-user-address/list";
    }

    /**
     * 获取获取省市区
     */
    public static String getAddress(){
        return userUrl + "app/cs-city/list";
    }

    /**
     * 添加常用地址
     */
    public static String addUserAddress(){
        return userUrl + "cs-user-address/add";
    }

    /**
     * 删除常用地址
     */
    public static String deleteUserAddress(){
        return userUrl + "cs-user-address/del";
    }

    /**
     * 修改常用地址
     */
    public static String editUserAddress(){
        return userUrl + "cs-user-address/edit";
    }
}
