package com.belrotra.huisou.util;

/** A transfer-line row under its section header: area and time. */
public class FindItemNew {
    private String name;
    private String ageing;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAgeing() {
        return ageing;
    }

    public void setAgeing(String ageing) {
        this.ageing = ageing;
    }
}
