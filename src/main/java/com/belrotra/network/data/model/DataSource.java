/*
 * Defines the request contract a presenter calls into. Each method takes a URL, a body (form map,
 * JSON object or upload fields), a loading-dialog flag, a parse target, the dialog text, a context
 * and a reType string, and answers through a callback: single results through SourceCallback,
 * lists through SourceListCallback.
 */
package com.belrotra.network.data.model;

import android.content.Context;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public interface DataSource {
    interface SourceCallback<T> extends SourceDataCallback<T> {
        void success(T data);
    }
    interface SourceListCallback<T> extends SourceDataCallback<T> {
        void successList(List<T> data);
    }
    void request(String url, HashMap<String,String> map, boolean show, Class c, String hint,Context context, String reType, SourceCallback sourceCallback);
    void requestImg(String url, String key, String file, HashMap<String,String> map, boolean show, Class c, String hint,Context context,String reType,SourceCallback sourceCallback);
    void jsonrequest(String url, JSONObject js, boolean show, Class c, String hint,Context context,String reType, SourceCallback sourceCallback);
    /**
     * Takes a reflective Type instead of a Class so that a parameterized list type can be given
     * for parsing.
     */
    void requestList(String url, HashMap<String,String> map, boolean show, Type type, String hint,Context context,String reType, SourceListCallback sourceCallback);
}
