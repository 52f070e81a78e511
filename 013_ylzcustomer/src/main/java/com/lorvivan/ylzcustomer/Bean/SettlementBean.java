/*
 * Maps a weekly settlement summary from JSON with Gson: counts and lists for this week and last
 * week, split into finished and sent, plus a user id. Each class here has four static factories.
 * One parses a whole JSON string as one object, and one first opens the text with org.json and
 * parses only the value stored under a given key. The other two do the same for a JSON array. The
 * keyed variants catch org.json errors and return null or an empty list, and the nested entry
 * classes repeat this pattern for the per-entry records.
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

/**
 * Top-level record. Gson fills it by reflection through the implicit no-argument constructor, so
 * any field whose key is absent from the JSON stays null rather than zero or empty.
 */
public class SettlementBean {

    /**
     * Counts are boxed Integer, so a missing key reads back as null. A caller that unboxes
     * getLastWeekFinishCount() into an int would throw NullPointerException in that case.
     */
    @SerializedName("lastWeekFinishCount")
    private Integer lastWeekFinishCount;
    @SerializedName("lastWeekSendCount")
    private Integer lastWeekSendCount;
    @SerializedName("nowWeekFinishCount")
    private Integer nowWeekFinishCount;
    @SerializedName("nowWeekSendCount")
    private Integer nowWeekSendCount;
    /**
     * Each JSON key matches its field name. SerializedName keeps that mapping fixed even if the
     * Java field is renamed.
     */
    @SerializedName("userId")
    private Integer userId;
    /**
     * Gson reads the element type from the field's generic declaration, so each JSON object in
     * this array becomes a LastWeekFinishListBean.
     */
    @SerializedName("lastWeekFinishList")
    private List<LastWeekFinishListBean> lastWeekFinishList;
    @SerializedName("lastWeekSendList")
    private List<LastWeekSendListBean> lastWeekSendList;
    /**
     * Declared with a wildcard, so Gson has no element class to target. JSON objects here arrive
     * as generic maps and numbers as Double, not as a bean.
     */
    @SerializedName("nowWeekFinishList")
    private List<?> nowWeekFinishList;
    @SerializedName("nowWeekSendList")
    private List<NowWeekSendListBean> nowWeekSendList;

    /**
     * Parses the whole string as one object with a new Gson instance per call. Malformed JSON
     * surfaces as Gson's unchecked JsonSyntaxException, which is not caught.
     */
    public static SettlementBean objectFromData(String str) {

        return new Gson().fromJson(str, SettlementBean.class);
    }

    /**
     * Two-stage parse for a response that wraps the object. org.json opens the outer text, the
     * value under key is read with getString, and Gson parses that text. For example, str
     * {"data":{"userId":5}} with key "data" yields userId 5 and every other field null.
     */
    public static SettlementBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            // Only JSONException is caught below, so a Gson parse error in the inner text still
            // propagates to the caller.
            return new Gson().fromJson(jsonObject.getString(key), SettlementBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only after a JSONException, which covers an unparsable outer text or an absent
        // key, so callers must null-check. The keyed list variants return an empty list at this
        // point instead.
        return null;
    }

