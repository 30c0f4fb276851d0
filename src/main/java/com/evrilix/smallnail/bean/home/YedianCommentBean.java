/*
 * Holds a status, a msg and a res that is a list of top-level comments, each with a children list
 * of replies. Replies have no children field, so nesting stops at two levels. Comments and replies
 * share id, user, text, like count and time fields, and replies add applyInfo.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class YedianCommentBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean {
        /**
         * A long value with no unit fixed by this class, and 0 when unset.
         */
        private long addTime;
        /**
         * Null when unset, so both an empty and an absent reply list need handling before
         * iterating.
         */
        private List<ChildrenBean> children;
        private int commentID;
        /**
         * isLiked and likeCount have no setters, so a like toggle cannot be recorded in this
         * object.
         */
        private int isLiked;
        private int likeCount;
        private String showComment;
        private String userAvatar;
        private int userID;
        private String userName;

        public long getAddTime() { return addTime; }
        public List<ChildrenBean> getChildren() { return children; }
        public int getCommentID() { return commentID; }
        public int getIsLiked() { return isLiked; }
        public int getLikeCount() { return likeCount; }
        public String getShowComment() { return showComment; }
        public String getUserAvatar() { return userAvatar; }
        public int getUserID() { return userID; }
        public String getUserName() { return userName; }

        public static class ChildrenBean {
            private long addTime;
            private String applyInfo;
            private int commentID;
            private int isLiked;
            private int likeCount;
            private String showComment;
            private String userAvatar;
            private int userID;
            private String userName;

            public long getAddTime() { return addTime; }
            public String getApplyInfo() { return applyInfo; }
            public int getCommentID() { return commentID; }
            public int getIsLiked() { return isLiked; }
            public int getLikeCount() { return likeCount; }
            public String getShowComment() { return showComment; }
            public String getUserAvatar() { return userAvatar; }
            public int getUserID() { return userID; }
            public String getUserName() { return userName; }
        }
    }
}
