/*
 * A read-only holder whose image fields are strings, while company_name, short_name, name and
 * card_number are typed Object, so each can come back as a value of any type, including null.
 */
package com.belrotra.huisou.model;

/** The user's authentication (GET/POST authentication); also the image upload answer {id, path}. */
public class MemberCertificationBeanNew {
    private String message;
    /**
     * id and auth_type are primitives and read 0 when absent.
     */
    private int id;
    private int auth_type;
    /**
     * Object fields need an instanceof check or String.valueOf before display. Note that
     * String.valueOf on a null Object gives the four-letter text null, not an empty string.
     */
    private Object company_name;
    private Object short_name;
    private String business_license;
    private String others;
    private Object name;
    private Object card_number;
    private String card_hand_hold;
    private String card_front;
    private String card_reverse;

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public Object getCompany_name() {
        return company_name;
    }

    public Object getShort_name() {
        return short_name;
    }

    public String getBusiness_license() {
        return business_license;
    }

    public String getOthers() {
        return others;
    }

    public Object getName() {
        return name;
    }

    public Object getCard_number() {
        return card_number;
    }

    public String getCard_hand_hold() {
        return card_hand_hold;
    }

    public String getCard_front() {
        return card_front;
    }

    public String getCard_reverse() {
        return card_reverse;
    }
}
