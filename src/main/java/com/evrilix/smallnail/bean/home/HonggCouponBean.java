/*
 * Holds one page of entries: current_page and last_page sit around a data list. Each item carries
 * a status, price and usePrice as strings, start and end times as longs, a hasGot flag and a
 * dataID.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class HonggCouponBean {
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
            private int status;
            private long endTime;
            private int hasGot;
            /**
             * price and usePrice are Strings, so any arithmetic on them needs parsing first.
             */
            private String price;
            private long startTime;
            private String usePrice;
            private int dataID;

            public int getStatus() { return status; }
            public long getEndTime() { return endTime; }
            public int getHasGot() { return hasGot; }
            /**
             * This is the only setter in the class, so hasGot is the one field that can be changed
             * on an existing entry.
             */
            public void setHasGot(int hasGot) { this.hasGot = hasGot; }
            public String getPrice() { return price; }
            public long getStartTime() { return startTime; }
            public String getUsePrice() { return usePrice; }
            public int getDataID() { return dataID; }
        }
    }
}
