/*
 * Parses a JSON object holding totalIntegral, validIntegral and details with Gson into two Double
 * totals and a list of CoinDetail beans. The list's declared generic type tells Gson which element
 * class to build. The four static factories follow the other beans: whole-string or keyed parsing,
 * with null or an empty list when org.json cannot read the outer object or key.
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

public class IntegralBean {

    @SerializedName("totalIntegral")
    private Double totalIntegral;
    @SerializedName("validIntegral")
    private Double validIntegral;
    /**
     * The list is null, not empty, when details is absent, so code that iterates it must check
     * first.
     */
    @SerializedName("details")
    private List<CoinDetail> details;

    public static IntegralBean objectFromData(String str) {

        return new Gson().fromJson(str, IntegralBean.class);
    }

    /**
     * Any JSONException, from a malformed outer string or a missing key, is printed and yields
     * null.
     */
    public static IntegralBean objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), IntegralBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<IntegralBean> arrayIntegralBeanFromData(String str) {

        Type listType = new TypeToken<ArrayList<IntegralBean>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    public static List<IntegralBean> arrayIntegralBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<IntegralBean>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList();
    }

    public Double getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(Double totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public Double getValidIntegral() {
        return validIntegral;
    }

    public void setValidIntegral(Double validIntegral) {
        this.validIntegral = validIntegral;
    }

    public List<CoinDetail> getDetails() {
        return details;
    }

    public void setDetails(List<CoinDetail> details) {
        this.details = details;
    }
}
