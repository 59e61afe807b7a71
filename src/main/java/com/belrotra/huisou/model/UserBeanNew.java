/*
 * A Serializable, read-only holder that mixes user fields, counters and app update fields. Any one
 * answer fills only the keys it carries, and the rest stay null or 0. LoginBeanNew extends it, so
 * these fields also sit under every login object. No serialVersionUID is declared, so changing the
 * fields changes the computed one.
 */
package com.belrotra.huisou.model;

import java.io.Serializable;
import java.util.List;

/** The user (GET user) and the platform settings (GET platform); also the answer of deletes that read only message. */
public class UserBeanNew implements Serializable {
    private String message;
    private String name;
    /**
     * phone, tel, contact, address, type, auth_type and auth_status are typed Object and can hold
     * a value of any type, so use instanceof or String.valueOf before reading them.
     */
    private Object phone;
    private String avatar;
    private Object tel;
    private Object contact;
    private Object address;
    private Object type;
    private Object auth_type;
    private Object auth_status;
    /**
     * A primitive int that reads 0 when unset.
     */
    private int has_been_authenticated;
    private String has_been_platform_authenticated_tips;
    private int purchase_platform_auth_count;
    /**
     * This company_id is a String, while HomePagerBeanNew keeps company_id as an int.
     * Integer.parseInt converts it but throws NumberFormatException on null or non-digit text.
     */
    private String company_id;
    private String company_name;
    private List<String> labels;
    /**
     * Each count reads 0 when absent, so 0 cannot be told apart from unset.
     */
    private int collection_count;
    private int be_collection_count;
    private int notification_count;
    private String service_tel;
    /**
     * app_version is kept as text, and string order puts "1.10" before "1.9", so compare versions
     * part by part.
     */
    private String app_version;
    private String update_des;
    private String app_download_url;

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public Object getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public Object getTel() {
        return tel;
    }

    public Object getContact() {
        return contact;
    }

    public Object getAddress() {
        return address;
    }

    public Object getType() {
        return type;
    }

    public Object getAuth_type() {
        return auth_type;
    }

    public Object getAuth_status() {
        return auth_status;
    }

    public int getHas_been_authenticated() {
        return has_been_authenticated;
    }

    public String getHas_been_platform_authenticated_tips() {
        return has_been_platform_authenticated_tips;
    }

    public int getPurchase_platform_auth_count() {
        return purchase_platform_auth_count;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public List<String> getLabels() {
        return labels;
    }

    public int getCollection_count() {
        return collection_count;
    }

    public int getBe_collection_count() {
        return be_collection_count;
    }

    public int getNotification_count() {
        return notification_count;
    }

    public String getService_tel() {
        return service_tel;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getUpdate_des() {
        return update_des;
    }

    public String getApp_download_url() {
        return app_download_url;
    }
}
