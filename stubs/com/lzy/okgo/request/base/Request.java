// Stand-in for the OkGo 3 HTTP library: the base request builder (request.base.Request).
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * Holds url, verb, headers, params and tag; execute runs the call on OkHttp's background threads.
 * As in OkGo 3: HTTP 404 and 5xx go to onError, every other status is converted and goes to onSuccess.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final String method;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    private final HttpHeaders headers = new HttpHeaders();
    private Object tag;

    protected Request(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) {
            this.headers.headersMap.putAll(headers.headersMap);
        }
        return (R) this;
    }

    /** Form fields (query parameters for GET); null keys or values are left out. */
    public R params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    this.params.put(e.getKey(), e.getValue());
                }
            }
        }
        return (R) this;
    }

    /** Builds the OkHttp request for the routed url. */
    protected abstract okhttp3.Request generateRequest(HttpUrl url);

    protected okhttp3.Request.Builder requestBuilder(HttpUrl url) {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).tag(tag);
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return builder;
    }

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        runOnMain(main, () -> callback.onStart(this));
        final okhttp3.Request request;
        try {
            // OkGo.route swaps in the huisou.server host when that property is set, which the OkGo
            // library does not do.
            request = generateRequest(OkGo.route(url));
        } catch (RuntimeException e) {
            deliver(main, callback, new Response<T>(null, e, null), false);
            return;
        }
        OkGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(main, callback, new Response<T>(null, e, null), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                try {
                    int code = raw.code();
                    if (code == 404 || code >= 500) {
                        IOException e = new IOException("HTTP " + code + " " + raw.message() + " for " + request.url());
                        deliver(main, callback, new Response<T>(null, e, raw), false);
                        return;
                    }
                    T body = callback.convertResponse(raw);
                    deliver(main, callback, new Response<T>(body, null, raw), true);
                } catch (Throwable e) {
                    deliver(main, callback, new Response<T>(null, e, raw), false);
                } finally {
                    raw.close();
                }
            }
        });
    }

    private static <T> void deliver(Handler main, final Callback<T> callback, final Response<T> response, final boolean success) {
        runOnMain(main, () -> {
            if (success) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private static void runOnMain(Handler main, Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }
}
