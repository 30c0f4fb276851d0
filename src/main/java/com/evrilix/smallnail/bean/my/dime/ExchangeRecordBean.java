/*
 * Maps one paged reply of exchanged coupons. After the outer status and msg, res holds page
 * numbers and a data list. Each entry carries its own status, an id, a coupon number and a nested
 * coupon description. Values arrive only by reflection, since no setters exist.
 */
package com.evrilix.smallnail.bean.my.dime;

import java.util.List;

public class ExchangeRecordBean {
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
             * This is an int and is separate from the String status of the whole reply, so the two
             * are not interchangeable.
             */
            private int status;
            private int couponDataID;
            private CouponInfoBean couponInfo;
            private String couponNo;

            public int getStatus() { return status; }
            public int getCouponDataID() { return couponDataID; }
            public CouponInfoBean getCouponInfo() { return couponInfo; }
            public String getCouponNo() { return couponNo; }

            public static class CouponInfoBean {
                private String name;
                /**
                 * Prices are kept as text, so any arithmetic needs a parse first.
                 */
                private String price;
                private String usePrice;

                public String getName() { return name; }
                public String getPrice() { return price; }
                public String getUsePrice() { return usePrice; }
            }
        }
    }
}
