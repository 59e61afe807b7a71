// Stand-in for the iFlytek MSC speech SDK: told when a recognizer or dialog is ready.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
