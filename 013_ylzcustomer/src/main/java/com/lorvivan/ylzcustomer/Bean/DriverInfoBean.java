/*
 * Maps a user profile JSON object onto typed fields through Gson, and each @SerializedName key
 * matches its Java field name. Four static factories turn text into beans. Two parse the whole
 * string as one object or as an array. The other two first read a named key from an enclosing
 * object with org.json, then hand that value's text to Gson. Fields of unknown shape are typed
 * Object, numeric and flag fields are boxed so a missing key stays null, and the nested ParamsBean
 * repeats the same four factories for the params value.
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

public class DriverInfoBean  {

    /**
     * Fields typed Object receive whatever shape Gson finds: a JSON string becomes a String, a
     * number a Double, an object a map and an array a list. Callers must check the runtime type
     * before casting.
     */
    @SerializedName("searchValue")
    private Object searchValue;
    @SerializedName("createBy")
    private Object createBy;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateBy")
    private Object updateBy;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("remark")
    private Object remark;
    /**
     * Boxed Boolean, Integer and Double fields stay null when the key is missing or null, so
     * unboxing them without a check throws NullPointerException.
     */
    @SerializedName("hasCollect")
    private Boolean hasCollect;
    /**
     * ParamsBean declares no fields, so any keys inside params are dropped. This field is null if
     * params is absent or null, and an empty instance otherwise.
     */
    @SerializedName("params")
    private ParamsBean params;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("userName")
    private String userName;
    @SerializedName("password")
    private Object password;
    @SerializedName("avatar")
    private Object avatar;
    @SerializedName("deptId")
    private Object deptId;
    @SerializedName("roles")
    private Object roles;
    @SerializedName("dept")
    private Object dept;
    /**
     * Phone and card numbers are kept as strings, so leading zeros and long digit runs survive
     * that a numeric type could lose.
     */
    @SerializedName("cellphonenumber")
    private String cellphonenumber;
    @SerializedName("cardNo")
    private String cardNo;
    @SerializedName("fidentitycar")
    private String fidentitycar;
    @SerializedName("ridentitycar")
    private String ridentitycar;
    @SerializedName("fdrivinglicence")
    private String fdrivinglicence;
    @SerializedName("rdrivinglicence")
    private String rdrivinglicence;
    /**
     * Integer codes such as isautonym, forbidden and role are stored as received, including null,
     * with no range check here.
     */
    @SerializedName("isautonym")
    private Integer isautonym;
    @SerializedName("fatherInvitationCode")
    private Object fatherInvitationCode;
    @SerializedName("forbidden")
    private Integer forbidden;
    @SerializedName("role")
    private Integer role;
    @SerializedName("integral")
    private Double integral;
    @SerializedName("service")
    private Integer service;
    @SerializedName("invitationCode")
    private Object invitationCode;
    /**
     * Parsed as a Double, so decimal amounts are held in binary floating point and sums can pick
     * up tiny rounding remainders.
     */
    @SerializedName("userbalance")
    private Double userbalance;
    @SerializedName("userImage")
    private String userImage;
    @SerializedName("orderCountDay")
    private Integer orderCountDay;
    @SerializedName("orderBalanceCountDay")
    private Double orderBalanceCountDay;
    @SerializedName("reason")
    private Object reason;
    @SerializedName("admin")
    private Boolean admin;

    /**
     * Parses the whole string as one object with a new Gson built on each call. A malformed string
     * throws Gson's unchecked JsonSyntaxException to the caller.
     */
    public static DriverInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, DriverInfoBean.class);
    }

    /**
     * Reads key from the outer object and parses that value's text as a bean. org.json's getString
     * turns a nested object into its JSON text, which is why the value can be fed back to Gson. A
     * malformed outer string or a missing key raises JSONException, which is printed and becomes a
     * null result, so callers must check for null.
     */
    public static DriverInfoBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), DriverInfoBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<DriverInfoBean> arrayDriverInfoBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the full generic type ArrayList<DriverInfoBean>
        // at runtime. Passing a raw list class instead would leave Gson without an element type,
        // and it would build maps rather than beans.
        Type listType = new TypeToken<ArrayList<DriverInfoBean>>() {
        }.getType();

        // The input must be a JSON array; a JSON object here makes Gson throw JsonSyntaxException.
        return new Gson().fromJson(str, listType);
    }

    /**
     * Does the same key lookup as the single-object version, but a JSONException yields an empty
     * list instead of null, so on that path callers can iterate without a null check.
     */
    public static List<DriverInfoBean> arrayDriverInfoBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DriverInfoBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    public Object getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(Object searchValue) {
        this.searchValue = searchValue;
    }

    public Object getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Object createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Boolean getHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(Boolean hasCollect) {
        this.hasCollect = hasCollect;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public Object getAvatar() {
        return avatar;
    }

    public void setAvatar(Object avatar) {
        this.avatar = avatar;
    }

    public Object getDeptId() {
        return deptId;
    }

    public void setDeptId(Object deptId) {
        this.deptId = deptId;
    }

    public Object getRoles() {
        return roles;
    }

    public void setRoles(Object roles) {
        this.roles = roles;
    }

    public Object getDept() {
        return dept;
    }

    public void setDept(Object dept) {
        this.dept = dept;
    }

    public String getCellphonenumber() {
        return cellphonenumber;
    }

    public void setCellphonenumber(String cellphonenumber) {
        this.cellphonenumber = cellphonenumber;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getFidentitycar() {
        return fidentitycar;
    }

    public void setFidentitycar(String fidentitycar) {
        this.fidentitycar = fidentitycar;
    }

    public String getRidentitycar() {
        return ridentitycar;
    }

    public void setRidentitycar(String ridentitycar) {
        this.ridentitycar = ridentitycar;
    }

    public String getFdrivinglicence() {
        return fdrivinglicence;
    }

    public void setFdrivinglicence(String fdrivinglicence) {
        this.fdrivinglicence = fdrivinglicence;
    }

    public String getRdrivinglicence() {
        return rdrivinglicence;
    }

    public void setRdrivinglicence(String rdrivinglicence) {
        this.rdrivinglicence = rdrivinglicence;
    }

    public Integer getIsautonym() {
        return isautonym;
    }

    public void setIsautonym(Integer isautonym) {
        this.isautonym = isautonym;
    }

    public Integer getForbidden() {
        return forbidden;
    }

    public void setForbidden(Integer forbidden) {
        this.forbidden = forbidden;
    }

    public Integer getRole() {
        return role;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public Double getIntegral() {
        return integral;
    }

    public void setIntegral(Double integral) {
        this.integral = integral;
    }

    public Integer getService() {
        return service;
    }

    public void setService(Integer service) {
        this.service = service;
    }

    public Double getUserbalance() {
        return userbalance;
    }

    public void setUserbalance(Double userbalance) {
        this.userbalance = userbalance;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }


    public Object getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(Object invitationCode) {
        this.invitationCode = invitationCode;
    }

    public Object getFatherInvitationCode() {
        return fatherInvitationCode;
    }

    public void setFatherInvitationCode(Object fatherInvitationCode) {
        this.fatherInvitationCode = fatherInvitationCode;
    }

    public Integer getOrderCountDay() {
        return orderCountDay;
    }

    public void setOrderCountDay(Integer orderCountDay) {
        this.orderCountDay = orderCountDay;
    }

    public Double getOrderBalanceCountDay() {
        return orderBalanceCountDay;
    }

    public void setOrderBalanceCountDay(Double orderBalanceCountDay) {
        this.orderBalanceCountDay = orderBalanceCountDay;
    }

    public Object getReason() {
        return reason;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public Boolean getAdmin() {
        return admin;
    }

    public void setAdmin(Boolean admin) {
        this.admin = admin;
    }

    /**
     * Declares no fields, so its factories return empty instances whatever keys the JSON holds.
     * Its four methods mirror the outer class and share its null and empty-list fallbacks.
     */
    public static class ParamsBean {

        public static ParamsBean objectFromData(String str) {

            return new Gson().fromJson(str, ParamsBean.class);
        }

        public static ParamsBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), ParamsBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<ParamsBean> arrayParamsBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<ParamsBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        public static List<ParamsBean> arrayParamsBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<ParamsBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList();
        }
    }
}
