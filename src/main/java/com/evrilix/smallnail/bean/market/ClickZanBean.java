/*
 * Holds a status, a msg and a res whose only value is nowStatus, an int read as given with no
 * setter.
 */
package com.evrilix.smallnail.bean.market;

public class ClickZanBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private int nowStatus;

        public int getNowStatus() { return nowStatus; }
    }
}
