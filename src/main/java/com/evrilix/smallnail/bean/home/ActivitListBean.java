/*
 * Holds a status, a msg and a res wrapping a data list of entries that carry only a dataID and a
 * title. getData returns the list field itself, so changes to it show in this object, and it is
 * null when unset.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class ActivitListBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private int dataID;
            private String title;

            public int getDataID() { return dataID; }
            public String getTitle() { return title; }
        }
    }
}
