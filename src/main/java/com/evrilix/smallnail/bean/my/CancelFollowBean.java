/*
 * Holds just a status string and a message; it carries no result data.
 */
package com.evrilix.smallnail.bean.my;

public class CancelFollowBean {
    private String status;
    private String msg;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
}