    /**
     * Parses a top-level JSON array into SettlementBean elements, with the same exception
     * behaviour as the single-object form.
     */
    public static List<SettlementBean> arraySettlementBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop.
        // Passing ArrayList.class alone would leave Gson filling the list with generic maps
        // instead of SettlementBean objects.
        Type listType = new TypeToken<ArrayList<SettlementBean>>() {}.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Keyed array variant: reads the array text stored under key and hands it to Gson with the
     * same element type token.
     */
    public static List<SettlementBean> arraySettlementBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<SettlementBean>>() {}.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The catch path returns a fresh, mutable, raw ArrayList, so callers can iterate after an
        // org.json failure without a null check.
        return new ArrayList();
    }

    /**
     * The accessors below store and return references directly, so a list taken from a getter is
     * the same instance this bean holds, and changes to it show up here.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getNowWeekSendCount() {
        return nowWeekSendCount;
    }

    public void setNowWeekSendCount(Integer nowWeekSendCount) {
        this.nowWeekSendCount = nowWeekSendCount;
    }

    public List<NowWeekSendListBean> getNowWeekSendList() {
        return nowWeekSendList;
    }

    public void setNowWeekSendList(List<NowWeekSendListBean> nowWeekSendList) {
        this.nowWeekSendList = nowWeekSendList;
    }

    public Integer getNowWeekFinishCount() {
        return nowWeekFinishCount;
    }

    public void setNowWeekFinishCount(Integer nowWeekFinishCount) {
        this.nowWeekFinishCount = nowWeekFinishCount;
    }

    public List<?> getNowWeekFinishList() {
        return nowWeekFinishList;
    }

    public void setNowWeekFinishList(List<?> nowWeekFinishList) {
        this.nowWeekFinishList = nowWeekFinishList;
    }

    public Integer getLastWeekSendCount() {
        return lastWeekSendCount;
    }

    public void setLastWeekSendCount(Integer lastWeekSendCount) {
        this.lastWeekSendCount = lastWeekSendCount;
    }

    public List<LastWeekSendListBean> getLastWeekSendList() {
        return lastWeekSendList;
    }

    public void setLastWeekSendList(List<LastWeekSendListBean> lastWeekSendList) {
        this.lastWeekSendList = lastWeekSendList;
    }

    public Integer getLastWeekFinishCount() {
        return lastWeekFinishCount;
    }

    public void setLastWeekFinishCount(Integer lastWeekFinishCount) {
        this.lastWeekFinishCount = lastWeekFinishCount;
    }

    public List<LastWeekFinishListBean> getLastWeekFinishList() {
        return lastWeekFinishList;
    }

    public void setLastWeekFinishList(List<LastWeekFinishListBean> lastWeekFinishList) {
        this.lastWeekFinishList = lastWeekFinishList;
    }

    /**
     * One entry of last week's finished list. Its fields and factories match LastWeekSendListBean
     * and NowWeekSendListBean one for one, so a change to the entry JSON layout needs the same
     * edit in all three classes.
     */
    public static class LastWeekFinishListBean {

        @SerializedName("userId")
        private Integer userId;
        @SerializedName("settlementCount")
        private Integer settlementCount;
        @SerializedName("settlementType")
        private Integer settlementType;
        /**
         * Kept as the raw JSON string. No date parsing happens here, so interpreting or formatting
         * it is left to callers.
         */
        @SerializedName("dateSettlement")
        private String dateSettlement;
        /**
         * Wildcard list, so Gson fills it with generic maps, lists, strings or Double values
         * rather than a typed object.
         */
        @SerializedName("ownerSettlementDtoList")
        private List<?> ownerSettlementDtoList;

        /**
         * Same rules as SettlementBean.objectFromData, targeting a single entry object.
         */
        public static LastWeekFinishListBean objectFromData(String str) {

            return new Gson().fromJson(str, LastWeekFinishListBean.class);
        }

        /**
         * Returns null when org.json cannot open str or key is absent; Gson errors on the inner
         * text propagate.
         */
        public static LastWeekFinishListBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), LastWeekFinishListBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<LastWeekFinishListBean> arrayLastWeekFinishListBeanFromData(String str) {

            // Type token for the same erasure reason as in SettlementBean, so each element is
            // built as LastWeekFinishListBean.
            Type listType = new TypeToken<ArrayList<LastWeekFinishListBean>>() {}.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Keyed list form; the catch path yields an empty list rather than null.
         */
        public static List<LastWeekFinishListBean> arrayLastWeekFinishListBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<LastWeekFinishListBean>>() {}.getType();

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

        public Integer getSettlementCount() {
            return settlementCount;
        }

        public void setSettlementCount(Integer settlementCount) {
            this.settlementCount = settlementCount;
        }

        public Integer getSettlementType() {
            return settlementType;
        }

        public void setSettlementType(Integer settlementType) {
            this.settlementType = settlementType;
        }

        public String getDateSettlement() {
            return dateSettlement;
        }

        public void setDateSettlement(String dateSettlement) {
            this.dateSettlement = dateSettlement;
        }

        public List<?> getOwnerSettlementDtoList() {
            return ownerSettlementDtoList;
        }

        public void setOwnerSettlementDtoList(List<?> ownerSettlementDtoList) {
            this.ownerSettlementDtoList = ownerSettlementDtoList;
        }
    }

    /**
     * Entry of last week's sent list, identical in shape to LastWeekFinishListBean. Being a
     * separate class, its instances cannot be placed in a List of the other entry type.
     */
    public static class LastWeekSendListBean {

        @SerializedName("userId")
        private Integer userId;
        @SerializedName("settlementCount")
        private Integer settlementCount;
        @SerializedName("settlementType")
        private Integer settlementType;
        @SerializedName("dateSettlement")
        private String dateSettlement;
        @SerializedName("ownerSettlementDtoList")
        private List<?> ownerSettlementDtoList;

        public static LastWeekSendListBean objectFromData(String str) {

            return new Gson().fromJson(str, LastWeekSendListBean.class);
        }

        /**
         * Returns null on JSONException, like the other keyed single-object factories.
         */
        public static LastWeekSendListBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), LastWeekSendListBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<LastWeekSendListBean> arrayLastWeekSendListBeanFromData(String str) {

            // The token makes Gson build LastWeekSendListBean elements instead of maps.
            Type listType = new TypeToken<ArrayList<LastWeekSendListBean>>() {}.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * An empty list comes back when str cannot be opened or key is missing.
         */
        public static List<LastWeekSendListBean> arrayLastWeekSendListBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<LastWeekSendListBean>>() {}.getType();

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

        public Integer getSettlementCount() {
            return settlementCount;
        }

        public void setSettlementCount(Integer settlementCount) {
            this.settlementCount = settlementCount;
        }

        public Integer getSettlementType() {
            return settlementType;
        }

        public void setSettlementType(Integer settlementType) {
            this.settlementType = settlementType;
        }

        public String getDateSettlement() {
            return dateSettlement;
        }

        public void setDateSettlement(String dateSettlement) {
            this.dateSettlement = dateSettlement;
        }

        public List<?> getOwnerSettlementDtoList() {
            return ownerSettlementDtoList;
        }

        public void setOwnerSettlementDtoList(List<?> ownerSettlementDtoList) {
            this.ownerSettlementDtoList = ownerSettlementDtoList;
        }
    }

    /**
     * Entry of this week's sent list, with the same fields and factories as the two other entry
     * classes.
     */
    public static class NowWeekSendListBean {

        @SerializedName("userId")
        private Integer userId;
        @SerializedName("settlementCount")
        private Integer settlementCount;
        @SerializedName("settlementType")
        private Integer settlementType;
        @SerializedName("dateSettlement")
        private String dateSettlement;
        /**
         * Untyped like the other entry classes' owner lists; elements arrive as Gson's generic
         * values.
         */
        @SerializedName("ownerSettlementDtoList")
        private List<?> ownerSettlementDtoList;

        public static NowWeekSendListBean objectFromData(String str) {

            return new Gson().fromJson(str, NowWeekSendListBean.class);
        }

        /**
         * Null on JSONException; callers must check before use.
         */
        public static NowWeekSendListBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), NowWeekSendListBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<NowWeekSendListBean> arrayNowWeekSendListBeanFromData(String str) {

            // The token carries the element type so Gson produces NowWeekSendListBean objects.
            Type listType = new TypeToken<ArrayList<NowWeekSendListBean>>() {}.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * Keyed list form; returns an empty ArrayList on JSONException.
         */
        public static List<NowWeekSendListBean> arrayNowWeekSendListBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<NowWeekSendListBean>>() {}.getType();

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

        public Integer getSettlementCount() {
            return settlementCount;
        }

        public void setSettlementCount(Integer settlementCount) {
            this.settlementCount = settlementCount;
        }

        public Integer getSettlementType() {
            return settlementType;
        }

        public void setSettlementType(Integer settlementType) {
            this.settlementType = settlementType;
        }

        public String getDateSettlement() {
            return dateSettlement;
        }

        public void setDateSettlement(String dateSettlement) {
            this.dateSettlement = dateSettlement;
        }

        public List<?> getOwnerSettlementDtoList() {
            return ownerSettlementDtoList;
        }

        public void setOwnerSettlementDtoList(List<?> ownerSettlementDtoList) {
            this.ownerSettlementDtoList = ownerSettlementDtoList;
        }
    }
}
