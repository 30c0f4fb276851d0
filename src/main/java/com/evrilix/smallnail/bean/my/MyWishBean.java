/*
 * Holds a paged list of entries. Each entry has its own int status, author fields, content text,
 * an image list, a long time, like and comment counts, and a percentage kept as text. Nothing here
 * can be changed after filling.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class MyWishBean {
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
            /**
             * This int status is separate from the envelope's String status that has the same
             * name.
             */
            private int status;
            private long addTime;
            private int commentCount;
            private int hasLiked;
            private int likeCount;
            /**
             * taskPercent arrives as a String and is not computed here from any count. A caller
             * that needs a number must parse it and handle null.
             */
            private String taskPercent;
            private String userAvatar;
            private int userID;
            private String userName;
            private String wishContent;
            private int wishID;
            /**
             * wishImages is returned as stored, not copied, and is null when absent.
             */
            private List<String> wishImages;

            public int getStatus() { return status; }
            public long getAddTime() { return addTime; }
            public int getCommentCount() { return commentCount; }
            public int getHasLiked() { return hasLiked; }
            public int getLikeCount() { return likeCount; }
            public String getTaskPercent() { return taskPercent; }
            public String getUserAvatar() { return userAvatar; }
            public int getUserID() { return userID; }
            public String getUserName() { return userName; }
            public String getWishContent() { return wishContent; }
            public int getWishID() { return wishID; }
            public List<String> getWishImages() { return wishImages; }
        }
    }
}
