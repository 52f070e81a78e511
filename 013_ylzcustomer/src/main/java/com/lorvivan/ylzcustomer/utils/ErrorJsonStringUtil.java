/*
 * Converts the text form of a key=value map into a JSON object string whose values are all
 * strings, keeping the entries in the order they appear.
 */
package com.lorvivan.ylzcustomer.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The payment endpoints hand back their data as a map's text, "{appid=wx1, package=Sign=WXPay}".
 * This turns that text into a JSON object of string values.
 */
public class ErrorJsonStringUtil {

    /**
     * Each ", "-separated entry is split at its first '=', so values may hold '=' themselves
     * ("package=Sign=WXPay" gives "Sign=WXPay"). A piece that does not start with a word key and
     * '=' belongs to the value before it. Text that already is a JSON object comes back unchanged; null stays null.
     */
    public static String getJsonString(String str) {
        if (str == null) {
            return null;
        }
        String text = str.trim();
        // Only this prefix is checked: text that starts with a brace and a quote is taken as JSON
        // already and returned without parsing.
        if (text.startsWith("{\"")) {
            return text;
        }
        // Each outer brace is stripped on its own, so input that lacks either brace still parses.
        if (text.startsWith("{")) {
            text = text.substring(1);
        }
        if (text.endsWith("}")) {
            text = text.substring(0, text.length() - 1);
        }
        Map<String, String> map = new LinkedHashMap<>();
        String lastKey = null;
        // Splitting on comma-space also cuts apart a value that contains ", ". The else branch
        // below joins those pieces back together.
        for (String part : text.split(", ")) {
            int eq = part.indexOf('=');
            // eq > 0 rejects pieces that start with '='. The \w+ test makes a fragment such as "b
            // c=d" continue the previous value instead of starting a key named "b c".
            if (eq > 0 && part.substring(0, eq).trim().matches("\\w+")) {
                lastKey = part.substring(0, eq).trim();
                map.put(lastKey, part.substring(eq + 1));
            } else if (lastKey != null) {
                // Example: "{a=x, y, b=z}" splits into "a=x", "y" and "b=z". "y" has no key, so a
                // becomes "x, y". Pieces before the first key are dropped. A repeated key
                // overwrites its value but keeps its first position in the LinkedHashMap.
                map.put(lastKey, map.get(lastKey) + ", " + part);
            }
        }
        JSONObject json = new JSONObject();
        // If put throws, the stack trace is printed and the entries added so far are still
        // serialised.
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                json.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
