/*
 * Holds a status, a message and a plain String res, rather than the nested object or list the
 * other beans use.
 */
package com.evrilix.smallnail.bean.my;

public class NewsShareBean {
    private String status;
    private String msg;
    private String res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public String getRes() { return res; }
}
