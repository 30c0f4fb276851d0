/*
 * Holds a status, a msg and a res with a data list of users. Each user carries an id, a name, an
 * avatar, followStatus, momentSumCount and a momentList whose items hold only imageUrls.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class DesignListBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private List<DataBean> data;

        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private int userID;
            private String userName;
            private String userAvatar;
            /**
             * This is the only field with a setter, so a follow change can be written back into
             * the shown entry without rebuilding the list.
             */
            private int followStatus;
            /**
             * The count is kept apart from momentList and never computed from it, so it may differ
             * from momentList.size().
             */
            private int momentSumCount;
            private List<MomentListBean> momentList;

            public int getUserID() { return userID; }
            public String getUserName() { return userName; }
            public String getUserAvatar() { return userAvatar; }
            public int getFollowStatus() { return followStatus; }
            public void setFollowStatus(int followStatus) { this.followStatus = followStatus; }
            public int getMomentSumCount() { return momentSumCount; }
            public List<MomentListBean> getMomentList() { return momentList; }

            public static class MomentListBean {
                private List<String> imageUrls;

                public List<String> getImageUrls() { return imageUrls; }
            }
        }
    }
}
