/*
 * Response with a message and a list of entries. Each entry carries two separate integers, id and
 * company_id, plus string fields for the logo, name, address, main line and creation time.
 */
package com.belrotra.huisou.model;

import java.util.List;

public class CollectBeanNew {
    private String message;
    private List<DataBean> data;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id and company_id are distinct values, and an int reads 0 when its key is missing, which
         * cannot be told apart from a real 0.
         */
        private int id;
        private int company_id;
        private String company_logo;
        private String company_name;
        private String company_address;
        private String created_at;
        private String main_line;

        public int getId() {
            return id;
        }

        public int getCompany_id() {
            return company_id;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_address() {
            return company_address;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getMain_line() {
            return main_line;
        }
    }
}
