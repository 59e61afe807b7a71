// Stand-in for the OkGo 3 HTTP library: a small working replacement on OkHttp 3.
package com.lzy.okgo;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PatchRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/** Entry point: one static builder per HTTP verb, all sharing one OkHttpClient. */
public class OkGo {

    private static final OkHttpClient client = new OkHttpClient();

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> PatchRequest<T> patch(String url) {
        return new PatchRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    /**
     * The URL a request really goes to: when the system property huisou.server is set
     * (e.g. http://127.0.0.1:18080), its scheme, host and port replace the URL's; path and query stay.
     */
    public static HttpUrl route(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty("huisou.server");
        if (server == null || server.isEmpty()) return httpUrl;
        HttpUrl target = HttpUrl.get(server);
        return httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
