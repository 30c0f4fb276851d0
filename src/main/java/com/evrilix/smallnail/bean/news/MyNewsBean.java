/*
 * Maps a list of message categories, one entry per category with its name, latest text, a raw long
 * time and an unread count. res is a bare list, so there is no paging.
 */
package com.evrilix.smallnail.bean.news;

import java.util.List;

public class MyNewsBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean {
        private String typeName;
        private String showText;
        private long showTime;
        private int unreadCount;

        public String getTypeName() { return typeName; }
        public String getShowText() { return showText; }
        public long getShowTime() { return showTime; }
        public int getUnreadCount() { return unreadCount; }
    }
}
