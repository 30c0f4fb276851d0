/*
 * Holds one user's profile summary. It has a birth date split into three ints, gender as an int, a
 * name, an avatar, a profession, several counts, a single-int coin block, a list of followed
 * circles and a list of check entries keyed by string. All values are read-only once filled.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class MyInfoBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        /**
         * The birth date is three separate ints, and any part left unfilled reads 0. No calendar
         * check is made, so a year, month and day of 2021, 2, 30 are held as given.
         */
        private int birthDay;
        private int birthMonth;
        private int birthYear;
        private int couponCount;
        private DingCoinInfoBean dingCoinInfo;
        private int followCount;
        private List<FollowedCirclesBean> followedCircles;
        private int followerCount;
        private int friendsCount;
        private int hasSigned;
        private int momentCount;
        /**
         * mySonsCount is a String while the other counts are ints. It must be parsed before any
         * arithmetic and is null when absent.
         */
        private String mySonsCount;
        /**
         * orderCount holds boxed Integers. A null element throws NullPointerException when unboxed
         * into an int, and since the list carries no labels, entries can only be told apart by
         * position.
         */
        private List<Integer> orderCount;
        /**
         * The check entries are a List, not a Map. Finding one by key means scanning the list, and
         * two entries with the same key are both kept.
         */
        private List<PositionTypeCheckInfoBean> positionTypeCheckInfo;
        private String professionName;
        private String userAvatar;
        private int userGender;
        private String userName;

        public int getBirthDay() { return birthDay; }
        public int getBirthMonth() { return birthMonth; }
        public int getBirthYear() { return birthYear; }
        public int getCouponCount() { return couponCount; }
        public DingCoinInfoBean getDingCoinInfo() { return dingCoinInfo; }
        public int getFollowCount() { return followCount; }
        public List<FollowedCirclesBean> getFollowedCircles() { return followedCircles; }
        public int getFollowerCount() { return followerCount; }
        public int getFriendsCount() { return friendsCount; }
        public int getHasSigned() { return hasSigned; }
        public int getMomentCount() { return momentCount; }
        public String getMySonsCount() { return mySonsCount; }
        public List<Integer> getOrderCount() { return orderCount; }
        public List<PositionTypeCheckInfoBean> getPositionTypeCheckInfo() { return positionTypeCheckInfo; }
        public String getProfessionName() { return professionName; }
        public String getUserAvatar() { return userAvatar; }
        public int getUserGender() { return userGender; }
        public String getUserName() { return userName; }

        public static class FollowedCirclesBean {
            private String imgUrl;
            private String typeName;
            private int circleID;

            public String getImgUrl() { return imgUrl; }
            public String getTypeName() { return typeName; }
            public int getCircleID() { return circleID; }
        }

        public static class PositionTypeCheckInfoBean {
            private int hasChecked;
            private String key;

            public int getHasChecked() { return hasChecked; }
            public String getKey() { return key; }
        }

        /**
         * getDingCoinInfo() is null when no coin block was filled, so check it before calling
         * getCoinNum() on it.
         */
        public static class DingCoinInfoBean {
            private int coinNum;

            public int getCoinNum() { return coinNum; }
        }
    }
}
