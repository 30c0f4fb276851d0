/*
 * Holds one entry in full. That means its own int status, author fields, text, images, a long
 * time, like and comment counts, a follow int, a list of task rows, and a list of comments with
 * one level of replies. The percentage arrives ready as text, and the task rows carry the raw done
 * and needed counts beside it. All fields are read-only once filled.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class WishDetailsBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        /**
         * This int status is separate from the outer String status: getStatus() and
         * getRes().getStatus() return different types.
         */
        private int status;
        private long addTime;
        private int commentCount;
        /**
         * commentCount is held apart from commentList, and nothing here makes it equal
         * commentList.size().
         */
        private List<CommentListBean> commentList;
        private int followStatus;
        private int hasLiked;
        private int likeCount;
        private List<TaskInfoBean> taskInfo;
        /**
         * taskPercent is a String and is not derived from taskInfo. Deriving a percentage from the
         * rows in int arithmetic would truncate, as 1 * 100 / 3 gives 33, and would throw
         * ArithmeticException when needDoneNum is 0.
         */
        private String taskPercent;
        private String userAvatar;
        private int userID;
        private String userName;
        private String wishContent;
        private List<String> wishImages;

        public int getStatus() { return status; }
        public long getAddTime() { return addTime; }
        public int getCommentCount() { return commentCount; }
        public List<CommentListBean> getCommentList() { return commentList; }
        public int getFollowStatus() { return followStatus; }
        public int getHasLiked() { return hasLiked; }
        public int getLikeCount() { return likeCount; }
        public List<TaskInfoBean> getTaskInfo() { return taskInfo; }
        public String getTaskPercent() { return taskPercent; }
        public String getUserAvatar() { return userAvatar; }
        public int getUserID() { return userID; }
        public String getUserName() { return userName; }
        public String getWishContent() { return wishContent; }
        public List<String> getWishImages() { return wishImages; }

        /**
         * These comment and reply types carry IDs, avatars, times and like data, unlike the
         * two-field comments in MyDynamicBean.
         */
        public static class CommentListBean {
            private long addTime;
            /**
             * ChildrenBean has no children list of its own, so nesting stops at one reply level.
             */
            private List<ChildrenBean> children;
            private int commentID;
            /**
             * isLiked and likeCount are independent ints with no setters, so neither one follows a
             * change to the other.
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
                private int isLiked;
                private int likeCount;
                private String showComment;
                private String userAvatar;
                private String userName;
                private int commentID;
                private int userID;

                public long getAddTime() { return addTime; }
                public int getIsLiked() { return isLiked; }
                public int getLikeCount() { return likeCount; }
                public String getShowComment() { return showComment; }
                public String getUserAvatar() { return userAvatar; }
                public String getUserName() { return userName; }
                public int getCommentID() { return commentID; }
                public int getUserID() { return userID; }
            }
        }

        public static class TaskInfoBean {
            /**
             * hasDone is held apart from hasDoneNum and needDoneNum, and nothing sets it from
             * comparing them. A row with 2 done of 3 needed and hasDone 1 is held exactly as
             * given.
             */
            private int hasDone;
            private int hasDoneNum;
            private int needDoneNum;
            private String taskName;
            private int taskTplID;

            public int getHasDone() { return hasDone; }
            public int getHasDoneNum() { return hasDoneNum; }
            public int getNeedDoneNum() { return needDoneNum; }
            public String getTaskName() { return taskName; }
            public int getTaskTplID() { return taskTplID; }
        }
    }
}
