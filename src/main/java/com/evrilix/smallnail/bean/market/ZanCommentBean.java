/*
 * Holds only a status string and a message, with no result payload.
 */
package com.evrilix.smallnail.bean.market;

public class ZanCommentBean {
    private String status;
    private String msg;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
}
