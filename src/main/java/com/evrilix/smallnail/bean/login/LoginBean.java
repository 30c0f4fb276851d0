/*
 * Holds a login result: an int status, a msg and a res carrying a userToken, two ids, a phone, a
 * name, an avatar and lastLogin.
 */
package com.evrilix.smallnail.bean.login;

public class LoginBean {
    /**
     * status is an int here, unlike the String status of SmsCodeBean and the other result classes
     * shown, so comparisons must use numbers.
     */
    private int status;
    private String msg;
    private ResBean res;

    public int getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private String userToken;
        /**
         * data_en_id is a String and data_id is an int, and they are kept as separate fields.
         */
        private String data_en_id;
        private String userPhone;
        private int data_id;
        private String userName;
        private String userAvatar;
        private String lastLogin;

        public String getUserToken() { return userToken; }
        public String getData_en_id() { return data_en_id; }
        public String getUserPhone() { return userPhone; }
        public int getData_id() { return data_id; }
        public String getUserName() { return userName; }
        public String getUserAvatar() { return userAvatar; }
        public String getLastLogin() { return lastLogin; }
    }
}
