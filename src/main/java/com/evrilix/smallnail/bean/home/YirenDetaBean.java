/*
 * Holds one detail record: res carries artistName, titleImage, like state and count, and
 * commentList. Each comment in commentList has a children list of replies. Replies carry no
 * children, so the tree is two levels deep. Replies add applyInfo to the fields both levels share,
 * and no setters exist anywhere in the class.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class YirenDetaBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private String artistName;
        /**
         * No comment count sits beside this list, so its size is the only count this object gives.
         */
        private List<CommentListBean> commentList;
        /**
         * hasLiked and likeCount are read-only, so a like change cannot be written into this
         * object.
         */
        private int hasLiked;
        private int likeCount;
        private String titleImage;

        public String getArtistName() { return artistName; }
        public List<CommentListBean> getCommentList() { return commentList; }
        public int getHasLiked() { return hasLiked; }
        public int getLikeCount() { return likeCount; }
        public String getTitleImage() { return titleImage; }

        public static class CommentListBean {
            private long addTime;
            /**
             * Null when unset, so check it before iterating the replies.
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
                 * Present only on replies, and this class does not fix its meaning.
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
