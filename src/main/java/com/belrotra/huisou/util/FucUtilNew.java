/*
 * Loads a file from the app's assets completely into memory as a byte array.
 */
package com.belrotra.huisou.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 语音识别用的工具
 */
public class FucUtilNew {

    /**
     * 读取 assets 中的音频文件，失败时返回 null
     */
    public static byte[] readAudioFile(Context context, String filename) {
        InputStream in = null;
        try {
            in = context.getAssets().open(filename);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns -1; a 10000-byte file takes reads of
            // 4096, 4096 and 1808.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Runs on success and failure alike; an error while closing is ignored, so it cannot
            // replace the result.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
