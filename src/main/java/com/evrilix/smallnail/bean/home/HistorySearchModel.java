/*
 * Holds one string, content, which its getter and setter read and write.
 */
package com.evrilix.smallnail.bean.home;

/** 本地搜索历史的一条记录 */
public class HistorySearchModel {
    private String content;

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
