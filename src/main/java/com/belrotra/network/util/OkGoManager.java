package com.belrotra.network.util;

import com.belrotra.network.SharedUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.base.BodyRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * The app's HTTP facade over OkGo: relative urls are taken from the API base, every request carries
 * the stored token, and reType ("get", "post", "put", "patch", "delete", "jsonpost", "jsonput",
 * "jsonpatch") picks the verb; anything else is a POST.
 */
public class OkGoManager {

    private static final String BASE_URL = "https://www.freight-app.example/api/";

    private static OkGoManager okGoManager;

    public static synchronized OkGoManager getOkManager() {
        if (okGoManager == null) {
            okGoManager = new OkGoManager();
        }
        return okGoManager;
    }

    /** Form fields (the query string for GET). */
    public <T> void postRequest(String url, HashMap<String, String> map, String reType, AbsCallback<T> callback) {
        this.<T>create(url, reType).params(map).execute(callback);
    }

    /** A JSON body (none for GET). */
    public <T> void postRequest(String url, JSONObject js, String reType, AbsCallback<T> callback) {
        Request<T, ?> request = create(url, reType);
        if (request instanceof BodyRequest) {
            ((BodyRequest<T, ?>) request).upJson(js);
        }
        request.execute(callback);
    }

    /** A multipart POST: the file under key, the map as extra fields. */
    public <T> void FileRequest(String url, String key, String filePath, HashMap<String, String> map, AbsCallback<T> callback) {
        OkGo.<T>post(fullUrl(url)).headers(authorization()).params(map).params(key, new File(filePath)).execute(callback);
    }

    private <T> Request<T, ?> create(String url, String reType) {
        String verb = reType == null ? "" : reType.replace("json", "");
        String fullUrl = fullUrl(url);
        Request<T, ?> request;
        switch (verb) {
            case "get":
                request = OkGo.<T>get(fullUrl);
                break;
            case "put":
                request = OkGo.<T>put(fullUrl);
                break;
            case "patch":
                request = OkGo.<T>patch(fullUrl);
                break;
            case "delete":
                request = OkGo.<T>delete(fullUrl);
                break;
            default:
                request = OkGo.<T>post(fullUrl);
                break;
        }
        request.headers(authorization());
        return request;
    }

    private static String fullUrl(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return BASE_URL + url;
    }

    private static HttpHeaders authorization() {
        HttpHeaders headers = new HttpHeaders();
        headers.put("Authorization", SharedUtil.getString("bearer", "") + SharedUtil.getString("access_token", ""));
        return headers;
    }
}
