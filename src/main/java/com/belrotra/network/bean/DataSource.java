package com.belrotra.network.bean;

/** A list answer {data: T}. */
public class DataSource<T> {
    private T data;

    public T getData() {
        return data;
    }
}
