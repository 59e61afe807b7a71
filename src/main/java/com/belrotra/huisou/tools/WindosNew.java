/*
 * Callback pair for a confirm choice (ok) and a cancel choice (no).
 */
package com.belrotra.huisou.tools;

public interface WindosNew {
    /**
     * 确定
     */
    void ok();

    /**
     * 取消
     */
    void no();
}
