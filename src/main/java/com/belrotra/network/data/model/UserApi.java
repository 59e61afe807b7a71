/*
 * Implements DataSource by posting through OkGoManager with a StartCallback, which parses the body
 * into the requested type and manages the loading dialog. Each response is then sorted into the
 * caller's success, fail, errorcode or error callbacks. The context argument is cast to Activity
 * in every method, so a non-Activity context throws ClassCastException. The class has no fields,
 * so nothing is kept between calls.
 */
package com.belrotra.network.data.model;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lzy.okgo.model.Response;
import com.belrotra.network.data.net.StartCallback;
import com.belrotra.network.util.OkGoManager;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class UserApi<T> implements DataSource {

    @Override
    public void request(String url, HashMap<String, String> map, boolean show, Class c, String hint,Context context,String reType, final SourceCallback callback) {
        // Constructing the StartCallback already shows the loading dialog when show is true,
        // before the request is posted.
        OkGoManager.getOkManager().postRequest(url, map, reType,new StartCallback<T>(c, (Activity) context,hint,show) {
            @Override
            public void onSuccess(Response<T> response) {
                Log.d(TAG, "onSuccess: "+response.code());
                // Only 200, 201 and 204 count as success; any other code, for example 400, first
                // delivers the parsed body to fail and then the code to errorcode.
                if (response.code() == 201||response.code() == 200||response.code() == 204){
                    callback.success(response.body());
                }else{
                    callback.fail(response.body());
                    callback.errorcode(response.code());
                }
            }

            @Override
            public void onError(Response response) {
                // Transport or parse errors reach the caller only as the response message; the
                // exception itself is just logged.
                Log.e(TAG, "onError: "+response.message()+">>>>>>>"+response.getException() );
                callback.error(response.message());

            }
        });
    }

    @Override
    public void jsonrequest(String url, JSONObject js, boolean show, Class c, String hint,Context context,String reType, final SourceCallback callback) {
        // Same flow as request, but the body is a JSONObject rather than a form map.
        OkGoManager.getOkManager().postRequest(url, js, reType,new StartCallback<T>(c, (Activity) context,hint,show) {
            @Override
            public void onSuccess(Response<T> response) {
                Log.d(TAG, "onSuccess: "+response.code());
                Log.d("123456", "success: 1111111这里正确了");
                    if (response.code() == 201||response.code() == 200||response.code() == 204){
                        callback.success(response.body());
                    }else{
                        callback.fail(response.body());
                        callback.errorcode(response.code());
                    }

            }


            @Override
            public void onError(Response response) {
                Log.d("123456", "success: 1111111这里错误了");
                Log.e(TAG, "onError: "+response.message()+">>>>>>>"+response.getException() );
                callback.error(response.message());
            }
        });
    }
    @Override
    public void requestList(String url, HashMap<String, String> map, boolean show, Type type, String hint,Context context,String reType, final SourceListCallback callback) {
        // Every response reaching onSuccess goes to successList; unlike the other methods, no
        // status code check is made here.
        OkGoManager.getOkManager().postRequest(url, map, reType,new StartCallback<List<T>>(type, (Activity) context,hint,show) {
            @Override
            public void onSuccess(Response<List<T>> response) {
                callback.successList(response.body());
            }

            @Override
            public void onError(Response response) {
                Log.e(TAG, "onError: "+response.message()+">>>>>>>"+response.getException() );
                callback.error(response.message());
            }
        });
    }

    @Override
    public void requestImg(String url, String key, String file, HashMap<String, String> map, boolean show, Class c, String hint,Context context,String reType, final SourceCallback callback) {
        // Uploads through FileRequest with key and file as given; reType is not passed on here.
        OkGoManager.getOkManager().FileRequest(url, key, file, map,new StartCallback<T>(c, (Activity) context,hint,show) {
            @Override
            public void onSuccess(Response<T> response) {
                Log.d(TAG, "onSuccess: "+response.code());
                if (response.code() == 201||response.code() == 200||response.code()==204){
                    callback.success(response.body());
                }else{
                    callback.fail(response.body());
                }
            }

            @Override
            public void onError(Response response) {
                // Calling super lets StartCallback dismiss the loading dialog before the error is
                // reported.
                super.onError(response);
                callback.error(response.message());
            }
        });
    }
}
