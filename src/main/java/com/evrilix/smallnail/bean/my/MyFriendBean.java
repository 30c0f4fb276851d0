/*
 * Holds a status, a message and a list of groups. Each group holds its own list of members, each
 * with a friend user ID, a name, an avatar and a distance string.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class MyFriendBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean {
        /**
         * Reaching every member takes two loops: one over res, then one over each member list.
         * Either list may be null if it was never filled.
         */
        private List<MemberBean> member;

        public List<MemberBean> getMember() { return member; }

        public static class MemberBean {
            private String distance;
            private int friendUserID;
            private String userAvatar;
            private String userName;

            public String getDistance() { return distance; }
            public int getFriendUserID() { return friendUserID; }
            public String getUserAvatar() { return userAvatar; }
            public String getUserName() { return userName; }
        }
    }
}
