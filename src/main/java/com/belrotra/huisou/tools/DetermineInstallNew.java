/*
 * A lazily created singleton that checks whether given apps are installed. It asks PackageManager
 * for their package info and treats NameNotFoundException as not installed.
 */
package com.belrotra.huisou.tools;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 判断分享用的客户端是否安装
 */
public class DetermineInstallNew {
    private static DetermineInstallNew sDetermineInstall;

    public static DetermineInstallNew getDetermineInstall() {
        if (sDetermineInstall == null) {
            sDetermineInstall = new DetermineInstallNew();
        }
        return sDetermineInstall;
    }

    //微信
    public boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    //QQ
    public boolean isQQClientAvailable(Context context) {
        // Either of the two package names counts as present; the second is looked up only when the
        // first is missing.
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.qqlite");
    }

    //新浪微博
    public boolean isSinaClientAvailable(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    /**
     * On Android 11 and later, a package that is not visible to this app also throws
     * NameNotFoundException, so it reads as not installed.
     */
    private boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
