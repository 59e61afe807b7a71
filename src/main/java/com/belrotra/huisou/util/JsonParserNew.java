/*
 * Pulls plain text out of speech-recognition and translation JSON answers, returning whatever it
 * could read instead of throwing.
 */
package com.belrotra.huisou.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 解析语音识别的 json 结果
 */
public class JsonParserNew {

    /**
     * 听写结果：把 ws[].cw[0].w 连起来
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Only the first candidate of each word is used: ws
                // [{cw:[{w:"hel"}]},{cw:[{w:"lo"}]}] gives "hello". A parse error part-way keeps
                // what was appended before it.
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }

    /**
     * 翻译结果：trans_result 中的 key（"src" 原文，"dst" 译文），没有时返回空串
     */
    public static String parseTransResult(String json, String key) {
        try {
            JSONObject trans = new JSONObject(json).optJSONObject("trans_result");
            // optString gives an empty string when the key is missing.
            return trans == null ? "" : trans.optString(key);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
