/*
 * Event carrying a refresh flag and a finish flag, both fixed at construction.
 */
package com.belrotra.huisou.eventmodel;

public class AddCompanyEventNew {
    public boolean IsRefresh;
    public boolean IsFinsh;
    public AddCompanyEventNew(boolean IsRefresh, boolean IsFinsh){
        this.IsRefresh=IsRefresh;
        this.IsFinsh=IsFinsh;

    }
}
