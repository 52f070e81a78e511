/*
 * Holds two fixed lookup tables, filled by static initializers when the class first loads. One
 * maps spoken Chinese language and country names to numeric code strings. The other maps Chinese
 * screen or app names to colon-separated launch descriptors. Callers read both through the public
 * static fields. A lookup must match a key exactly, and HashMap.get returns null for any name not
 * listed.
 */
package com.fenrorex.voiceaction.util;

import java.util.HashMap;
import java.util.Map;

public class Params {
    /**
     * Many keys share one code, so a code does not identify a single name: a language name and its
     * country name often both map to the same string.
     */
    public static Map<String, String> LANGUAGEMAP = new HashMap<>();
    /**
     * Each value here contains exactly two colons, giving three fields: an action kind, a target
     * and a "true" or "false" flag.
     */
    public static Map<String, String> APPLICATIONMAP = new HashMap<>();

    /***********************国家***********************/
    static {
        // Both fields are public and non-final, so any code can add or replace entries after this
        // block has run.
        LANGUAGEMAP.put("俄语", "24");
        LANGUAGEMAP.put("英语", "6");
        LANGUAGEMAP.put("粤语", "1");
        LANGUAGEMAP.put("法语", "16");
        LANGUAGEMAP.put("德语", "11");
        LANGUAGEMAP.put("日语", "18");
        LANGUAGEMAP.put("韩语", "19");
        LANGUAGEMAP.put("西班牙语", "12");
        LANGUAGEMAP.put("广东话", "1");
        // This key is already put above with the same value. HashMap keeps one entry, so this put
        // replaces "1" with "1" and leaves the map size unchanged.
        LANGUAGEMAP.put("粤语", "1");
        LANGUAGEMAP.put("阿拉伯语","73");

        // Country names go into the same map as the language names. A country whose language is
        // listed above reuses that code, e.g. 英国 and 英语 both give "6", while 美国 gets its own "3".
        LANGUAGEMAP.put("俄罗斯", "24");
        LANGUAGEMAP.put("英国", "6");
        LANGUAGEMAP.put("美国", "3");
        LANGUAGEMAP.put("澳大利亚", "4");
        LANGUAGEMAP.put("加拿大", "5");
        LANGUAGEMAP.put("新西兰", "8");
        LANGUAGEMAP.put("法国", "16");
        LANGUAGEMAP.put("墨西哥", "13");
        LANGUAGEMAP.put("德国", "11");
        LANGUAGEMAP.put("日本", "18");
        LANGUAGEMAP.put("韩国", "19");
        LANGUAGEMAP.put("西班牙", "12");
        LANGUAGEMAP.put("瑞典", "25");
        LANGUAGEMAP.put("马来西亚", "28");
        LANGUAGEMAP.put("阿根廷", "34");
        LANGUAGEMAP.put("泰国", "87");
        LANGUAGEMAP.put("奥地利", "90");
        LANGUAGEMAP.put("意大利", "17");
        LANGUAGEMAP.put("瑞士", "89");
        LANGUAGEMAP.put("藏语", "130");
        LANGUAGEMAP.put("蒙古语", "131");
        LANGUAGEMAP.put("蒙语", "131");
        LANGUAGEMAP.put("菲律宾", "53");
        LANGUAGEMAP.put("波兰", "21");
        LANGUAGEMAP.put("南非", "26");
        LANGUAGEMAP.put("印度", "7");
        LANGUAGEMAP.put("荷兰", "20");
        LANGUAGEMAP.put("捷克", "30");
        LANGUAGEMAP.put("越南", "64");
        LANGUAGEMAP.put("玻利维亚", "35");
        LANGUAGEMAP.put("乌拉圭", "50");
        LANGUAGEMAP.put("维吾尔语", "108");
        LANGUAGEMAP.put("维语", "108");
        LANGUAGEMAP.put("柬埔寨", "109");
        LANGUAGEMAP.put("老挝", "110");
        LANGUAGEMAP.put("尼泊尔", "111");
        LANGUAGEMAP.put("巴西", "22");
        LANGUAGEMAP.put("葡萄牙", "23");
        LANGUAGEMAP.put("爱尔兰", "31");
        LANGUAGEMAP.put("芬兰", "14");
        LANGUAGEMAP.put("丹麦", "10");
        LANGUAGEMAP.put("罗马尼亚", "61");
        LANGUAGEMAP.put("匈牙利", "59");
        LANGUAGEMAP.put("埃及", "9");
        LANGUAGEMAP.put("沙特阿拉伯", "76");
        LANGUAGEMAP.put("印度尼西亚", "27");
        LANGUAGEMAP.put("泰米尔", "92");
        LANGUAGEMAP.put("印地语", "86");
        LANGUAGEMAP.put("亚美尼亚", "113");
        LANGUAGEMAP.put("尼日利亚", "118");
        LANGUAGEMAP.put("智利", "36");
        LANGUAGEMAP.put("秘鲁", "47");
        LANGUAGEMAP.put("克罗地亚", "55");
        LANGUAGEMAP.put("孟加拉", "114");
        LANGUAGEMAP.put("冰岛", "57");
        LANGUAGEMAP.put("拉脱维亚", "122");
        LANGUAGEMAP.put("挪威", "60");
        LANGUAGEMAP.put("斯里兰卡", "112");
        LANGUAGEMAP.put("斯洛伐克", "62");
        LANGUAGEMAP.put("斯洛文尼亚", "63");
        LANGUAGEMAP.put("坦桑尼亚", "119");
        LANGUAGEMAP.put("肯尼亚", "117");
        LANGUAGEMAP.put("土耳其", "65");
        LANGUAGEMAP.put("希腊", "66");
        LANGUAGEMAP.put("保加利亚", "67");
        LANGUAGEMAP.put("塞尔维亚", "68");
        LANGUAGEMAP.put("乌克兰", "69");
        LANGUAGEMAP.put("以色列", "70");
        LANGUAGEMAP.put("约旦", "72");
        // Shares "73" with 阿拉伯语 above, so two keys lead to that code.
        LANGUAGEMAP.put("阿拉伯联合酋长国", "73");
        LANGUAGEMAP.put("伊拉克", "77");
        LANGUAGEMAP.put("科威特", "78");
        LANGUAGEMAP.put("突尼斯", "80");
        LANGUAGEMAP.put("阿曼", "81");
        LANGUAGEMAP.put("卡塔尔", "83");
        LANGUAGEMAP.put("黎巴嫩", "84");

    }
    /***********************国家(完)***********************/


    /*************************应用*************************/
    static {
        /**
         * 格式：actionType:type:isFlag
         *actionType,必须存在有的选项 app,intent
         */
        APPLICATIONMAP.put("对话翻译","intent:com.fenrorex.inspenction.follow.dialogue:true");
        // The target field is either a full action string, as here, or a bare class name, as in
        // the next two entries.
        APPLICATIONMAP.put("首页","intent:android.intent.action.MAIN:false");
        APPLICATIONMAP.put("视频","intent:AdVideoActivity:false");
        APPLICATIONMAP.put("图片","intent:ScreenSaverActivity:false");
        // Gives the same descriptor as 图片, so both names lead to the same target.
        APPLICATIONMAP.put("屏保","intent:ScreenSaverActivity:false");
        // The only "app" entry, whose target is a package-style name rather than an intent action
        // or class name.
        APPLICATIONMAP.put("真人翻译","app:com.iol8.te_hw:false");

    }




}
