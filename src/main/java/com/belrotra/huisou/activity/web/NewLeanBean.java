package com.belrotra.huisou.activity.web;

/** The LeanCloud object UserBean: its serverData switch (isshow == 1 opens the web page at url). */
public class NewLeanBean {
    private ServerDataBean serverData;

    public ServerDataBean getServerData() {
        return serverData;
    }

    public static class ServerDataBean {
        private int isshow;
        private String url;

        public int getIsshow() {
            return isshow;
        }

        public String getUrl() {
            return url;
        }
    }
}
