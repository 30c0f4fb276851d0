/*
 * Holds one page of entries: current_page and last_page sit around a data list of items with a
 * name, an address, a cover image, a distance, like state and a dataID. No setters exist, so a
 * changed like state cannot be written into an entry.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class NightTideListBean {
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
            private String address;
            private String coverImage;
            /**
             * distance is a String, not a number, so sorting or comparing by it needs parsing.
             */
            private String distance;
            private int hasLiked;
            private int likeCount;
            private String name;
            private int dataID;

            public String getAddress() { return address; }
            public String getCoverImage() { return coverImage; }
            public String getDistance() { return distance; }
            public int getHasLiked() { return hasLiked; }
            public int getLikeCount() { return likeCount; }
            public String getName() { return name; }
            public int getDataID() { return dataID; }
        }
    }
}
