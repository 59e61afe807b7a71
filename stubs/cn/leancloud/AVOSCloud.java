// Stand-in for the LeanCloud SDK (cn.leancloud): app keys and log level; the server is the system property huisou.server.
package cn.leancloud;

import android.content.Context;

public class AVOSCloud {

    static String appId;
    static String appKey;
    static AVLogger.Level logLevel;

    public static void initialize(Context context, String appId, String appKey) {
        AVOSCloud.appId = appId;
        AVOSCloud.appKey = appKey;
    }

    public static void setLogLevel(AVLogger.Level level) {
        logLevel = level;
    }
}
