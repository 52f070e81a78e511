/*
 * Parses a recognizer JSON result into WS entries, one for each element of the top-level "ws"
 * array. Each entry keeps its slot name and the first candidate word under "cw", together with
 * that word's score. The constructor does the parsing, so wsList is filled as soon as a
 * GrammarResult exists.
 */
package com.fenrorex.voiceaction;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class GrammarResult {
    class WS{
        private String slot;
        private String cw;
        private Integer totalSc;
        private Integer sc;

        public String getSlot() {
            return slot;
        }

        public String getCw() {
            return cw;
        }

        public Integer getTotalSc() {
            return totalSc;
        }

        public Integer getSc() {
            return sc;
        }
    }

    ArrayList<WS> wsList;

    public GrammarResult(String json){
        parseJSON2GrammarResult(json);
    }

    public void parseJSON2GrammarResult(String json){
        wsList = new ArrayList<WS>();
        JSONObject obj = JSONObject.parseObject(json);
        JSONArray wsArr = JSONObject.parseArray(obj.getString("ws"));

        for(int i=0;i<wsArr.size();i++){
            JSONObject wsObj = (JSONObject)wsArr.get(i);
            WS ws = new WS();
            ws.slot = wsObj.getString("slot");
            // totalSc is read from the top-level object, so every entry carries the same overall
            // score.
            ws.totalSc = obj.getInteger("sc");

            JSONArray cwArr = JSONObject.parseArray(wsObj.getString("cw"));
            // Only the first candidate is kept; an empty "cw" array makes get(0) throw.
            ws.cw = ((JSONObject)cwArr.get(0)).getString("w");
            ws.sc = ((JSONObject)cwArr.get(0)).getInteger("sc");
            wsList.add(ws);
        }
    }
}
