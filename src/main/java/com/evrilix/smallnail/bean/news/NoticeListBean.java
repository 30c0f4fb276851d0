/*
 * Maps one page of notices, each holding only a raw long time and a content string. current_page
 * and last_page sit beside data in res, so one reply tells a caller whether another page exists.
 */
package com.evrilix.smallnail.bean.news;

import java.util.List;

public class NoticeListBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() { return current_page; }
        public int getLast_page() { return last_page; }
        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private long addTime;
            private String content;

            public long getAddTime() { return addTime; }
            public String getContent() { return content; }
        }
    }
}
