/*
 * Holds a list of coupons under res.allCoupons, with no page counters. Each coupon has its own int
 * status, a coupon number, start and expiry longs, two int IDs and a nested block of a name and
 * two price strings.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class MyCouponBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private List<AllCouponsBean> allCoupons;

        public List<AllCouponsBean> getAllCoupons() { return allCoupons; }

        public static class AllCouponsBean {
            /**
             * This int status is separate from the envelope's String status of the same name.
             * getStatus() on MyCouponBean returns the String, while
             * getRes().getAllCoupons().get(i).getStatus() returns this int.
             */
            private int status;
            private CouponInfoBean couponInfo;
            private String couponNo;
            private long expireTime;
            private long startTime;
            /**
             * couponID and id are two distinct ints, and nothing here relates one to the other.
             */
            private int couponID;
            private int id;

            public int getStatus() { return status; }
            public CouponInfoBean getCouponInfo() { return couponInfo; }
            public String getCouponNo() { return couponNo; }
            public long getExpireTime() { return expireTime; }
            public long getStartTime() { return startTime; }
            public int getCouponID() { return couponID; }
            public int getId() { return id; }

            public static class CouponInfoBean {
                private String name;
                private String price;
                /**
                 * usePrice and price are both unparsed Strings. Compare them only after parsing,
                 * because as Strings "10".compareTo("9") is negative.
                 */
                private String usePrice;

                public String getName() { return name; }
                public String getPrice() { return price; }
                public String getUsePrice() { return usePrice; }
            }
        }
    }
}
