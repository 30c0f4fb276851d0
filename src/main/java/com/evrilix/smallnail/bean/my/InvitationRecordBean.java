/*
 * Holds a status, a message and an unpaged list of user entries, each with an ID, a name, an
 * avatar, distance text and a follow int.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class InvitationRecordBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    /**
     * This has the same fields as FollowsListBean's DataBean, minus hasFollowed, yet it is a
     * distinct type. One cannot be passed where the other is expected.
     */
    public static class ResBean {
        private String distance;
        private int followStatus;
        private String userAvatar;
        private String userName;
        private int userID;

        public String getDistance() { return distance; }
        public int getFollowStatus() { return followStatus; }
        public String getUserAvatar() { return userAvatar; }
        public String getUserName() { return userName; }
        public int getUserID() { return userID; }
    }
}
