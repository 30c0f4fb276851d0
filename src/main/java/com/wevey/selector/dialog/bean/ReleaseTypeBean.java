/*
 * Holds a response made of a status, a message and a list of circle entries, each with an int
 * data_id and a display name. The fields have no setters and are filled by Gson during parsing;
 * DialogCircleType reads the entries.
 */
package com.wevey.selector.dialog.bean;

import java.util.List;

/**
 * 动态分类（圈子）接口返回，由 Gson 解析
 */
public class ReleaseTypeBean {

    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResBean> getRes() {
        return res;
    }

    public static class ResBean {

        /**
         * Gson matches fields to response keys by name, so renaming this field stops it from being
         * filled.
         */
        private int data_id;
        private String typeName;

        public int getData_id() {
            return data_id;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
