/*
 * Holds only a string status and a msg, with no payload.
 */
package com.evrilix.smallnail.bean.login;

public class SmsCodeBean {
    private String status;
    private String msg;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
}
