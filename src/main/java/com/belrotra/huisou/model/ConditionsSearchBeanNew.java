/*
 * Holds a message plus a list of entries, each an int id, a name and a url. There are no setters,
 * so any field never filled reads null, or 0 for id.
 */
package com.belrotra.huisou.model;

import java.util.List;

public class ConditionsSearchBeanNew {
    private String message;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
