/*
 * Connects a RequestMain view to the UserApi data source. Each request method reads the URL, body,
 * loading flag, parse type, hint and reType from the view, starts the request, and forwards the
 * outcome back to the view. Successful results are dropped when the view's finishActivity returns
 * true, and a null result triggers getNull before success or successList still receives it. The
 * Context given at construction is cast to Activity by UserApi, so it must be an Activity.
 */
package com.belrotra.network.data.presenter;

import android.content.Context;
import android.util.Log;

import com.belrotra.network.data.model.DataSource;
import com.belrotra.network.data.model.UserApi;
import com.belrotra.network.data.view.RequestMain;

import java.util.List;

public class Presenter<T> extends MainPresenter {

    /**
     * Always a UserApi<T>, created in the constructor.
     */
    DataSource dataSource;
    /**
     * The view supplies every request parameter and receives every result; its generics are used
     * raw here.
     */
    RequestMain userView;
    Context context;

    public Presenter(RequestMain userView, Context context) {
        this.userView = userView;
        this.context = context;
        dataSource = new UserApi<T>();
    }

    @Override
    public void request() {
        // Uses classType as the parse target and getHashMap as the form body.
        dataSource.request(userView.getUrl(), userView.getHashMap(), userView.Loading(), userView.classType(), userView.getHint(), context, userView.reType(), new DataSource.SourceCallback<T>() {
            @Override
            public void success(T data) {
                // When finishActivity returns true the result is discarded, and neither getNull
                // nor success runs.
                if (userView.finishActivity()){
                    return;
                }
                // A null body calls getNull with an empty string and then still passes null to
                // success, so success must handle null.
                if (data==null){
                    userView.getNull("");
                }
                userView.success(data);
            }

            @Override
            public void error(String error) {
                userView.error(error);
            }

            @Override
            public void fail(T data) {
                userView.fail(data);
            }

            @Override
            public void errorcode(int errorcode) {
                userView.errorcode(errorcode);
            }


        });
    }

    @Override
    public void jsonrequest() {
        // Same handling as request, but sends getJson as the body.
        dataSource.jsonrequest(userView.getUrl(), userView.getJson(), userView.Loading(), userView.classType(), userView.getHint(), context, userView.reType(), new DataSource.SourceCallback<T>() {
            @Override
            public void success(T data) {
                Log.d("123456", "success: 这里正确了");
                if (userView.finishActivity()){
                   return;
                }
                if (data==null){
                    userView.getNull("");
                }
                userView.success(data);
            }

            @Override
            public void error(String error) {
                Log.d("123456", "success: 這裏執行错区");
                userView.error(error);
            }

            @Override
            public void fail(T data) {
                userView.fail(data);
            }

            @Override
            public void errorcode(int errorcode) {
                userView.errorcode(errorcode);
            }
        });
    }

    @Override
    public void requestList() {
        // Parses with type rather than classType, so the view can supply a parameterized list
        // type; the result goes to successList.
        dataSource.requestList(userView.getUrl(), userView.getHashMap(), userView.Loading(), userView.type(), userView.getHint(), context, userView.reType(), new DataSource.SourceListCallback<T>() {

            @Override
            public void successList(List<T> data) {
                if (userView.finishActivity()){
                    return;
                }
                if (data==null){
                    userView.getNull("");
                }
                userView.successList(data);
            }

            @Override
            public void error(String error) {
                userView.error(error);
            }

            @Override
            public void fail(T data) {
                userView.fail(data);
            }

            @Override
            public void errorcode(int errorcode) {
                userView.errorcode(errorcode);
            }
        });
    }
    @Override
    public void requestFile() {
        // Passes getKey and getFile to the upload; in UserApi a non-success code here reaches only
        // fail.
        dataSource.requestImg(userView.getUrl(),userView.getKey(), userView.getFile(), userView.getHashMap(), userView.Loading(), userView.classType(), userView.getHint(), context, userView.reType(), new DataSource.SourceCallback<T>() {

            @Override
            public void success(T data) {
                if (userView.finishActivity()){
                    return;
                }
                if (data==null){
                    userView.getNull("");
                }
                userView.success(data);
            }

            @Override
            public void error(String error) {
                userView.error(error);
            }

            @Override
            public void fail(T data) {
                userView.fail(data);
            }

            @Override
            public void errorcode(int errorcode) {
                userView.errorcode(errorcode);
            }
        });
    }
}
