/*
 * Maps one page of product reviews, nested one level deeper than the other paged beans: the page
 * numbers and data list sit in res.list, not in res. Each review gives the author's name and
 * avatar, a raw long time, its text, a score kept as a string, and a list of image URLs.
 */
package com.evrilix.smallnail.bean.shop;

import java.util.List;

public class EvaluateBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private ListBean list;

        public ListBean getList() { return list; }

        public static class ListBean {
            private int current_page;
            private int last_page;
            private List<DataBean> data;

            public int getCurrent_page() { return current_page; }
            public int getLast_page() { return last_page; }
            public List<DataBean> getData() { return data; }

            public static class DataBean {
                private long addTime;
                private String content;
                /**
                 * This is null when the key is absent, so check it before iterating.
                 */
                private List<String> imgUrls;
                private String score;
                private String userAvatar;
                private String userName;

                public long getAddTime() { return addTime; }
                public String getContent() { return content; }
                public List<String> getImgUrls() { return imgUrls; }
                public String getScore() { return score; }
                public String getUserAvatar() { return userAvatar; }
                public String getUserName() { return userName; }
            }
        }
    }
}
