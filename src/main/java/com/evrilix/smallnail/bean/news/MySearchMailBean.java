/*
 * Unlike the reply beans, this one has setters, so client code can build instances itself. It
 * carries no status or msg.
 */
package com.evrilix.smallnail.bean.news;

/** 通讯录搜索用的用户（好友、关注、粉丝合并后） */
public class MySearchMailBean {
    private String userAvatar;
    private int userID;
    private String userName;

    public String getUserAvatar() { return userAvatar; }
    public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }
    public int getUserID() { return userID; }
    public void setUserID(int userID) { this.userID = userID; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
}
