/*
 * Privacy dialog. onCreate sizes it to 85% of the screen width and wires three text views to
 * onClick. The link opens the bundled policy page in NewLabesHtml_ActivityNew. Agreeing stores
 * agree=1 through SharedUtil, closes the dialog and calls ok on the optional WindosNew callback;
 * disagreeing only closes it and calls no.
 */
package com.belrotra.huisou.dlg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewLabesHtml_ActivityNew;
import com.belrotra.huisou.tools.WindosNew;
import com.belrotra.network.SharedUtil;

/**
 * 隐私政策对话框：同意后保存agree=1
 */
public class NewPrivacyDlg extends Dialog implements View.OnClickListener {
    private final Context mContext;
    /**
     * Null when the one-argument constructor is used; every use below is null-checked.
     */
    private final WindosNew mWindos;

    public NewPrivacyDlg(Context context) {
        this(context, null);
    }

    public NewPrivacyDlg(Context context, WindosNew windos) {
        super(context);
        mContext = context;
        mWindos = windos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, or Android throws on the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_privacy);
        Window window = getWindow();
        if (window != null) {
            // On a 1080-pixel-wide screen this gives (int)(1080 * 0.85) = 918 pixels, and the
            // height follows the content.
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.tv_privacy_link).setOnClickListener(this);
        findViewById(R.id.tv_privacy_agree).setOnClickListener(this);
        findViewById(R.id.tv_privacy_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_privacy_link://隐私政策全文
                // The extra key is "Url" with a capital U, and the dialog stays open behind the
                // new screen.
                Intent intent = new Intent(mContext, NewLabesHtml_ActivityNew.class);
                intent.putExtra("Url", "file:///android_asset/user.html");
                mContext.startActivity(intent);
                break;
            case R.id.tv_privacy_agree://同意
                // Saved before dismiss and ok, so the callback already finds the stored flag.
                SharedUtil.saveInt("agree", 1);
                dismiss();
                if (mWindos != null) {
                    mWindos.ok();
                }
                break;
            case R.id.tv_privacy_disagree://不同意
                // Nothing is written here, so an earlier stored agreement is left as it was.
                dismiss();
                if (mWindos != null) {
                    mWindos.no();
                }
                break;
            default:
                break;
        }
    }
}
