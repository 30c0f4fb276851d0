/*
 * Holds a status, a msg and a list of hobby entries, each with an id, a name, an image and a type
 * flag. type is the only field with a setter, and getRes hands back the list field itself, so a
 * caller can mark entries in place.
 */
package com.evrilix.smallnail.bean.editdata;

import java.util.List;

public class HobbyBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean {
        private int data_id;
        private String hobbyName;
        private String hobbyImage;
        private boolean type;

        public int getData_id() { return data_id; }
        public String getHobbyName() { return hobbyName; }
        public String getHobbyImage() { return hobbyImage; }
        public boolean getType() { return type; }
        public void setType(boolean type) { this.type = type; }
    }
}
