/*
 * Base for fragments that make requests through a Presenter. onCreate builds the presenter with
 * the fragment as its callback and creates the parameter map and text watcher. Every result
 * callback clears hashMap, so the next request starts with no leftover parameters. The class also
 * supplies request defaults (POST, a loading hint, no file, JSON or key), turns a 401 code into a
 * logged-out signal, and forwards text edits and activity results.
 */
package com.belrotra.huisou.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.belrotra.huisou.eventmodel.IsLoginNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.bean.DataSource;
import com.belrotra.network.data.ReFresh;
import com.belrotra.network.data.presenter.Presenter;
import com.belrotra.network.data.view.RequestMain;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class BaseFragment<T, Y> extends Fragment implements RequestMain<T, Y>, ReFresh {
    public String Url;
    public BaseFragment<T, Y>.TextChange mTextChange;
    public getTextChange mGetTextChange;
    public Presenter<T> presenter;
    public HashMap<String, String> hashMap;
    public boolean upLoad = true;
    public int diffType=0;


    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashMap = new HashMap<>();
        presenter = new Presenter<>(this, getActivity());
        mTextChange= new TextChange();
    }
    /**
     * Forwards only the finished edit to mGetTextChange. setTextChange must be called before an
     * edit reaches this watcher, or the call fails on a null listener.
     */
    public class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            mGetTextChange.TxtChange(s);
        }
    }


    public String getUrl() {
        return Url;
    }

    @Override
    public String reType() {
        return "post";
    }

    @Override
    public String getFile() {
        return null;
    }

    @Override
    public JSONObject getJson() {
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public Class classType() {
        return null;
    }

    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public boolean finishActivity() {
        return false;
    }

    @Override
    public String getHint() {
        return "正在加载";
    }

    @Override
    public void getNull(String message) {
        hashMap.clear();
    }

    @Override
    public void error(String message) {
        hashMap.clear();
    }

    @Override
    public void success(T mData) {
        hashMap.clear();
    }

    @Override
    public void successList(Y mData) {
        hashMap.clear();

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * Returns upLoad, which starts true, so subclasses can turn the loading indicator off by
     * clearing it.
     */
    @Override
    public boolean Loading() {
        return upLoad;
    }

    @Override
    public Type type() {
        Type superclass = getClass().getGenericSuperclass(); // 子类声明的 T，运行时才知道
        // Reads T from the runtime class's direct superclass. For a class Foo extends
        // BaseFragment<User, X>, this yields DataSource<List<User>>. If that superclass is not
        // parameterized, T falls back to Object and the result is DataSource<List<Object>>.
        Type t = superclass instanceof ParameterizedType ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
        return TypeToken.getParameterized(DataSource.class, TypeToken.getParameterized(List.class, t).getType()).getType();
    }
    @Override
    public void fail(T mData) {
        hashMap.clear();
    }

    @Override
    public void errorcode(int code) {
        // Only 401 has an effect: it posts a login event and resets the saved IsReuo flag to
        // false. Any other code is ignored.
        if (code== 401){
            EventBus.getDefault().post(new IsLoginNew(true));
        }
        if (code == 401){
            SharedUtil.saveBoolean("IsReuo",false);
        }
    }

    public void Jumstart(Class<?> mClass) {
        Intent mIntent = new Intent(getActivity(), mClass);
        this.startActivity(mIntent);
    }

    public void Jumstart(Intent mIntent) {
        this.startActivity(mIntent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes each result on to every child fragment, so nested fragments receive results for
        // requests they started.
        if (getChildFragmentManager().getFragments()!=null&&getChildFragmentManager().getFragments().size()>0){
            for (Fragment fragment: getChildFragmentManager().getFragments()){
                fragment.onActivityResult(requestCode,resultCode,data);
            }
        }
    }
    public void setTextChange(getTextChange change){
        this.mGetTextChange = change;
    }
    public interface getTextChange{
        void TxtChange(Editable s);
    }
}
