/*
 * Maps the detail reply for a single topic. Its res is one object with the same fields as an entry
 * in the topic list, plus hasLiked. Values arrive only by reflection, so absent keys stay null or
 * zero.
 */
package com.evrilix.smallnail.bean.my.topic;

public class TopicDetailsBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private int topicID;
        private String topic;
        private String topicImage;
        private int useCount;
        private int viewNum;
        private int hasLiked;

        public int getTopicID() { return topicID; }
        public String getTopic() { return topic; }
        public String getTopicImage() { return topicImage; }
        public int getUseCount() { return useCount; }
        public int getViewNum() { return viewNum; }
        public int getHasLiked() { return hasLiked; }
    }
}
