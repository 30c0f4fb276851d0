/*
 * Holds one detailed record with its comments. res carries counts, like state, a title image, a
 * name, a time range, an address, a distance and status ints, plus commentList. Each
 * CommentListBean holds a top-level comment and a children list of ChildrenBean replies.
 * ChildrenBean has no children field, so the tree is two levels deep. No field has a setter, so
 * hasLiked or hasSigned changes cannot be written back into this object.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class HuodongDetails {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        /**
         * The count is separate from commentList and not computed from it, so it can exceed the
         * list size, for example 40 while only a few comments are carried.
         */
        private int commentCount;
        private List<CommentListBean> commentList;
        private int hasLiked;
        private int likeCount;
        private int dataID;
        private String titleImage;
        private String name;
        private int joinNum;
        private int viewNum;
        /**
         * timeRange and distance arrive as ready-made strings, and nothing here formats or parses
         * them.
         */
        private String timeRange;
        private String address;
        private String distance;
        private int activityStatus;
        private int hasSigned;

        public int getCommentCount() { return commentCount; }
        public List<CommentListBean> getCommentList() { return commentList; }
        public int getHasLiked() { return hasLiked; }
        public int getLikeCount() { return likeCount; }
        public int getDataID() { return dataID; }
        public String getTitleImage() { return titleImage; }
        public String getName() { return name; }
        public int getJoinNum() { return joinNum; }
        public int getViewNum() { return viewNum; }
        public String getTimeRange() { return timeRange; }
        public String getAddress() { return address; }
        public String getDistance() { return distance; }
        public int getActivityStatus() { return activityStatus; }
        public int getHasSigned() { return hasSigned; }

        public static class CommentListBean {
            /**
             * A long timestamp with no unit fixed by this class, and 0 when unset.
             */
            private long addTime;
            /**
             * Holds the replies to this comment and is null when unset, so check it before
             * iterating.
             */
            private List<ChildrenBean> children;
            private int commentID;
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
                /**
                 * This is the only field a reply has beyond its parent's set, and this class does
                 * not fix its meaning.
                 */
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
}
