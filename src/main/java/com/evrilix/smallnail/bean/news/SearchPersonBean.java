/*
 * Maps a user search reply whose res is a bare list of users, each with an avatar, name and id. An
 * empty result is an empty list, while a missing res key leaves it null.
 */
package com.evrilix.smallnail.bean.news;

import java.util.List;

public class SearchPersonBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean {
        private String userAvatar;
        private String userName;
        private int userID;

        public String getUserAvatar() { return userAvatar; }
        public String getUserName() { return userName; }
        public int getUserID() { return userID; }
    }
}
