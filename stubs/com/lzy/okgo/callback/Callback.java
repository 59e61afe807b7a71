// Stand-in for the OkGo 3 HTTP library: the callback contract of Request.execute.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * onStart, onSuccess/onError and onFinish run on the main thread;
 * convertResponse runs on the background thread that made the call.
 */
public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
