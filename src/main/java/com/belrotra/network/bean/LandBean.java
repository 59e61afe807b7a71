package com.belrotra.network.bean;

/** Answer of verificationCodes (key), users, forgetPassword and modifyPassword; message on errors. */
public class LandBean {
    private String key;
    private String message;

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }
}
