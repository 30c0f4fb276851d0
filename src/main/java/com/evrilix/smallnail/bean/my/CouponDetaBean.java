/*
 * Holds the details of one coupon. These are a number string, start and expiry times as longs, an
 * info block with an int type, an int coin count, a name and a price, and a second block of
 * address, avatar, name and like fields. A caller reads through getRes() and then the nested
 * getters, and nothing can be set after filling.
 */
package com.evrilix.smallnail.bean.my;

public class CouponDetaBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private CouponInfoBean couponInfo;
        /**
         * couponNo is a String, so leading zeros or letters survive exactly as given.
         */
        private String couponNo;
        /**
         * Nothing checks that startTime is at most expireTime. Both read 0 when absent.
         */
        private long expireTime;
        private MoreInfoBean moreInfo;
        private long startTime;

        public CouponInfoBean getCouponInfo() { return couponInfo; }
        public String getCouponNo() { return couponNo; }
        public long getExpireTime() { return expireTime; }
        public MoreInfoBean getMoreInfo() { return moreInfo; }
        public long getStartTime() { return startTime; }

        public static class CouponInfoBean {
            private int couponType;
            private int dingCoinNum;
            private String name;
            /**
             * price is a String, not a number. A caller doing arithmetic must parse it and handle
             * a null or non-numeric value itself.
             */
            private String price;

            public int getCouponType() { return couponType; }
            public int getDingCoinNum() { return dingCoinNum; }
            public String getName() { return name; }
            public String getPrice() { return price; }
        }

        public static class MoreInfoBean {
            private String address;
            private String gysAvatar;
            private String gysName;
            /**
             * hasLiked and likeCount are independent ints with no setters in this class.
             */
            private int hasLiked;
            private int likeCount;

            public String getAddress() { return address; }
            public String getGysAvatar() { return gysAvatar; }
            public String getGysName() { return gysName; }
            public int getHasLiked() { return hasLiked; }
            public int getLikeCount() { return likeCount; }
        }
    }
}
