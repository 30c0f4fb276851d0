/*
 * Holds one detailed record in res: author fields, text, an image list and a video URL, place
 * names and coordinates, like and follow state, counts and a comment list. Each CommentBean has a
 * children list of ChildrenBean replies, which have no children of their own, so nesting is two
 * levels. Unlike the reply classes in the other files shown, this ChildrenBean has no applyInfo
 * field, and no setters exist.
 */
package com.evrilix.smallnail.bean.market;

import java.util.List;

public class DynamicDetailsBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private long addTime;
        private String areaName;
        private String cityName;
        /**
         * A List despite the singular name, and null when unset.
         */
        private List<CommentBean> comment;
        /**
         * Not computed from comment, so the count and the list can disagree.
         */
        private int commentCount;
        private String distance;
        private int followStatus;
        private int hasLiked;
        /**
         * imageUrls and videoUrl are independent, and nothing here requires either one to be set.
         */
        private List<String> imageUrls;
        private int likeCount;
        private String locationName;
        /**
         * These doubles default to 0.0 when unset, which reads the same as a real point at
         * latitude 0, longitude 0. Nothing here marks them as absent.
         */
        private double momentLatitude;
        private double momentLongitude;
        /**
         * momentTypeImgUrl and momentTypeName describe the record's type only by an image and a
         * label; no type id is kept.
         */
        private String momentTypeImgUrl;
        private String momentTypeName;
        /**
         * The place names are separate strings, and nothing joins them or checks them against each
         * other.
         */
        private String provinceName;
        private String showContent;
        /**
         * A plain int with no range enforced here; locationName and the coordinates are stored
         * whatever its value.
         */
        private int showLocation;
        private String userAvatar;
        private int userID;
        private String userName;
        private String videoUrl;

        public long getAddTime() { return addTime; }
        public String getAreaName() { return areaName; }
        public String getCityName() { return cityName; }
        public List<CommentBean> getComment() { return comment; }
        public int getCommentCount() { return commentCount; }
        public String getDistance() { return distance; }
        public int getFollowStatus() { return followStatus; }
        public int getHasLiked() { return hasLiked; }
        public List<String> getImageUrls() { return imageUrls; }
        public int getLikeCount() { return likeCount; }
        public String getLocationName() { return locationName; }
        public double getMomentLatitude() { return momentLatitude; }
        public double getMomentLongitude() { return momentLongitude; }
        public String getMomentTypeImgUrl() { return momentTypeImgUrl; }
        public String getMomentTypeName() { return momentTypeName; }
        public String getProvinceName() { return provinceName; }
        public String getShowContent() { return showContent; }
        public int getShowLocation() { return showLocation; }
        public String getUserAvatar() { return userAvatar; }
        public int getUserID() { return userID; }
        public String getUserName() { return userName; }
        public String getVideoUrl() { return videoUrl; }

        public static class CommentBean {
            /**
             * A long value with no unit fixed by this class, and 0 when unset.
             */
            private long addTime;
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

            /**
             * Declares its fields in a different order from CommentBean. Access goes only through
             * getters, so the order changes nothing for callers.
             */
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
    }
}
