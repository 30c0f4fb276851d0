/*
 * Plain holder of contact fields with getters and setters. Every field is a String, distance
 * included, so any numeric use has to parse it.
 */
package com.evrilix.smallnail.bean;

/** 通讯录联系人，indexTag 为拼音首字母（A-Z / #） */
public class ContactModel {
    /**
     * Kept as received; no unit or formatting is applied here.
     */
    private String distance;
    private String name;
    private String userAvatar;
    /**
     * Stored as a String identifier; no check is made here.
     */
    private String friendUserID;
    private String indexTag;

    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getUserAvatar() { return userAvatar; }
    public void setUserAvatar(String userAvatar) { this.userAvatar = userAvatar; }
    public String getFriendUserID() { return friendUserID; }
    public void setFriendUserID(String friendUserID) { this.friendUserID = friendUserID; }
    public String getIndexTag() { return indexTag; }
    public void setIndexTag(String indexTag) { this.indexTag = indexTag; }
}
