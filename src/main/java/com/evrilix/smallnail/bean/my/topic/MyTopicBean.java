/*
 * Maps a reply whose res is a plain list of topics rather than a paged object, so it carries no
 * current_page or last_page. Each entry gives the topic text, its image, use and view counts, and
 * its id.
 */
package com.evrilix.smallnail.bean.my.topic;

import java.util.List;

public class MyTopicBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean {
        private String topic;
        private String topicImage;
        private int useCount;
        private int viewNum;
        private int topicID;

        public String getTopic() { return topic; }
        public String getTopicImage() { return topicImage; }
        public int getUseCount() { return useCount; }
        public int getViewNum() { return viewNum; }
        public int getTopicID() { return topicID; }
    }
}
