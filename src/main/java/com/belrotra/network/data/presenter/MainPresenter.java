/*
 * Declares the four request operations that Presenter implements as public methods.
 */
package com.belrotra.network.data.presenter;

abstract public class MainPresenter {
    abstract void jsonrequest();
    abstract void request();
    abstract void requestList();
    abstract void requestFile();
}
