/*
 * A base Activity for screens that make network requests. onCreate sets the layout, binds
 * ButterKnife and creates the form map, the presenter, the text watcher and the call listener
 * before it calls initView, so subclasses can use all of them there. A subclass fills Url and
 * hashMap or jsonObject and overrides reType, classType or getHint; the getters below return those
 * values. Every default result callback clears hashMap, so form fields do not carry over into the
 * next request.
 */
package com.belrotra.huisou.base;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.belrotra.huisou.eventmodel.IsLoginNew;
import com.belrotra.huisou.push.TagAliasOperatorHelperNew;
import com.belrotra.huisou.tools.phonelisten.CallingStateListenerNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.bean.DataSource;
import com.belrotra.network.data.ReFresh;
import com.belrotra.network.data.presenter.Presenter;
import com.belrotra.network.data.view.RequestMain;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 带网络请求的Activity基类：布局、ButterKnife、请求参数与回调
 */
public abstract class NewAppActivity<T, Y> extends BaseActivity implements RequestMain<T, Y>, ReFresh {
    /**
     * OkGoManager uses a full http(s) url as it is and puts the API base before any other url.
     */
    public String Url;
    public NewAppActivity<T, Y>.TextChange mTextChange;
    /**
     * Null until setTextChange is called; until then text changes go nowhere.
     */
    public getTextChange mGetTextChange;
    public Presenter<T> presenter;
    public HashMap<String, String> hashMap;
    public JSONObject jsonObject;
    /**
     * Returned by Loading(); true unless a subclass turns it off.
     */
    public boolean upLoad = true;
    /**
     * Free for subclasses to tell their requests apart, for example add and edit.
     */
    public int diffType = 0;
    public CallingStateListenerNew mCallingStateListener;

    //获取类的布局文件
    protected abstract int provideContentViewId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds views from it.
        setContentView(provideContentViewId());
        ButterKnife.bind(this);
        hashMap = new HashMap<>();
        presenter = new Presenter<>(this, this);
        mTextChange = new TextChange();
        mCallingStateListener = new CallingStateListenerNew(this);
        // Called last, so every field above is already set when a subclass uses it.
        initView();
    }

    public class TextChange implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only afterTextChanged is forwarded; the other two callbacks do nothing.
            if (mGetTextChange != null) {
                mGetTextChange.TxtChange(s);
            }
        }
    }

    @Override
    public String getUrl() {
        return Url;
    }

    @Override
    public String reType() {
        // The default is a form POST built from hashMap.
        return "post";
    }

    @Override
    public String getFile() {
        return null;
    }

    @Override
    public JSONObject getJson() {
        return jsonObject;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public Class classType() {
        return null;
    }

    @Override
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
        // Each result callback clears the form map, so subclasses that override them should call
        // super.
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
    public void fail(T mData) {
        hashMap.clear();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public boolean Loading() {
        return upLoad;
    }

    @Override
    public Type type() {
        // Reads the T that the direct subclass declared. NewAppActivity<BranchListBeanNew,
        // Nullable> gives DataSource<List<BranchListBeanNew>>, while a raw NewAppActivity subclass
        // falls back to Object and gives DataSource<List<Object>>.
        Type superclass = getClass().getGenericSuperclass(); // 子类声明的 T，运行时才知道
        Type t = superclass instanceof ParameterizedType ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
        return TypeToken.getParameterized(DataSource.class, TypeToken.getParameterized(List.class, t).getType()).getType();
    }

    //登录失效
    @Override
    public void errorcode(int code) {
        // Only 401 is handled: it posts IsLoginNew(true) and sets the stored "IsReuo" flag to
        // false. Other codes are ignored.
        if (code == 401) {
            EventBus.getDefault().post(new IsLoginNew(true));
            SharedUtil.saveBoolean("IsReuo", false);
        }
    }

    //设置极光推送的别名(isAlias为true)或标签
    public void setTag(String value, boolean isAlias) {
        // Sets either the alias or a tag set holding just this value, depending on isAlias.
        TagAliasOperatorHelperNew.TagAliasBean tagAliasBean = new TagAliasOperatorHelperNew.TagAliasBean();
        tagAliasBean.action = TagAliasOperatorHelperNew.ACTION_SET;
        tagAliasBean.isAliasAction = isAlias;
        if (isAlias) {
            tagAliasBean.alias = value;
        } else {
            Set<String> tags = new LinkedHashSet<>();
            tags.add(value);
            tagAliasBean.tags = tags;
        }
        // Raising the shared sequence before use gives each call its own number.
        TagAliasOperatorHelperNew.sequence++;
        TagAliasOperatorHelperNew.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelperNew.sequence, tagAliasBean);
    }

    //隐藏键盘
    public void Hide_keyboard(EditText et) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the field's window token, so the field must be attached to a window.
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    public void setTextChange(getTextChange change) {
        this.mGetTextChange = change;
    }

    public interface getTextChange {
        void TxtChange(Editable s);
    }
}
