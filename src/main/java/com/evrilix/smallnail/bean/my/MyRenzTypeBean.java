/*
 * Holds a status, a message and a list of string-key, int-value pairs.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class MyRenzTypeBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    /**
     * Pairs stay in list order and duplicate keys are not merged, so looking up a key means
     * scanning the list.
     */
    public static class ResBean {
        private String key;
        private int value;

        public String getKey() { return key; }
        public int getValue() { return value; }
    }
}
