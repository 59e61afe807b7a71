/*
 * Response holding a message and a list of entries, each with avatar, name and created_at strings.
 * There are no setters, so values only arrive by reflective filling, and a key that is absent
 * leaves its field null.
 */
package com.belrotra.huisou.model;

import java.util.List;

public class BeCollectedBeanNew {
    private String message;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String name;
        private String created_at;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
