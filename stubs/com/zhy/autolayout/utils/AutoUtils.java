// Stand-in for zhy AutoLayout's AutoUtils: sizes are left as the layouts give them.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void autoSize(View view) {
    }
}
