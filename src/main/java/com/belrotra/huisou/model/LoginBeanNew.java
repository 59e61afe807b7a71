package com.belrotra.huisou.model;

/** The login answer (token) on top of the user fields; the login screen also reads user and platform with it. */
public class LoginBeanNew extends UserBeanNew {
    private String access_token;
    private String token_type;
    private String jpush_alias;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getJpush_alias() {
        return jpush_alias;
    }
}
