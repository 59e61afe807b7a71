// Stand-in for the OkGo 3 HTTP library: GET, with the params as the query string.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url, "GET");
    }

    @Override
    protected okhttp3.Request generateRequest(HttpUrl url) {
        HttpUrl.Builder withQuery = url.newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            withQuery.addQueryParameter(e.getKey(), e.getValue());
        }
        return requestBuilder(withQuery.build()).get().build();
    }
}
