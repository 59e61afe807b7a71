/*
 * Update dialog that shows the release notes passed in and, when the download button is tapped,
 * asks the system to open the download address. It is 85% of the screen wide. A missing address,
 * or one that no app can open, produces a toast instead of launching anything, and the dialog is
 * not dismissed in any of these cases.
 */
package com.belrotra.huisou.dlg;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.belrotra.huisou.R;

/**
 * 版本更新对话框：显示更新说明，点击下载用浏览器打开下载地址
 */
public class UpdateAppNew extends Dialog {
    private final Context mContext;
    private final String mUpdateDes;
    private final String mDownloadUrl;

    public UpdateAppNew(Context context, String updateDes, String downloadUrl) {
        super(context);
        mContext = context;
        mUpdateDes = updateDes;
        mDownloadUrl = downloadUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dlg_update);
        Window window = getWindow();
        if (window != null) {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        TextView txtDes = findViewById(R.id.tv_update_des);
        // Null notes show as empty text rather than the word "null".
        txtDes.setText(mUpdateDes == null ? "" : mUpdateDes);
        findViewById(R.id.tv_update_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
            }
        });
    }

    private void download() {
        // A null or "" address stops here with a toast, and nothing is launched.
        if (TextUtils.isEmpty(mDownloadUrl)) {
            Toast.makeText(mContext, "下载地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_VIEW lets whichever installed app handles the address's scheme take over, usually
        // a browser for http addresses.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl));
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mContext, "没有可以打开下载地址的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
