/*
 * Holds a status, a msg and a list of entries, each pairing a professionName with a boolean type.
 * Both entry fields have setters, so entries can be built or edited by hand as well as filled from
 * outside, and type starts false.
 */
package com.evrilix.smallnail.bean.editdata;

import java.util.List;

public class PerfectDataBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean {
        private String professionName;
        private boolean type;

        public String getProfessionName() { return professionName; }
        public void setProfessionName(String professionName) { this.professionName = professionName; }
        public boolean getType() { return type; }
        public void setType(boolean type) { this.type = type; }
    }
}
