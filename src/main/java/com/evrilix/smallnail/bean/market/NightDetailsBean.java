/*
 * Holds one response as a status string, a message and one nested record with an address, a name,
 * a cover image string and like and comment counts. Every field is private and has a getter but no
 * setter, so values can only be filled by writing the fields directly, as reflection does.
 */
package com.evrilix.smallnail.bean.market;

public class NightDetailsBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    /**
     * An unfilled record leaves getRes() null, and inside it the Strings read null and the ints
     * read 0.
     */
    public static class ResBean {
        private String address;
        private int commentCount;
        private String coverImage;
        private int dataID;
        private int hasLiked;
        private int likeCount;
        private String name;

        public String getAddress() { return address; }
        public int getCommentCount() { return commentCount; }
        public String getCoverImage() { return coverImage; }
        public int getDataID() { return dataID; }
        public int getHasLiked() { return hasLiked; }
        public int getLikeCount() { return likeCount; }
        public String getName() { return name; }
    }
}
