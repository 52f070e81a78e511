/*
 * Turns a grammar recognition result in JSON into readable text followed by its score.
 */
package com.fenrorex.voiceaction.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class JsonParser {

    /**
     * 语法识别结果：每个槽的首选词连成的文本和置信度，如 "打开视频（置信度 100）"
     */
    public static String parseGrammarResult(String json, String engType) {
        JSONObject result = JSONObject.parseObject(json);
        JSONArray ws = result.getJSONArray("ws");
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ws.size(); i++) {
            // Joins, in ws order, the w of the first cw entry of each slot; later candidates in cw
            // are ignored.
            text.append(ws.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
        }
        // sc is appended as read by getInteger, inside full-width parentheses.
        return text.append("（置信度 ").append(result.getInteger("sc")).append("）").toString();
    }
}
