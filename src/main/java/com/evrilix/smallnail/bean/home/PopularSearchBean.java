/*
 * Holds a status, a msg and a res that is a bare list of strings, which is null when unset.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class PopularSearchBean {
    private String status;
    private String msg;
    private List<String> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<String> getRes() { return res; }
}
