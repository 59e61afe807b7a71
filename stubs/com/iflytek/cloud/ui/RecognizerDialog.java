// Stand-in for the iFlytek MSC speech SDK: the dictation dialog hands back the text typed or given to it.
// show() shows a plain dialog with a text field and OK; OK (or submit(text)) reports the text to the listener
// as an iFlytek dictation result {"sn":1,"ls":true,"ws":[{"cw":[{"w":"<text>"}]}]}; no text is reported as "no speech".
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognizerDialog extends Dialog {
    private final EditText editText;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, final InitListener initListener) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("请说出或输入要搜索的内容");
        layout.addView(title);
        editText = new EditText(context);
        layout.addView(editText);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK submits the typed text, where the iFlytek dialog records the voice and
                // recognizes it itself.
                submit(editText.getText().toString());
            }
        });
        layout.addView(ok);
        TextView link = new TextView(context);
        link.setTag("textlink");
        link.setText("语音识别");
        layout.addView(link);
        setContentView(layout);
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        editText.setText("");
        super.show();
    }

    /** Does what OK does, with the given text. */
    public void submit(String text) {
        editText.setText(text);
        dismiss();
        if (listener == null) {
            return;
        }
        String words = text.trim();
        if (words.isEmpty()) {
            listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
            return;
        }
        try {
            JSONObject w = new JSONObject().put("w", words);
            JSONObject ws = new JSONObject().put("cw", new JSONArray().put(w));
            // The whole text goes out as one result marked last, while the real dialog can deliver
            // several results before the last one.
            JSONObject result = new JSONObject().put("sn", 1).put("ls", true).put("ws", new JSONArray().put(ws));
            listener.onResult(new RecognizerResult(result.toString()), true);
        } catch (JSONException e) {
            listener.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, e.getMessage()));
        }
    }
}
