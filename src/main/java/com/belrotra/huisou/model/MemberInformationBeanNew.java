package com.belrotra.huisou.model;

/** The image upload answer {id, path} (and PATCH user, whose body is not read). */
public class MemberInformationBeanNew {
    private int id;

    public int getId() {
        return id;
    }
}
