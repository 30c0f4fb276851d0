/*
 * Holds a paged list of posts. Each post has author fields, text, images, a video URL string,
 * place names, coordinates, counts, follow and like ints, and comments two levels deep.
 * followStatus, hasLiked and likeCount have setters, so one entry can be updated in place, and
 * every other field is read-only once filled. Absent numbers read 0, and absent objects and lists
 * read null.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class MyDynamicBean {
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
             * addTime is an int here, unlike the long addTime in the other beans, so it tops out
             * at 2147483647.
             */
            private int addTime;
            private String areaName;
            private String cityName;
            private List<CommentBean> comment;
            private int commentCount;
            private String distance;
            private int followStatus;
            private int hasLiked;
            /**
             * getImageUrls hands out the stored list rather than a copy, so changes a caller makes
             * to it show in the bean.
             */
            private List<String> imageUrls;
            private int isTop;
            private int likeCount;
            private String locationName;
            /**
             * momentAuth is an int with no range kept here.
             */
            private int momentAuth;
            private int momentID;
            /**
             * Latitude and longitude are doubles that default to 0.0 when not filled. That default
             * cannot be told apart from a real point at 0, 0.
             */
            private double momentLatitude;
            private double momentLongitude;
            private String provinceName;
            private String showContent;
            /**
             * showLocation is an int held beside locationName and the province, city and area
             * names. Nothing here links its value to whether those names are filled.
             */
            private int showLocation;
            private String userAvatar;
            private int userID;
            private String userName;
            private String videoUrl;

            public int getAddTime() { return addTime; }
            public String getAreaName() { return areaName; }
            public String getCityName() { return cityName; }
            public List<CommentBean> getComment() { return comment; }
            public int getCommentCount() { return commentCount; }
            public String getDistance() { return distance; }
            public int getFollowStatus() { return followStatus; }
            /**
             * Each of the three setters changes one field only. After setHasLiked(1), likeCount
             * stays at, say, 3 until setLikeCount(4) is called, and setFollowStatus touches
             * neither of them.
             */
            public void setFollowStatus(int followStatus) { this.followStatus = followStatus; }
            public int getHasLiked() { return hasLiked; }
            public void setHasLiked(int hasLiked) { this.hasLiked = hasLiked; }
            public List<String> getImageUrls() { return imageUrls; }
            public int getIsTop() { return isTop; }
            public int getLikeCount() { return likeCount; }
            public void setLikeCount(int likeCount) { this.likeCount = likeCount; }
            public String getLocationName() { return locationName; }
            public int getMomentAuth() { return momentAuth; }
            public int getMomentID() { return momentID; }
            public double getMomentLatitude() { return momentLatitude; }
            public double getMomentLongitude() { return momentLongitude; }
            public String getProvinceName() { return provinceName; }
            public String getShowContent() { return showContent; }
            public int getShowLocation() { return showLocation; }
            public String getUserAvatar() { return userAvatar; }
            public int getUserID() { return userID; }
            public String getUserName() { return userName; }
            public String getVideoUrl() { return videoUrl; }

            /**
             * CommentBean and ChildrenBeanX mirror the ones in PagerPersonBean but are separate
             * types, so a list of one cannot be assigned to a variable of the other.
             */
            public static class CommentBean {
                private List<ChildrenBeanX> children;
                private String showComment;
                private String userName;

                public List<ChildrenBeanX> getChildren() { return children; }
                public String getShowComment() { return showComment; }
                public String getUserName() { return userName; }

                /**
                 * ChildrenBeanX has no children list, so replies stop one level below a top-level
                 * comment.
                 */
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
