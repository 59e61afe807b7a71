/*
 * Runs the app's main screen: a bottom tab bar that swaps up to four fragments inside one
 * container, plus a voice search built on the speech recognizer. initView registers for EventBus
 * events, clears old fragments and shows the home tab. It then builds the recognizer and its
 * dialog, shows a privacy dialog while "agree" is 0, and issues the platform request whose reply
 * reaches success for a version check. Every tab except home, and the voice search button,
 * requires the stored "Is_Login" flag, otherwise the login screen opens. The final recognized
 * sentence is split around "到" or "物流" into extras for the search activity, and login events reset
 * everything to the home tab.
 */
package com.belrotra.huisou;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.belrotra.huisou.activity.NewLogIn_ActivityNew;
import com.belrotra.huisou.activity.Search_ActivityNew;
import com.belrotra.huisou.base.NewAppActivity;
import com.belrotra.huisou.dlg.NewPrivacyDlg;
import com.belrotra.huisou.dlg.UpdateAppNew;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.eventmodel.IsLoginNew;
import com.belrotra.huisou.fragment.HomePage_FragmentNew;
import com.belrotra.huisou.fragment.Information_FragmentNew;
import com.belrotra.huisou.fragment.Mine_FragmentNew;
import com.belrotra.huisou.fragment.Search_New_FragmentNew;
import com.belrotra.huisou.intro.NewAppIntroActivityNew;
import com.belrotra.huisou.model.UserBeanNew;
import com.belrotra.huisou.util.FucUtilNew;
import com.belrotra.huisou.util.JsonParserNew;
import com.belrotra.network.HuiSouCation;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.util.ActivityManager;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameterized with UserBeanNew, the same class classType returns and success receives.
 */
public class MainActivityNewNew extends NewAppActivity<UserBeanNew, Nullable>  {
    /**
     * Views injected by ButterKnife from activity_main; initView calls setTabSelection, which
     * touches them, so they must already be bound by then.
     */
    @BindView(R.id.Img_home_page)
    ImageView mImgHomePage;
    @BindView(R.id.Txt_home_page)
    TextView mTxtHomePage;
    @BindView(R.id.Img_information)
    ImageView mImgInformation;
    @BindView(R.id.Txt_information)
    TextView mTxtInformation;
    @BindView(R.id.Img_collect)
    ImageView mImgCollect;
    @BindView(R.id.Txt_collect)
    TextView mTxtCollect;
    @BindView(R.id.Img_search)
    ImageView mImgSearch;
    @BindView(R.id.Img_mine)
    ImageView mImgMine;
    @BindView(R.id.Txt_mine)
    TextView mTxtMine;
    @BindView(R.id.Rl_search)
    RelativeLayout mRlSearch;
    /**
     * Unread push badge, visible only while the stored "Jpush_num" is above zero.
     */
    @BindView(R.id.Txt_informationnum)
    TextView mTxtInformationnum;
    /**
     * Each tab fragment is created on the first visit to its tab and set back to null by
     * removeFragment, so null means "not yet added to tab_content".
     */
    private HomePage_FragmentNew mHomePageFragment;
    private Information_FragmentNew mInformationFragment;
    private Search_New_FragmentNew mCollectFragment;
    private Mine_FragmentNew mMineFragment;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private long exitTime = 0;
    /**
     * Holds the transaction built by the latest setTabSelection call, which commits it before
     * returning.
     */
    private FragmentTransaction transaction;
    /**
     * Set to 1 only when tab 2 is selected and reset to 0 on every other tab switch.
     */
    private int onclick  = 0 ;




    @Override
    protected int provideContentViewId() {
        // Layout resource used as this screen's content; it must contain tab_content and every
        // bound view id.
        return R.layout.activity_main;
    }

