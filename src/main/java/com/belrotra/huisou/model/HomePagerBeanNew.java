/*
 * A read-only holder whose fields cover several differently shaped answers, so any one answer
 * fills only some of them and the rest keep Java defaults: null, 0 or false. Company and ad items
 * share DataBean, pagination sits in MetaBean, named links in ListsBean and counters in
 * StatisticsBean. Only CompanyExtBean has setters, for the view and share counts, so a caller can
 * change those two counters on an item it already holds.
 */
package com.belrotra.huisou.model;

import java.util.List;

/** One bean for the home screen's answers: ads, companies (paged), floatAd, system_config, logistics and the token refresh. */
public class HomePagerBeanNew {
    private String message;
    /**
     * Null when the answer carried no list, so test it before iterating. Which item fields are
     * filled depends on the answer.
     */
    private List<DataBean> data;
    /**
     * Pagination wrapper; stays null on answers that carry no meta.
     */
    private MetaBean meta;
    private List<ListsBean> lists;
    private StatisticsBean statistics;
    /**
     * A primitive int, so when absent it reads 0, which cannot be told apart from a real 0.
     */
    private int company_id;
    private String from;
    private String to;
    /**
     * top_color is kept as raw text; nothing here parses it into a colour value.
     */
    private String top_color;
    /**
     * Both token fields are plain strings and stay null on any answer that does not carry them.
     */
    private String access_token;
    private String token_type;

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public int getCompany_id() {
        return company_id;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getTop_color() {
        return top_color;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    /** A company list item (or an ad, which has only id and image). */
    public static class DataBean {
        private int id;
        private String image;
        private String logo;
        private String short_name;
        private String address;
        private String main_line;
        /**
         * Held as a String, not a boolean, so compare it by content.
         */
        private String is_promotion_tips;
        private String today_discounts;
        private String holidays;
        /**
         * These three lists may each be null or empty. Because tel is a list, one company can
         * carry several numbers or none.
         */
        private List<String> exclusive_label;
        private List<String> labels;
        private List<String> tel;
        /**
         * int flags rather than booleans; each reads 0 when absent.
         */
        private int is_top;
        private int is_auth;
        /**
         * Null for items that carry no counters, such as an ad, so check it before reading any
         * count.
         */
        private CompanyExtBean company_ext;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getLogo() {
            return logo;
        }

        public String getShort_name() {
            return short_name;
        }

        public String getAddress() {
            return address;
        }

        public String getMain_line() {
            return main_line;
        }

        public String getIs_promotion_tips() {
            return is_promotion_tips;
        }

        public String getToday_discounts() {
            return today_discounts;
        }

        public String getHolidays() {
            return holidays;
        }

        public List<String> getExclusive_label() {
            return exclusive_label;
        }

        public List<String> getLabels() {
            return labels;
        }

        public List<String> getTel() {
            return tel;
        }

        public int getIs_top() {
            return is_top;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public CompanyExtBean getCompany_ext() {
            return company_ext;
        }

        /**
         * Each counter starts at 0. The setters change only this in-memory object:
         * setShare_times(getShare_times() + 1) turns 5 into 6 and leaves the support and
         * collection counts untouched.
         */
        public static class CompanyExtBean {
            private int view_times;
            private int support_times;
            private int share_times;
            private int collection_times;

            public int getView_times() {
                return view_times;
            }

            public void setView_times(int view_times) {
                this.view_times = view_times;
            }

            public int getSupport_times() {
                return support_times;
            }

            public int getShare_times() {
                return share_times;
            }

            public void setShare_times(int share_times) {
                this.share_times = share_times;
            }

            public int getCollection_times() {
                return collection_times;
            }
        }
    }

    public static class MetaBean {
        private PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }

        /**
         * Both page numbers read 0 when absent, so a loop that stops when current_page reaches
         * total_pages stops at once on 0 of 0.
         */
        public static class PaginationBean {
            private int current_page;
            private int total_pages;

            public int getCurrent_page() {
                return current_page;
            }

            public int getTotal_pages() {
                return total_pages;
            }
        }
    }

    /**
     * A name paired with a url; neither is checked, so either may be null.
     */
    public static class ListsBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Three int counters. When the statistics object is absent, getStatistics returns null rather
     * than a zeroed object.
     */
    public static class StatisticsBean {
        private int consigner_number;
        private int exclusive_number;
        private int query_number;

        public int getConsigner_number() {
            return consigner_number;
        }

        public int getExclusive_number() {
            return exclusive_number;
        }

        public int getQuery_number() {
            return query_number;
        }
    }
}
