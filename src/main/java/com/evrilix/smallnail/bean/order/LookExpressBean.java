/*
 * Maps a shipment tracking reply. res holds the list of tracking steps, each a context text and a
 * time string, plus ischeck, which stays text and is not parsed into a flag here.
 */
package com.evrilix.smallnail.bean.order;

import java.util.List;

public class LookExpressBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private List<DataBean> data;
        private String ischeck;

        public List<DataBean> getData() { return data; }
        public String getIscheck() { return ischeck; }

        public static class DataBean {
            private String context;
            private String time;

            public String getContext() { return context; }
            public String getTime() { return time; }
        }
    }
}
