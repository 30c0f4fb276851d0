/*
 * Holds a status, a message and an unpaged list of users, each with an int ID, a name and an
 * avatar string.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class BlacklistBean {
    private String status;
    private String msg;
    /**
     * res is the list itself, not a page object, so no page counters come with it. It is null if
     * never filled.
     */
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean {
        private int userID;
        private String userName;
        private String userAvatar;

        public int getUserID() { return userID; }
        public String getUserName() { return userName; }
        public String getUserAvatar() { return userAvatar; }
    }
}
