/*
 * Holds a voice flag (false when unset) with a voice file path, a list of image entries each tied
 * to a company id, and meta carrying the guide page show time. That time is kept as a String, so
 * callers must parse it themselves.
 */
package com.belrotra.huisou.model;

import java.util.List;

public class IntroBeanNew {
    private boolean open_voice_tips;
    private String voice_file;
    private List<DataBean> data;
    private MetaBean meta;

    public boolean isOpen_voice_tips() {
        return open_voice_tips;
    }

    public String getVoice_file() {
        return voice_file;
    }

    public List<DataBean> getData() {
        return data;
    }

    public MetaBean getMeta() {
        return meta;
    }

    public static class DataBean {
        private int company_id;
        private String image;

        public int getCompany_id() {
            return company_id;
        }

        public String getImage() {
            return image;
        }
    }

    public static class MetaBean {
        private String guide_page_show_time;

        public String getGuide_page_show_time() {
            return guide_page_show_time;
        }
    }
}
