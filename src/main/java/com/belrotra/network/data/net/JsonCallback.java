/*
 * Base OkGo callback that turns an HTTP response body into an object with Gson. A constructor sets
 * either a Type or a Class, and convertResponse tries the Type first, then the Class, and
 * otherwise reads the generic argument from the subclass declaration.
 */
package com.belrotra.network.data.net;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("all")
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Type type;
    private Class<T> clazz;

    public JsonCallback(Type type) {
        this.type = type;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonCallback() {
    }

    @Override
    public T convertResponse(Response response) throws Exception {
        ResponseBody body = response.body();
        // A missing body yields null rather than an exception.
        if (body == null) return null;

        T data = null;
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (type != null) {
            data = gson.fromJson(jsonReader, type);
        } else if (clazz != null) {
            data = gson.fromJson(jsonReader, clazz);
        } else {
            // 未指定类型时，取子类声明的泛型参数
            Type genType = getClass().getGenericSuperclass();
            // For example, an anonymous new JsonCallback<User>(){} resolves to User, while a
            // subclass declared with no type argument makes this cast throw ClassCastException.
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            data = gson.fromJson(jsonReader, type);
        }
        return data;
    }
}
