/*
 * Maps the contact search reply, which returns three separate lists in res: followers, follows and
 * friends. Each list has its own element class with the same three fields, userID, userName and
 * userAvatar. The classes share no type, so code that merges them must copy fields one list at a
 * time. MySearchMailBean has the same three fields with setters, which fits such a merge.
 */
package com.evrilix.smallnail.bean.news;

import java.util.List;

public class SearchMailBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private List<FollowersBean> followers;
        private List<FollowsBean> follows;
        /**
         * Any of the three lists is null rather than empty when its key is absent, so each needs
         * its own null check before iteration.
         */
        private List<FriendsBean> friends;

        public List<FollowersBean> getFollowers() { return followers; }
        public List<FollowsBean> getFollows() { return follows; }
        public List<FriendsBean> getFriends() { return friends; }

        public static class FollowersBean {
            private int userID;
            private String userName;
            private String userAvatar;

            public int getUserID() { return userID; }
            public String getUserName() { return userName; }
            public String getUserAvatar() { return userAvatar; }
        }

        public static class FollowsBean {
            private int userID;
            private String userName;
            private String userAvatar;

            public int getUserID() { return userID; }
            public String getUserName() { return userName; }
            public String getUserAvatar() { return userAvatar; }
        }

        public static class FriendsBean {
            private int userID;
            private String userName;
            private String userAvatar;

            public int getUserID() { return userID; }
            public String getUserName() { return userName; }
            public String getUserAvatar() { return userAvatar; }
        }
    }
}
