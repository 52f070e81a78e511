/*
 * Holds one user entry with id, image, role, phone number and three car fields, mapped by Gson
 * where each @SerializedName key equals its field name. Its static factories parse either the
 * whole string or the text under a key, as one bean or as a list. The keyed forms catch org.json
 * errors: the single form returns null, the list form an empty list.
 */
package com.lorvivan.ylzcustomer.Bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDriverListBean {

    @SerializedName("userId")
    private Integer userId;
    /**
     * userName, carnumber, carsice and cartype are typed Object, so Gson stores a string as
     * String, a number as Double and an object as a map. Display code has to convert them with
     * care; for example, a numeric 5 arrives as 5.0 and prints that way.
     */
    @SerializedName("userName")
    private Object userName;
    @SerializedName("userImage")
    private String userImage;
    @SerializedName("role")
    private Integer role;
    @SerializedName("cellphonenumber")
    private String cellphonenumber;
    @SerializedName("carnumber")
    private Object carnumber;
    @SerializedName("carsice")
    private Object carsice;
    @SerializedName("cartype")
    private Object cartype;

    public static MyDriverListBean objectFromData(String str) {

        return new Gson().fromJson(str, MyDriverListBean.class);
    }

    /**
     * Returns null on a malformed outer string or a missing key. A value Gson cannot read as an
     * object instead throws an unchecked exception.
     */
    public static MyDriverListBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), MyDriverListBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<MyDriverListBean> arrayMyDriverListBeanFromData(String str) {

        // TypeToken keeps the element type, so each array entry becomes a MyDriverListBean rather
        // than a map.
        Type listType = new TypeToken<ArrayList<MyDriverListBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Returns an empty list rather than null when the key cannot be read, unlike the keyed
     * single-object factory, which returns null in that case.
     */
    public static List<MyDriverListBean> arrayMyDriverListBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<MyDriverListBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public String getCellphonenumber() {
        return cellphonenumber;
    }

    public void setCellphonenumber(String cellphonenumber) {
        this.cellphonenumber = cellphonenumber;
    }

    public Object getCarnumber() {
        return carnumber;
    }

    public void setCarnumber(Object carnumber) {
        this.carnumber = carnumber;
    }

    public Object getCarsice() {
        return carsice;
    }

    public void setCarsice(Object carsice) {
        this.carsice = carsice;
    }

    public Object getCartype() {
        return cartype;
    }

    public void setCartype(Object cartype) {
        this.cartype = cartype;
    }
}
