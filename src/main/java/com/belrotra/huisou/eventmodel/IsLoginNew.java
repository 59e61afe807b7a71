/*
 * Event carrying a single login-state flag, set at construction.
 */
package com.belrotra.huisou.eventmodel;

public class IsLoginNew {
    public boolean Is_Login;
    public IsLoginNew(boolean Is_Login){
        this.Is_Login=Is_Login;
    }
}
