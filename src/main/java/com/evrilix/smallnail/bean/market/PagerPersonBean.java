/*
 * Holds one response whose res splits into three parts: a header of follow counts, name and
 * avatar, a block of profile strings, and a paged list of posts. Each post carries image URLs, a
 * video URL string, counts and a comment tree that is two levels deep. A caller goes through
 * getRes() and then one of the three part getters. Any part left unfilled is null, and unfilled
 * numbers read 0. On a post, only likeCount and hasLiked can be changed after filling, through
 * their setters.
 */
package com.evrilix.smallnail.bean.market;

import java.util.List;

public class PagerPersonBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    /**
     * Many beans in this package declare a nested ResBean or DataBean. These are distinct types,
     * so code that uses two of them in one file must write qualified names.
     */
    public static class ResBean {
        private HeaderInfoBean headerInfo;
        private UserDataBean userData;
        private UserMomentsBean userMoments;

        public HeaderInfoBean getHeaderInfo() { return headerInfo; }
        public UserDataBean getUserData() { return userData; }
        public UserMomentsBean getUserMoments() { return userMoments; }

        public static class HeaderInfoBean {
            private int followCount;
            /**
             * followStatus is an int with no range kept here. Nothing ties it to the three counts
             * beside it.
             */
            private int followStatus;
            private int followerCount;
            private int friendsCount;
            private String userAvatar;
            private String userName;

            public int getFollowCount() { return followCount; }
            public int getFollowStatus() { return followStatus; }
            public int getFollowerCount() { return followerCount; }
            public int getFriendsCount() { return friendsCount; }
            public String getUserAvatar() { return userAvatar; }
            public String getUserName() { return userName; }
        }

        public static class UserDataBean {
            /**
             * All five profile values are Strings, birthDate included, so no date parsing or
             * checking happens here. An absent value reads null.
             */
            private String birthDate;
            private String hobbyNames;
            private String professionName;
            private String userGender;
            private String userPca;

            public String getBirthDate() { return birthDate; }
            public String getHobbyNames() { return hobbyNames; }
            public String getProfessionName() { return professionName; }
            public String getUserGender() { return userGender; }
            public String getUserPca() { return userPca; }
        }

        public static class UserMomentsBean {
            /**
             * current_page and last_page are plain ints stored beside the data list. Nothing
             * checks that current_page is at most last_page or that data is non-empty, and both
             * read 0 when absent.
             */
            private int current_page;
            private int last_page;
            private List<DataBean> data;

            public int getCurrent_page() { return current_page; }
            public int getLast_page() { return last_page; }
            public List<DataBean> getData() { return data; }

            public static class DataBean {
                private int momentID;
                private int userID;
                private int likeCount;
                private int commentCount;
                private int hasLiked;
                private List<String> imageUrls;
                private String userAvatar;
                private String userName;
                /**
                 * addTime is a long, so values above 2147483647 fit. It reads 0 when absent.
                 */
                private long addTime;
                private String showContent;
                private String videoUrl;
                /**
                 * This list holds only the top-level comments. Their replies sit in each entry's
                 * children list.
                 */
                private List<CommentBean> comment;
                private int showLocation;
                private String locationName;
                private String distance;
                private int isTop;

                public int getMomentID() { return momentID; }
                public int getUserID() { return userID; }
                public int getLikeCount() { return likeCount; }
                /**
                 * setLikeCount and setHasLiked are the only mutators in this file, and neither
                 * touches the other field. After setHasLiked(1), likeCount stays at, say, 5 until
                 * setLikeCount(6) is also called.
                 */
                public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
                public int getCommentCount() { return commentCount; }
                public int getHasLiked() { return hasLiked; }
                public void setHasLiked(int hasLiked) { this.hasLiked = hasLiked; }
                /**
                 * getImageUrls returns the stored list itself, not a copy, so a caller that adds
                 * to or clears it changes the post. It is null when no list was filled.
                 */
                public List<String> getImageUrls() { return imageUrls; }
                public String getUserAvatar() { return userAvatar; }
                public String getUserName() { return userName; }
                public long getAddTime() { return addTime; }
                public String getShowContent() { return showContent; }
                public String getVideoUrl() { return videoUrl; }
                public List<CommentBean> getComment() { return comment; }
                public int getShowLocation() { return showLocation; }
                public String getLocationName() { return locationName; }
                public String getDistance() { return distance; }
                public int getIsTop() { return isTop; }

                /**
                 * Nesting stops here at two levels, because ChildrenBeanX has no children field
                 * and so cannot hold replies of its own.
                 */
                public static class CommentBean {
                    private List<ChildrenBeanX> children;
                    private String showComment;
                    private String userName;

                    public List<ChildrenBeanX> getChildren() { return children; }
                    public String getShowComment() { return showComment; }
                    public String getUserName() { return userName; }

                    public static class ChildrenBeanX {
                        private String showComment;
                        private String userName;

                        public String getShowComment() { return showComment; }
                        public String getUserName() { return userName; }
                    }
                }
            }
        }
    }
}
