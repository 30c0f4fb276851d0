/*
 * Maps one paged reply of coin records: status and msg describe the reply, and res holds the page
 * numbers and the list of entries. There are no setters or constructors, so values can only arrive
 * by reflection, the way a JSON parser fills fields.
 */
package com.evrilix.smallnail.bean.my.dime;

import java.util.List;

public class DimeRecordBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        /**
         * current_page and last_page together tell a caller whether more pages follow.
         */
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() { return current_page; }
        public int getLast_page() { return last_page; }
        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private String showTypeName;
            private long addTime;
            private int incOrDec;
            private int coinNum;

            public String getShowTypeName() { return showTypeName; }
            public long getAddTime() { return addTime; }
            public int getIncOrDec() { return incOrDec; }
            public int getCoinNum() { return coinNum; }
        }
    }
}
