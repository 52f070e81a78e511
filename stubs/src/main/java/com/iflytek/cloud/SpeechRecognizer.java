/*
 * Stand-in for the iFlytek MSC speech SDK's recognizer (no microphone or recognition engine here):
 * the words "heard" are the setting speech.heard (a Java system property). buildGrammar keeps a BNF
 * grammar under its !grammar name; startListening with the local engine, its resource and a
 * local_grammar matches the words against every sentence that grammar makes and answers the
 * closest in the grammar-result JSON ({"sc":..,"ws":[{"slot":..,"cw":[{"w":..,"sc":..}]}]}), its
 * confidence (0-100) being how much the words and the sentence share. Nothing shared gives
 * ERROR_NO_MATCH; the setting empty gives MSP_ERROR_NO_DATA after 5 s of silence. Callbacks come on
 * the main thread, the result once the words are said (a fifth of a second a character).
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpeechRecognizer {
    private static final Pattern ITEM = Pattern.compile("\\[[^\\]]*\\]|<[^>]+>|[^\\[<]+");
    private static final long SILENCE_MS = 5000;
    private static final long CHAR_MS = 200;
    private static final int VOLUME = 15;

    private final Context context;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, Map<String, String>> grammars = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean listening;

    private SpeechRecognizer(Context context) {
        this.context = context;
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer(context);
        if (listener != null) {
            // onInit always gets SUCCESS here, with no engine to set up, whereas the SDK reports
            // the engine's own init code.
            recognizer.handler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public int buildGrammar(String type, String content, final GrammarListener listener) {
        Map<String, String> rules = new HashMap<>();
        String name = null;
        for (String statement : content.split(";")) {
            statement = statement.trim();
            if (statement.startsWith("!grammar")) {
                name = statement.substring("!grammar".length()).trim();
            } else if (statement.startsWith("!start")) {
                rules.put("!start", statement.substring("!start".length()).trim());
            } else if (statement.startsWith("<") && statement.contains(":")) {
                int colon = statement.indexOf(':');
                rules.put(statement.substring(0, colon).trim(), statement.substring(colon + 1).trim());
            }
        }
        if (name == null || !rules.containsKey("!start")) {
            return ErrorCode.MSP_ERROR_REC_GRAMMAR_ERROR;
        }
        grammars.put(name, rules);
        final String grammarId = name;
        handler.post(() -> listener.onBuildFinish(grammarId, null));
        return ErrorCode.SUCCESS;
    }

    public int startListening(final RecognizerListener listener) {
        Map<String, String> grammar = grammars.get(params.get("local_grammar"));
        if (!"local".equals(params.get("engine_type")) || grammar == null) {
            return ErrorCode.MSP_ERROR_REC_NO_ACTIVE_GRAMMARS;
        }
        if (!hasResource(params.get("asr_res_path"))) {
            return ErrorCode.ERROR_LOCAL_RESOURCE;
        }
        handler.removeCallbacksAndMessages(null);
        listening = true;
        final String heard = System.getProperty("speech.heard", "");
        handler.post(() -> {
            listener.onBeginOfSpeech();
            // Volume is reported once, with a fixed level and a zeroed buffer, whereas the SDK
            // reports it repeatedly as audio is recorded.
            listener.onVolumeChanged(heard.isEmpty() ? 0 : VOLUME, new byte[1280]);
        });
        if (heard.isEmpty()) {
            handler.postDelayed(() -> {
                listening = false;
                listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "没有听到说话"));
            }, SILENCE_MS);
            return ErrorCode.SUCCESS;
        }
        final String result = match(grammar, heard);
        handler.postDelayed(() -> {
            listening = false;
            listener.onEndOfSpeech();
            if (result == null) {
                listener.onError(new SpeechError(ErrorCode.ERROR_NO_MATCH, "没有匹配的结果"));
            } else {
                listener.onResult(new RecognizerResult(result), true);
            }
        }, heard.length() * CHAR_MS);
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return listening;
    }

    /**
     * Dropping every pending callback means no result or error follows, whereas the SDK's
     * stopListening ends recording and still delivers the result (its cancel is what discards it).
     */
    public void stopListening() {
        listening = false;
        handler.removeCallbacksAndMessages(null);
    }

    private boolean hasResource(String path) {
        if (path == null || !path.startsWith("assets:")) {
            return false;
        }
        try {
            context.getAssets().open(path.substring("assets:".length())).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static String match(Map<String, String> grammar, String heard) {
        List<String[]> best = null;
        int bestScore = 0;
        for (List<String[]> sentence : sequence(grammar, null, grammar.get("!start"))) {
            StringBuilder text = new StringBuilder();
            for (String[] word : sentence) {
                text.append(word[1]);
            }
            // The confidence here is text overlap, not the engine's acoustic score. For example,
            // heard "abcd" against the sentence "abce" shares 3 characters, giving 200 * 3 / 8 =
            // 75.
            int score = 200 * common(heard, text.toString()) / (heard.length() + text.length());
            if (score > bestScore) {
                bestScore = score;
                best = sentence;
            }
        }
        if (best == null) {
            return null;
        }
        JSONArray ws = new JSONArray();
        for (String[] word : best) {
            JSONObject cw = new JSONObject().fluentPut("w", word[1]).fluentPut("sc", bestScore);
            ws.add(new JSONObject().fluentPut("slot", word[0]).fluentPut("cw", new JSONArray().fluentAdd(cw)));
        }
        return new JSONObject().fluentPut("sc", bestScore).fluentPut("ws", ws).toJSONString();
    }

    /** Every sentence the items make, as (slot, word) pairs; a word's slot is the rule it is written in. */
    private static List<List<String[]>> sequence(Map<String, String> grammar, String rule, String items) {
        List<List<String[]>> sentences = new ArrayList<>();
        sentences.add(new ArrayList<>());
        Matcher item = ITEM.matcher(items);
        while (item.find()) {
            String token = item.group().trim();
            List<List<String[]>> options = new ArrayList<>();
            if (token.startsWith("[")) {
                options.addAll(sequence(grammar, rule, token.substring(1, token.length() - 1)));
                options.add(new ArrayList<>());
            } else if (token.startsWith("<")) {
                for (String alternative : grammar.get(token).split("\\|")) {
                    options.addAll(sequence(grammar, token, alternative));
                }
            } else if (!token.isEmpty()) {
                options.add(Collections.singletonList(new String[]{rule, token}));
            } else {
                continue;
            }
            List<List<String[]>> joined = new ArrayList<>();
            for (List<String[]> head : sentences) {
                for (List<String[]> tail : options) {
                    List<String[]> sentence = new ArrayList<>(head);
                    sentence.addAll(tail);
                    joined.add(sentence);
                }
            }
            sentences = joined;
        }
        return sentences;
    }

    /** Length of the longest common subsequence of a and b. */
    private static int common(String a, String b) {
        int[][] length = new int[a.length() + 1][b.length() + 1];
        for (int i = 1; i <= a.length(); i++) {
            for (int j = 1; j <= b.length(); j++) {
                length[i][j] = a.charAt(i - 1) == b.charAt(j - 1) ? length[i - 1][j - 1] + 1
                        : Math.max(length[i - 1][j], length[i][j - 1]);
            }
        }
        return length[a.length()][b.length()];
    }
}
