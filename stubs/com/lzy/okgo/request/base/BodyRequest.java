// Stand-in for the OkGo 3 HTTP library: a request with a body (form, JSON or multipart).
package com.lzy.okgo.request.base;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

/** The body is the JSON given to upJson if any; else multipart when files were added; else a url-encoded form. */
@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private String json;
    private final LinkedHashMap<String, File> files = new LinkedHashMap<>();

    protected BodyRequest(String url, String method) {
        super(url, method);
    }

    public R upJson(JSONObject jsonObject) {
        // A null JSONObject here clears any JSON set before, so the body falls back to multipart
        // or form; OkGo's own upJson calls toString on its argument and so throws on null.
        this.json = jsonObject == null ? null : jsonObject.toString();
        return (R) this;
    }

    public R params(String key, File file) {
        files.put(key, file);
        return (R) this;
    }

    @Override
    protected okhttp3.Request generateRequest(HttpUrl url) {
        return requestBuilder(url).method(method, generateBody()).build();
    }

    private RequestBody generateBody() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                File file = e.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                MediaType mediaType = MediaType.get(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        return form.build();
    }
}