    @Override
    public String reType() {
        return "get";
    }
//讯飞 语音识别
    // 语音听写对象
    private SpeechRecognizer mIat;
    // 语音听写UI
    private RecognizerDialog mIatDialog;
    /**
     * Shared by the recognizer and the dialog; a failed init only shows a toast and is never
     * retried.
     */
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            if (code != ErrorCode.SUCCESS) {
                Toast.makeText(MainActivityNewNew.this,"初始化失败，错误码",Toast.LENGTH_SHORT).show();
            }
        }
    };
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();
    /**
     * The "com.iflytek.setting" preferences, read by discern and setParam for dialog, translation,
     * language, endpoint and punctuation options; this class never writes them, so the defaults
     * given in those reads apply unless another component stores values.
     */
    private SharedPreferences mSharedPreferences;
    // 引擎类型
    private String mEngineType = "cloud";
    /**
     * Reloaded from preferences on each setParam call; the result callbacks use it to choose
     * between translation parsing and normal parsing.
     */
    private boolean mTranslateEnable = false;
    /**
     * Only "json" leads to printResult and navigation; "plain" only appends raw text to buffer.
     */
    private String resultType = "json";
    /**
     * While false, the final result never schedules executeStream, and nothing in this class sets
     * it to true.
     */
    private boolean cyclic = false;// 音频流识别是否循环调用
    /**
     * Collects raw result strings only in "plain" mode; discern and executeStream clear it before
     * each session.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Return code of the last startListening call, compared with ErrorCode.SUCCESS.
     */
    int ret = 0;// 函数调用返回值
    /**
     * Lets only the first final result of a session trigger navigation; discern sets it back to
     * true.
     */
    boolean first = true;
    @Override
    protected void initView() {
        // Registers before the post below so this activity's own "Jpush" handler receives it and
        // sets the badge at startup.
        EventBus.getDefault().register(this);
        // Clears any fragments left over, for example after a recreation, so setTabSelection(1)
        // builds a fresh home fragment rather than showing a removed one.
        removeFragment();
        setTabSelection(1);
        SharedUtil.user(this);
        EventBus.getDefault().post(new BaseEventBenNew("Jpush", "增加"));
/*科大讯飞语音语识别*/
        // 初始化识别对象
        mIat = SpeechRecognizer.createRecognizer(this, mInitListener);
        // 初始化听写Dialog
        mIatDialog = new RecognizerDialog(this, mInitListener);
        mSharedPreferences = getSharedPreferences("com.iflytek.setting",
                Activity.MODE_PRIVATE);
        // The dialog is not cancelable, so it stays until it is closed through its own controls.
        if (SharedUtil.getInt("agree",0) == 0){
            NewPrivacyDlg privacyDlg = new NewPrivacyDlg(MainActivityNewNew.this);
            privacyDlg.setCancelable(false);
            privacyDlg.show();
        }
        // The reply is handled in success, which may show the update dialog on top of the privacy
        // dialog.
        getsystem_config();

    }
    /**
     * Reads versionCode of this app's own package; a failed lookup throws, and success catches
     * that.
     */
    public int getVersionCode() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(),0);
        return packInfo.versionCode;
    }
    @Override
    public void success(UserBeanNew ubn) {
        // Base handling runs first; the version check below only adds the update prompt.
        super.success(ubn);
        try {
          Log.e("TAG", "success: >>"+Integer.parseInt(ubn.getApp_version().replace("v","").replace(".","")));
          Log.e("TAG", "success: >>>"+getVersionCode());
          // The server version becomes a number by dropping "v" and every ".", so "v1.2.3" turns
          // into 123, which is compared with versionCode; installed version codes must follow the
          // same digit scheme for the comparison to mean anything. A string that still holds other
          // characters, or a missing version, throws and is only logged, so no dialog appears.
          if (getVersionCode() <Integer.parseInt(ubn.getApp_version().replace("v","").replace(".","").trim()) ){
              UpdateAppNew updateApp = new UpdateAppNew(MainActivityNewNew.this,ubn.getUpdate_des(),ubn.getApp_download_url());
              // setCancelable(false) keeps the update dialog from being dismissed by back or an
              // outside touch.
              updateApp.show();
              updateApp.setCancelable(false);
          }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getsystem_config() {
        // Sets the inherited request fields and then calls request; the parsed UserBeanNew is
        // handled in success.
        Url = "platform";
        diffType = 8;
        presenter.request();
    }

    @Override
    public Class classType() {
        return UserBeanNew.class;
    }

    @OnClick({R.id.Ll_home_page, R.id.Ll_information, R.id.Ll_collect,R.id.Ll_mine,R.id.Rl_search})
    public void onViewClicked(View view) {
        // Home is always reachable; the other tabs and the search button go through Is_Login
        // first, and index 3 is never chosen from here.
        switch (view.getId()) {
            case R.id.Ll_home_page:
                setTabSelection(1);

                break;
            case R.id.Ll_information:
                if (Is_Login()){
                    setTabSelection(2);
                }
                break;
            case R.id.Ll_collect:
                if (Is_Login()){
                    setTabSelection(4);
                }
                break;
            case R.id.Ll_mine:
                if (Is_Login()){
                    setTabSelection(5);
                }
                break;
            case R.id.Rl_search:
                if (Is_Login()){
                    // The search button does not switch tabs; it starts voice recognition, whose
                    // result may open the search activity.
                    discern();

                }
                break;
        }
    }

    private boolean Is_Login() {
        // A missing or 0 "Is_Login" value opens the login screen and returns false, so the caller
        // does nothing more.
        if (SharedUtil.user(this).getInt("Is_Login", 0) == 0) {
            Jumstart(NewLogIn_ActivityNew.class);
            return false;
        } else {
            return true;
        }
    }

    private void setTabSelection(int index) {
        // Every tab switch stores "IsReuo" as false.
        SharedUtil.saveBoolean("IsReuo",false);
        onclick = 0;
        //晴空所有图标以及字体
        mImgHomePage.setImageResource(R.drawable.ic_unhome_page);
        mImgInformation.setImageResource(R.drawable.ic_uninformation);
        mImgCollect.setImageResource(R.drawable.main_seacher);
        mImgMine.setImageResource(R.drawable.ic_unmine);
        mTxtHomePage.setTextColor(ContextCompat.getColor(this,R.color.txt_unselected));
        mTxtInformation.setTextColor(ContextCompat.getColor(this,R.color.txt_unselected));
        mTxtCollect.setTextColor(ContextCompat.getColor(this,R.color.txt_unselected));
        mTxtMine.setTextColor(ContextCompat.getColor(this,R.color.txt_unselected));
        // 开启一个Fragment事务
        transaction = getSupportFragmentManager().beginTransaction();
        //隐藏所有的fragment,防止出现重复
        hideFragments(transaction);
        switch (index) {
            case 1:
                // 创建FragmentA的实例
                if (mHomePageFragment == null) {
                    mHomePageFragment = new HomePage_FragmentNew();
                    transaction.add(R.id.tab_content, mHomePageFragment);
                } else {
                    // 显示FragmentA
                    transaction.show(mHomePageFragment);
                }
                mImgHomePage.setImageResource(R.drawable.ic_home_page);
                mTxtHomePage.setTextColor(ContextCompat.getColor(this,R.color.mine_orange));
                break;
            case 2:
                onclick = 1;
                // 创建FragmentB的实例
                if (mInformationFragment == null) {
                    mInformationFragment = new Information_FragmentNew();
                    transaction.add(R.id.tab_content, mInformationFragment);
                } else {
                    // 显示FragmentB
                    transaction.show(mInformationFragment);
                }
                // Opening messages posts "清空" and clears all push notifications; this activity's
                // own handler ignores "清空", so only other subscribers react to it.
                EventBus.getDefault().post(new BaseEventBenNew("Jpush", "清空"));
                JPushInterface.clearAllNotifications(this);
                mImgInformation.setImageResource(R.drawable.ic_information);
                mTxtInformation.setTextColor(ContextCompat.getColor(this,R.color.mine_orange));
                break;
            // Index 3 and any unknown index leave every fragment hidden and no tab highlighted.
            case 3:

                break;
           case 4:
               // 创建FragmentB的实例
               if (mCollectFragment == null) {
                   mCollectFragment = new Search_New_FragmentNew();
                   transaction.add(R.id.tab_content, mCollectFragment);
               } else {
                   // 显示FragmentB
                   transaction.show(mCollectFragment);
               }
                mImgCollect.setImageResource(R.drawable.main_seacher_up);
                mTxtCollect.setTextColor(ContextCompat.getColor(this,R.color.mine_orange));
                break;
            case 5:
                // 创建FragmentB的实例
                if (mMineFragment == null) {
                    mMineFragment = new Mine_FragmentNew();
                    transaction.add(R.id.tab_content, mMineFragment);
                } else {
                    // Posted only when the mine fragment already exists, not when it is first
                    // created.
                    EventBus.getDefault().post(new BaseEventBenNew("MainActivityNewNew"));
                    // 显示FragmentB
                    transaction.show(mMineFragment);
                }
                mImgMine.setImageResource(R.drawable.ic_mine);
                mTxtMine.setTextColor(ContextCompat.getColor(this,R.color.mine_orange));
                break;
            default:
                break;
        }
        // Commits even after the state has been saved, so a tab switch from an event handler does
        // not throw, at the cost of the change being lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Null checks are needed because only tabs visited since the last removeFragment have
     * instances.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (mHomePageFragment != null) {
            transaction.hide(mHomePageFragment);
        }
        if (mInformationFragment != null) {
            transaction.hide(mInformationFragment);
        }
        if (mCollectFragment != null) {
            transaction.hide(mCollectFragment);
        }
        if (mMineFragment != null) {
            transaction.hide(mMineFragment);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(IsLoginNew iln) {
        // Both branches clear the stored login flag, clear fragments and return to home; the
        // logout branch opens the login screen only if the flag was 1 before, while the other
        // branch always opens it.
        if (!iln.Is_Login) {
            HuiSouCation.getHuiSouCation().exitback();
            if (SharedUtil.getInt("Is_Login", 0) == 1){
                Jumstart(NewLogIn_ActivityNew.class);
            }
            // Saving 0 after the check matters: a repeated logout event no longer finds 1 and so
            // does not open the login screen twice.
            SharedUtil.saveInt("Is_Login", 0);
            removeFragment();
            setTabSelection(1);

        }else {
            HuiSouCation.getHuiSouCation().exitback();
            Jumstart(NewLogIn_ActivityNew.class);
            SharedUtil.saveInt("Is_Login", 0);
            removeFragment();
            setTabSelection(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew bebn) {
        // Only the "Jpush"/"增加" pair is handled; the badge shows the stored count, for example
        // "3", and hides when the count is 0.
        if ("Jpush".equals(bebn.type)) {
            if ("增加".equals(bebn.content)) {
                if (SharedUtil.getInt("Jpush_num", 0) > 0) {
                    mTxtInformationnum.setVisibility(View.VISIBLE);
                } else {
                    mTxtInformationnum.setVisibility(View.GONE);
                }
                mTxtInformationnum.setText(SharedUtil.getInt("Jpush_num", 0) + "");
            }
        }
    }


    public void removeFragment() {
        // Fragments are removed before the references are nulled, so the next setTabSelection
        // builds new instances instead of showing removed ones.
        clearStack();
        mHomePageFragment = null;
        mInformationFragment = null;
        mCollectFragment = null;
        mMineFragment = null;
    }

    /**
     * 清除栈
     */
    @SuppressLint("RestrictedApi")
    public void clearStack() {
        //清除回退栈
        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();
        // Back stack entries are popped one at a time and immediately, then each remaining
        // fragment is removed in its own transaction; those commits run later, so the fragment
        // list does not shrink while the loop walks it.
        if (backStackEntryCount > 0) {
            for (int i = 0; i < backStackEntryCount; i++) {
                getSupportFragmentManager().popBackStackImmediate();

            }
        }
        //清除保存的Fragment
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                Fragment mFragment = getSupportFragmentManager().getFragments().get(i);
                if (mFragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(mFragment).commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to a destroyed activity; the recognizer is cancelled
        // before it is destroyed, ending any session still running.
        EventBus.getDefault().unregister(this);
        // 退出时释放连接
        if (null != mIat) {
            mIat.cancel();
            mIat.destroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes every result to each fragment in the manager, so all fragments see results for
        // requests started by the activity.
        if (getSupportFragmentManager().getFragments() != null && getSupportFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 当用户点击后退按钮时
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // First press shows the toast and records the time; a second press within 2000 ms
            // exits. Example: a press at 10000 ms shows the toast, a press at 11500 ms (gap 1500)
            // exits, while a press at 12500 ms (gap 2500) shows the toast again and restarts the
            // timer.
            if ((System.currentTimeMillis() - exitTime) > 2000) { // 如果两次按键时间间隔大于2秒，则不退出且重新计时时间
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManager.getInstance().finishActivity(NewAppIntroActivityNew.class);
                // Closes the intro activity and then ends the whole process.
                System.exit(0);// 否则退出程序
            }
            // Back is always consumed here, so the default finish of the activity never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void discern() {
        ActivityManager.getInstance().finishActivity(NewAppIntroActivityNew.class);
        // Resets session state before each recognition so results from an earlier session cannot
        // merge into the new sentence or skip navigation.
        first = true;
        buffer.setLength(0);
        mIatResults.clear();
        // 设置参数
        setParam();
        // "iat_show" defaults to true, so unless a value is stored, the dialog path runs and
        // results arrive through mRecognizerDialogListener.
        boolean isShowDialog = mSharedPreferences.getBoolean( "iat_show", true);
        if (isShowDialog) {
            mIatDialog.setListener(mRecognizerDialogListener);
            mIatDialog.show();
            TextView txt = (TextView) mIatDialog.getWindow().getDecorView().findViewWithTag("textlink");
            // Hides the dialog's view tagged "textlink" once the dialog is shown.
            txt.setVisibility(View.GONE);
            txt.setText("11111111");
        } else {// 不显示听写对话框
            // Without the dialog, results come through mRecognizerListener, and a start failure is
            // reported with its code.
            ret = mIat.startListening(mRecognizerListener);
            if (ret != ErrorCode.SUCCESS) {
                Toast.makeText(this,"识别失败,错误码："+ret,Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this,"请开始说话",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Clears all parameters first so options such as "audio_source" from an earlier executeStream
     * do not carry over, then applies the engine and the result format.
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter("params", null);
        // 设置听写引擎
        mIat.setParameter("engine_type", mEngineType);
        // 设置返回结果格式
        mIat.setParameter("result_type", resultType);

        mTranslateEnable = mSharedPreferences.getBoolean( "translate", false);
        // The translation parameters are set only when the "translate" preference is true;
        // otherwise the plain dictation settings apply.
        if (mTranslateEnable) {
            mIat.setParameter( "asr_sch", "1" );
            mIat.setParameter( "addcap", "translate" );
            mIat.setParameter( "trssrc", "its" );
        }

        String lag = mSharedPreferences.getString("iat_language_preference",
                "mandarin");
        // "en_us" selects English with no accent; any other value, "mandarin" by default, selects
        // zh_cn and is passed through as the accent, and the translation direction flips to match.
        if (lag.equals("en_us")) {
            // 设置语言
            mIat.setParameter("language", "en_us");
            mIat.setParameter("accent", null);

            if(mTranslateEnable){
                mIat.setParameter( "orilang", "en" );
                mIat.setParameter( "translang", "cn" );
            }
        } else {
            // 设置语言
            mIat.setParameter("language", "zh_cn");
            // 设置语言区域
            mIat.setParameter("accent", lag);

            if(mTranslateEnable){
                mIat.setParameter( "orilang", "cn" );
                mIat.setParameter( "translang", "en" );
            }
        }
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", mSharedPreferences.getString("iat_vadbos_preference", "4000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", mSharedPreferences.getString("iat_vadeos_preference", "1000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", mSharedPreferences.getString("iat_punc_preference", "1"));

        // 设置音频保存格式和路径
        mIat.setParameter("audio_format","wav");
        // Each session's audio is saved as iat.wav under the msc folder of external storage.
        mIat.setParameter("asr_audio_path", Environment.getExternalStorageDirectory()+"/msc/iat.wav");
    }
    private RecognizerDialogListener mRecognizerDialogListener = new RecognizerDialogListener() {
        public void onResult(RecognizerResult results, boolean isLast) {
            // In translation mode, results are only parsed and logged, so no search opens.
            if (mTranslateEnable) {
                printTransResult(results);
            }  else {
                printResult(results, isLast);
            }
        }
        /**
         * 识别回调错误.
         */
        public void onError(SpeechError error) {
            // Error code 14002 in translation mode only shows a toast and leaves the dialog open;
            // any other error closes the dialog and reports that no speech was heard.
            if(mTranslateEnable && error.getErrorCode() == 14002) {
                Toast.makeText(MainActivityNewNew.this,error.getPlainDescription(true)+"\n请确认是否已开通翻译功能",Toast.LENGTH_SHORT).show();
            } else {
                mIatDialog.dismiss();
                Toast.makeText(MainActivityNewNew.this,"没有检测到说话哦...",Toast.LENGTH_SHORT).show();
                Log.e("TAG", "onError: 》》1111111》》说话失败");
            }
        }

    };

    /**
     * Used by the non-dialog path in discern and by executeStream.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {
        @Override
        public void onBeginOfSpeech() {
            // 此回调表示：sdk内部录音机已经准备好了，用户可以开始语音输入
            Toast.makeText(MainActivityNewNew.this,"开始说话...",Toast.LENGTH_SHORT).show();
        }
        @Override
        public void onError(SpeechError error) {
            if(mTranslateEnable && error.getErrorCode() == 14002) {
                Toast.makeText(MainActivityNewNew.this,error.getPlainDescription(true)+"\n请确认是否已开通翻译功能",Toast.LENGTH_SHORT).show();
            }else {
                Log.e("TAG", "onError: 》》》》说话失败");
            }
        }

        @Override
        public void onEndOfSpeech() {
            // 此回调表示：检测到了语音的尾端点，已经进入识别过程，不再接受语音输入
            Toast.makeText(MainActivityNewNew.this,"结束说话",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            // Only "json" reaches the parsers; with "plain" the raw strings pile up in buffer and
            // nothing navigates.
            if (resultType.equals("json")) {
                if (mTranslateEnable) {
                    printTransResult(results);
                } else {
                    printResult(results, isLast);
                    Log.e("TAG", "onResult: >>>>>>>>>识别1");
                }
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
                Log.e("TAG", "onResult: >>>>>>>>>>" + buffer.toString());
            }

            // Both flags must be true; the message makes han call executeStream 100 ms later,
            // outside this callback.
            if (cyclic & isLast) {
                // 最后的结果
                Message message = Message.obtain();
                message.what = 1;
                han.sendMessageDelayed(message, 100);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            // Shows a toast on every volume callback while listening.
            Toast.makeText(MainActivityNewNew.this,"当前正在说话，音量大小：" + volume,Toast.LENGTH_SHORT).show();
            Log.d("TAG", "返回音频数据："+data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    private void printTransResult(RecognizerResult results) {
        String trans  = JsonParserNew.parseTransResult(results.getResultString(),"dst");
        String oris = JsonParserNew.parseTransResult(results.getResultString(),"src");

        // Fails if either the source ("src") or the translated ("dst") text is empty; success is
        // only logged.
        if(TextUtils.isEmpty(trans)||TextUtils.isEmpty(oris)){
            Toast.makeText(MainActivityNewNew.this, "解析结果失败，请确认是否已开通翻译功能。", Toast.LENGTH_SHORT).show();
        }else{
            Log.e("TAG", "onResult: >>>>>>>>>>原始语言:\n"+oris+"\n目标语言:\n"+trans);
        }
    }

    private void printResult(RecognizerResult results, boolean isLast) {
        // text comes from JsonParserNew; sn is read from the same JSON and stays null if parsing
        // fails.
        String text = JsonParserNew.parseIatResult(results.getResultString());

        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Keyed by sn, so a repeated sn replaces earlier text, and the LinkedHashMap keeps arrival
        // order, so joining the values rebuilds the sentence.
        mIatResults.put(sn, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        Log.e("TAG", "onResult: >>>>>>>2222>>>" + resultBuffer.toString());
        // Only the final result of a session is parsed, and only once.
        if (first && isLast){
            first = false;
            // For "北京到上海的物流。", data3 is the part before the last "到" ("北京"); since "的物流" comes
            // after the first "到", data1 is the part between them ("上海"). For "北京到上海。", data1 is
            // everything after the first "到" with "。" removed, again "上海". With more than one "到",
            // data3 ends at the last one while data1 starts after the first.
            if (!StringUtils.isEmpty(resultBuffer.toString()) && resultBuffer.toString().contains("到")) {
                Intent jump = new Intent(MainActivityNewNew.this, Search_ActivityNew.class);
                jump.putExtra("type", 1);
                Log.e("TAG", "onResult: >>>>>>>666>>>" + resultBuffer.toString().substring(0, resultBuffer.toString().lastIndexOf("到")));
                jump.putExtra("data3", resultBuffer.toString().substring(0, resultBuffer.toString().lastIndexOf("到")));
                if (resultBuffer.toString().lastIndexOf("的物流") > resultBuffer.toString().indexOf("到")) {
                    jump.putExtra("data1", resultBuffer.toString().substring(resultBuffer.toString().indexOf("到") + 1, resultBuffer.toString().lastIndexOf("的物流")));
                } else {
                    Log.e("TAG", "printResult:截取 " + resultBuffer.toString().substring(resultBuffer.toString().indexOf("到") + 1).replace("。", ""));
                    jump.putExtra("data1", resultBuffer.toString().substring(resultBuffer.toString().indexOf("到") + 1).replace("。", ""));
                }
                Jumstart(jump);
            } else if (!StringUtils.isEmpty(resultBuffer.toString()) && resultBuffer.toString().contains("物流")) {
                Log.e("TAG", "printResult: >>" + resultBuffer.toString().replace("。", ""));
                Intent jump = new Intent(MainActivityNewNew.this, Search_ActivityNew.class);
                jump.putExtra("type", 2);
                jump.putExtra("data", "company_name=" + resultBuffer.toString().replace("。", "") + "&logistics_park=");
                jump.putExtra("data1", "");
                jump.putExtra("data2", "&is_auth=&tel=&combine_time=&car_type=&go_and_back=&others=");
                Jumstart(jump);
            } else {
                // Any other sentence, including an empty one, only shows the accepted spoken
                // formats.
                ToastUtils.showLong("请严格按照以下格式进行语音搜索\n1、xx  到  xx  或者  xx 到 xx 的物流。\n2、xx物流");
            }
        }

    }
    /**
     * Recognizes a bundled file instead of the microphone; it runs only through han, once a final
     * result arrives while cyclic is true.
     */
    private void executeStream() {
        buffer.setLength(0);
        mIatResults.clear();
        // 设置参数
        setParam();

		// 音频由外部写入
        mIat.setParameter( "audio_source", "-1" );

        ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            Toast.makeText(this,"识别失败,错误码："+ret,Toast.LENGTH_SHORT).show();
        } else {
            // The whole file is written in one call, and stopListening then marks the end of
            // input; if the file cannot be read, the session is cancelled.
            byte[] audioData = FucUtilNew.readAudioFile(this, "iattest.wav");

            if (null != audioData) {
                Toast.makeText(this,"开始音频流识别",Toast.LENGTH_SHORT).show();
                // 一次写入音频文件数据
                mIat.writeAudio(audioData, 0, audioData.length);
                mIat.stopListening();
            } else {
                mIat.cancel();
                Toast.makeText(this,"读取音频流失败",Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Created with no Looper argument, so it binds to the thread building the activity, and
     * executeStream runs there; only what == 1 is handled.
     */
    Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                executeStream();
            }
        }
    };
}
