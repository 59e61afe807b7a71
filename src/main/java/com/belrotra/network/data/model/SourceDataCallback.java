/*
 * Declares the failure callbacks shared by single-object and list request callbacks.
 */
package com.belrotra.network.data.model;

public interface SourceDataCallback<T> {
    void fail(T data);
    void error(String error);//请求方法错误
    void errorcode(int errorcode);//状态码错误
}
