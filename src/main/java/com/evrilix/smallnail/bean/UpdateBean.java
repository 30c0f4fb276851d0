/*
 * Holds an update check result: a status string, and a res holding updateRate plus an android
 * entry with versionNo, description and downloadUrl. versionNo is a String, so comparing versions
 * is left to the caller, and no setters exist.
 */
package com.evrilix.smallnail.bean;

public class UpdateBean {
    private String status;
    private ResBean res;

    public String getStatus() { return status; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private int updateRate;
        private AndroidBean android;

        public int getUpdateRate() { return updateRate; }
        public AndroidBean getAndroid() { return android; }

        public static class AndroidBean {
            private String versionNo;
            private String description;
            private String downloadUrl;

            public String getVersionNo() { return versionNo; }
            public String getDescription() { return description; }
            public String getDownloadUrl() { return downloadUrl; }
        }
    }
}
