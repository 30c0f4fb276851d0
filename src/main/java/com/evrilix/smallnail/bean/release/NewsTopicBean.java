/*
 * Maps a reply whose res is a bare list of topics, each holding only its topic text, with no id or
 * counts.
 */
package com.evrilix.smallnail.bean.release;

import java.util.List;

public class NewsTopicBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean {
        private String topic;

        public String getTopic() { return topic; }
    }
}
