/*
 * Response with a message and a list of rows. CompanyDetailsTwoBeanNew reuses this type for its
 * embedded company_subs, so that part of the company response must have the same message-and-data
 * shape.
 */
package com.belrotra.huisou.model;

import java.io.Serializable;
import java.util.List;

public class BranchListBeanNew {
    private String message;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a row can be put into an Intent extra or a Bundle. tel is a list of numbers
     * while phone and contact are single strings, and id reads 0 when its key is absent.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String full_name;
        private String full_address;
        private List<String> tel;
        private String phone;
        private String contact;

        public int getId() {
            return id;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getFull_address() {
            return full_address;
        }

        public List<String> getTel() {
            return tel;
        }

        public String getPhone() {
            return phone;
        }

        public String getContact() {
            return contact;
        }
    }
}
