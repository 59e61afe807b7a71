/*
 * Each nested type implements Serializable, so a DataBanX and everything it reaches can be written
 * out whole. The outer class does not, so single lines can be serialized but the wrapper cannot. A
 * line holds an origin string, destination groups, description and aging texts, a nested price
 * grid, a keyword and its transfer stops.
 */
package com.belrotra.huisou.model;

import java.io.Serializable;
import java.util.List;

/** The user's own lines (GET exclusive?include=transferLine); a line travels between screens as an Intent extra. */
public class MyLineBeanNew {
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
     * removing fields changes it.
     */
    public static class DataBeanX implements Serializable {
        private int id;
        private String from;
        /**
         * Each ToBean wraps its own list of strings, so destinations form a list of lists. A line
         * to two groups of three places gives to.size() 2 and getTo().size() 3 on each group.
         */
        private List<ToBean> to;
        private List<String> description;
        private List<String> aging;
        /**
         * Rows of PriceBean, each price kept as a String. For example, price.get(0).get(1) is the
         * second price in the first row.
         */
        private List<List<PriceBean>> price;
        private KeywordBean keyword;
        /**
         * The transfer stops sit one level deeper, in TransferLineBean.data; this field is null
         * when unset.
         */
        private TransferLineBean transferLine;

        public int getId() {
            return id;
        }

        public String getFrom() {
            return from;
        }

        public List<ToBean> getTo() {
            return to;
        }

        public List<String> getDescription() {
            return description;
        }

        public List<String> getAging() {
            return aging;
        }

        public List<List<PriceBean>> getPrice() {
            return price;
        }

        public KeywordBean getKeyword() {
            return keyword;
        }

        public TransferLineBean getTransferLine() {
            return transferLine;
        }

        public static class ToBean implements Serializable {
            private List<String> to;

            public List<String> getTo() {
                return to;
            }
        }

        public static class PriceBean implements Serializable {
            private String price;

            public String getPrice() {
                return price;
            }
        }

        public static class KeywordBean implements Serializable {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class TransferLineBean implements Serializable {
            private List<DataBean> data;

            public List<DataBean> getData() {
                return data;
            }

            /**
             * Each stop keeps its name, area and transfer_aging as strings; nothing here parses
             * the aging value.
             */
            public static class DataBean implements Serializable {
                private String name;
                private String area;
                private String transfer_aging;

                public String getName() {
                    return name;
                }

                public String getArea() {
                    return area;
                }

                public String getTransfer_aging() {
                    return transfer_aging;
                }
            }
        }
    }
}
