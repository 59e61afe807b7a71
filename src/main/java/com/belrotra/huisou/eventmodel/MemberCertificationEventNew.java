/*
 * Event carrying one certification success flag, set at construction.
 */
package com.belrotra.huisou.eventmodel;

public class MemberCertificationEventNew {
    public boolean IsSucceed;
    public MemberCertificationEventNew(boolean IsSucceed) {
        this.IsSucceed = IsSucceed;
    }

}
