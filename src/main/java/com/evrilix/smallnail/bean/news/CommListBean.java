/*
 * Maps one page of notifications about actions by other users. res gives page numbers and a data
 * list. Each entry names the acting user, the moment it concerns, when it happened, and a show
 * object. The show object pairs an int type with content text, and that type is the only hint at
 * how the content is to be read.
 */
package com.evrilix.smallnail.bean.news;

import java.util.List;

public class CommListBean {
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
            private String actionUserAvatar;
            private int actionUserID;
            private String actionUserName;
            private long addTime;
            private int momentID;
            /**
             * This is a nested object rather than flat fields, and it is null when the key is
             * absent, so reading getShow().getType() needs a check first.
             */
            private ShowBean show;

            public String getActionUserAvatar() { return actionUserAvatar; }
            public int getActionUserID() { return actionUserID; }
            public String getActionUserName() { return actionUserName; }
            public long getAddTime() { return addTime; }
            public int getMomentID() { return momentID; }
            public ShowBean getShow() { return show; }

            public static class ShowBean {
                private int type;
                private String content;

                public int getType() { return type; }
                public String getContent() { return content; }
            }
        }
    }
}
