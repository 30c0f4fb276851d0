/*
 * Holds a status, a message and a list of saved addresses. Each address has names and IDs for
 * province, city and area, a street address, a consignee, a mobile string and an int default
 * marker.
 */
package com.evrilix.smallnail.bean.my;

import java.io.Serializable;
import java.util.List;

public class RectivingAddressBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    /**
     * Only ResBean is Serializable, not the outer class. No serialVersionUID is declared, so the
     * JVM derives one from the class shape, and adding, removing or retyping a field makes earlier
     * serialized copies fail to read.
     */
    public static class ResBean implements Serializable {
        private String address;
        private int addressID;
        private String area;
        /**
         * The region IDs are Strings while addressID is an int, so compare the IDs with equals,
         * not ==.
         */
        private String areaID;
        private String city;
        private String cityID;
        private String consignee;
        /**
         * isDefault is a plain int. Nothing here stops several entries in the list from holding
         * the same value.
         */
        private int isDefault;
        private String mobile;
        private String province;
        private String provinceID;

        public String getAddress() { return address; }
        public int getAddressID() { return addressID; }
        public String getArea() { return area; }
        public String getAreaID() { return areaID; }
        public String getCity() { return city; }
        public String getCityID() { return cityID; }
        public String getConsignee() { return consignee; }
        public int getIsDefault() { return isDefault; }
        public String getMobile() { return mobile; }
        public String getProvince() { return province; }
        public String getProvinceID() { return provinceID; }
    }
}
