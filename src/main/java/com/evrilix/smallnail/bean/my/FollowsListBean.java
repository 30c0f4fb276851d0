/*
 * Holds a paged list of users. The page object carries current_page, last_page and the data list,
 * and each entry has an ID, a name, an avatar, a distance string and two follow ints.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class FollowsListBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() { return current_page; }
        public int getLast_page() { return last_page; }
        public List<DataBean> getData() { return data; }

        public static class DataBean {
            /**
             * distance is kept as a String, so any unit or formatting stays exactly as received.
             */
            private String distance;
            /**
             * followStatus and hasFollowed are two separate ints. Nothing here keeps them
             * consistent with each other, and both read 0 when absent.
             */
            private int followStatus;
            private int hasFollowed;
            private String userAvatar;
            private int userID;
            private String userName;

            public String getDistance() { return distance; }
            public int getFollowStatus() { return followStatus; }
            public int getHasFollowed() { return hasFollowed; }
            public String getUserAvatar() { return userAvatar; }
            public int getUserID() { return userID; }
            public String getUserName() { return userName; }
        }
    }
}
