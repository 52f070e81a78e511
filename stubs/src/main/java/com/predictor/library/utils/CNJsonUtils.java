/*
 * Replacement for the app's private base library (not served anywhere): JSON conversions.
 */
package com.predictor.library.utils;

import android.util.Log;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CNJsonUtils {
    /**
     * Top-level entries of a JSON object, each value as text (nested values as their JSON, null
     * for JSON null). Text that is not a JSON object gives an empty map.
     */
    public static Map<String, String> jsonToMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.isNull(key) ? null : object.get(key).toString());
            }
        } catch (JSONException e) {
            Log.w("CNJsonUtils", "not a JSON object: " + json, e);
        }
        return map;
    }

    public static JSONObject map2Json(Map map) {
        return new JSONObject(map);
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
