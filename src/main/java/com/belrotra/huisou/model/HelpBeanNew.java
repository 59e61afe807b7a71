/*
 * Holds a message plus a list of title-and-content entries. With no setters and no constructor,
 * any field that is never filled stays null.
 */
package com.belrotra.huisou.model;

import java.util.List;

public class HelpBeanNew {
    private String message;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
