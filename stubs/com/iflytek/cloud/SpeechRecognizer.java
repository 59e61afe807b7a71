// Stand-in for the iFlytek MSC speech SDK: there is no speech engine, so a recognizer without dialog
// hears nothing: it begins, and when audio input stops it ends and reports "no speech" (callbacks on the main thread).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class SpeechRecognizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, String> parameters = new HashMap<>();
    private RecognizerListener listener;

    private SpeechRecognizer(final InitListener initListener) {
        if (initListener != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    initListener.onInit(ErrorCode.SUCCESS);
                }
            });
        }
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
        return new SpeechRecognizer(initListener);
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startListening(RecognizerListener recognizerListener) {
        listener = recognizerListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBeginOfSpeech();
                }
            }
        });
        return ErrorCode.SUCCESS;
    }

    /**
     * The buffer is ignored and success is returned, whereas the iFlytek recognizer passes written
     * audio to its engine for recognition.
     */
    public int writeAudio(byte[] buffer, int offset, int length) {
        return ErrorCode.SUCCESS;
    }

    public void stopListening() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    RecognizerListener l = listener;
                    listener = null;
                    l.onEndOfSpeech();
                    // Always ends with "no speech", whatever was written; the real SDK delivers
                    // recognized text through onResult when it hears speech.
                    l.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦"));
                }
            }
        });
    }

    public void cancel() {
        listener = null;
    }

    public boolean destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
        return true;
    }
}
