package com.belrotra.huisou.activity.web;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/** Parses a JSON text into a bean of the given class; getBean() is null when the text does not parse. */
public class HttpJsonBean<T> {
    private T bean;

    public HttpJsonBean(String json, Class<T> clazz) {
        try {
            bean = new Gson().fromJson(json, clazz);
        } catch (JsonParseException e) {
            bean = null;
        }
    }

    public T getBean() {
        return bean;
    }
}
