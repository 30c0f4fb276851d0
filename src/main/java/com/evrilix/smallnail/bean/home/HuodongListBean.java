/*
 * Holds one page of list entries: current_page, last_page and a data list. Each item carries a
 * name, a description, a time range, a title image, counts and status flags.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class HuodongListBean {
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
            private int activityStatus;
            /**
             * commentCount is stored as sent and is not counted from any list, since these entries
             * hold no comments.
             */
            private int commentCount;
            private int dataID;
            private String des;
            /**
             * hasLiked and likeCount are the only fields with setters, so a like toggle can be
             * mirrored locally by updating both. Setting one without the other leaves them out of
             * step.
             */
            private int hasLiked;
            private int hasSigned;
            private int likeCount;
            private String name;
            private String timeRange;
            private String titleImage;

            public int getActivityStatus() { return activityStatus; }
            public int getCommentCount() { return commentCount; }
            public int getDataID() { return dataID; }
            public String getDes() { return des; }
            public int getHasLiked() { return hasLiked; }
            public void setHasLiked(int hasLiked) { this.hasLiked = hasLiked; }
            public int getHasSigned() { return hasSigned; }
            public int getLikeCount() { return likeCount; }
            public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
            public String getName() { return name; }
            public String getTimeRange() { return timeRange; }
            public String getTitleImage() { return titleImage; }
        }
    }
}
