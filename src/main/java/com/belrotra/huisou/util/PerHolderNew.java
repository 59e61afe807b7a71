/*
 * A view holder that rescales each row's view through AutoUtils when it is created.
 */
package com.belrotra.huisou.util;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

public class PerHolderNew extends BaseViewHolder {


    public PerHolderNew(View view) {
        super(view);

        AutoUtils.autoSize(view);
    }
}
