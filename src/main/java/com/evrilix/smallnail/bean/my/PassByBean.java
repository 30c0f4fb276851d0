/*
 * Holds a paged list of viewer entries, each with the viewer's ID, name and avatar, a long
 * viewTime and a follow int. The page counters sit beside the list.
 */
package com.evrilix.smallnail.bean.my;

import java.util.List;

public class PassByBean {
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
            private int viewerUserID;
            private String viewerUserAvatar;
            private String viewerUserName;
            /**
             * viewTime is a long returned exactly as filled. No unit is applied here, and it reads
             * 0 when absent.
             */
            private long viewTime;
            /**
             * followStatus has no setter, so an entry's value can only change by filling the
             * object again.
             */
            private int followStatus;

            public int getViewerUserID() { return viewerUserID; }
            public String getViewerUserAvatar() { return viewerUserAvatar; }
            public String getViewerUserName() { return viewerUserName; }
            public long getViewTime() { return viewTime; }
            public int getFollowStatus() { return followStatus; }
        }
    }
}
