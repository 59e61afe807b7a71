/*
 * Declares two no-argument callbacks, one for refreshing and one for loading more.
 */
package com.belrotra.network.data;

public interface ReFresh {

    void onRefresh();

    void onLoadMore();
}
