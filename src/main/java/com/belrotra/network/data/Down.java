/*
 * Declares a single callback, onDownload, with no arguments or result.
 */
package com.belrotra.network.data;

public interface Down {

    void onDownload();
}
