/*
 * Holds a status, a msg and a res that is a flat list of entries with artistID, artistName,
 * titleImage, likeCount and commentCount. No setters exist, and the counts are plain ints stored
 * as given.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class YirenListBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean {
        private String artistName;
        private int commentCount;
        private int likeCount;
        private String titleImage;
        private int artistID;

        public String getArtistName() { return artistName; }
        public int getCommentCount() { return commentCount; }
        public int getLikeCount() { return likeCount; }
        public String getTitleImage() { return titleImage; }
        public int getArtistID() { return artistID; }
    }
}
