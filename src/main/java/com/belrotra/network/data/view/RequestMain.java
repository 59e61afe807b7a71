/*
 * Defines what a screen supplies to Presenter (URL, body, parse type, dialog settings) and the
 * callbacks it receives.
 */
package com.belrotra.network.data.view;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONObject;

/**************
 * @描述：网络数据请求时的管理接口，fragment或者activity或者dialog等需要继承这个接口
 **********************/
@SuppressWarnings("all")
public interface RequestMain<T, Y> { //表示这个接口要使用的两个泛型（1代表request方法使用泛型,2代表requestList使用的泛型）

    /**
     * @描述：request请求时，返回的body
     **********************/
    void success(T data);

    /**
     * @描述：requestList请求时，返回的body
     **********************/
    void successList(Y data);

    /**
     * @param error 错误信息
     **********************/
    void error(String error);

    /**
     * @描述：状态码不是200、201、204时返回的body
     **********************/
    void fail(T data);

    void errorcode(int errorcode);//状态码错误

    /**
     * Parse class for request, jsonrequest and requestFile.
     */
    Class classType();

    /**
     * Parse type for requestList only, where a generic list type is needed.
     */
    Type type();

    /**
     * True makes StartCallback show a loading dialog for the request.
     */
    boolean Loading();

    /**
     * @描述：body返回为空时
     **********************/
    void getNull(String getNull);

    /**
     * @描述：加载对话框的提示文字
     **********************/
    String getHint();

    String getUrl();

    HashMap<String, String> getHashMap();

    String getFile();

    String getKey();

    JSONObject getJson();

    /**
     * Returning true makes Presenter drop successful results.
     */
    boolean finishActivity();

    String reType();
}
