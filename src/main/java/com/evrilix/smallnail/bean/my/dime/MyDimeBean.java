/*
 * Maps the reply that feeds a coin page in one call. Its res bundles the user's coin total, a list
 * of sign records and a coupon template list. Each level is a nested static class filled by
 * reflection, since none has setters, so a missing key leaves its field null or zero.
 */
package com.evrilix.smallnail.bean.my.dime;

import java.util.List;

public class MyDimeBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private DingCoinInfoBean dingCoinInfo;
        /**
         * Each record holds only a date string, in whatever format the server sends.
         */
        private List<SignRecordBean> signRecord;
        private SystemCouponTplBean systemCouponTpl;

        public DingCoinInfoBean getDingCoinInfo() { return dingCoinInfo; }
        public List<SignRecordBean> getSignRecord() { return signRecord; }
        public SystemCouponTplBean getSystemCouponTpl() { return systemCouponTpl; }

        public static class SignRecordBean {
            private String date;

            public String getDate() { return date; }
        }

        public static class SystemCouponTplBean {
            private List<DataBean> data;

            public List<DataBean> getData() { return data; }

            public static class DataBean {
                private int dingCoinNum;
                /**
                 * startTime and endTime are raw longs, and this class fixes no unit for them.
                 */
                private long endTime;
                /**
                 * hasGot is an int rather than a boolean, so callers compare it to a number.
                 */
                private int hasGot;
                private String name;
                private String price;
                private long startTime;
                private String usePrice;
                private int dataID;

                public int getDingCoinNum() { return dingCoinNum; }
                public long getEndTime() { return endTime; }
                public int getHasGot() { return hasGot; }
                public String getName() { return name; }
                public String getPrice() { return price; }
                public long getStartTime() { return startTime; }
                public String getUsePrice() { return usePrice; }
                public int getDataID() { return dataID; }
            }
        }

        public static class DingCoinInfoBean {
            private int coinNum;

            public int getCoinNum() { return coinNum; }
        }
    }
}
