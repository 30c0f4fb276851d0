/*
 * Maps the reply to a payment request. res holds an ali value as one string and a wechat object
 * with separate parameters, each kept as a string.
 */
package com.evrilix.smallnail.bean.shop;

import com.google.gson.annotations.SerializedName;

public class OrderBuyBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private String ali;
        private WechatBean wechat;

        public String getAli() { return ali; }
        public WechatBean getWechat() { return wechat; }

        public static class WechatBean {
            private String appid;
            private String noncestr;
            /**
             * package is a Java keyword, so the field is named packageX and this annotation maps
             * it to the JSON key package. Without the annotation the field would stay null.
             */
            @SerializedName("package")
            private String packageX;
            private String partnerid;
            private String prepayid;
            private String sign;
            private String timestamp;

            public String getAppid() { return appid; }
            public String getNoncestr() { return noncestr; }
            public String getPackageX() { return packageX; }
            public String getPartnerid() { return partnerid; }
            public String getPrepayid() { return prepayid; }
            public String getSign() { return sign; }
            public String getTimestamp() { return timestamp; }
        }
    }
}
