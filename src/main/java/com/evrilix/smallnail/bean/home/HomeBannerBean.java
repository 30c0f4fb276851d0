/*
 * Holds a status, a msg and a res listing banner groups keyed by an int momentType. Each group has
 * a list of banners, and each banner gives an image, an int link type and a link string.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class HomeBannerBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private List<MomentTypeBannersBean> momentTypeBanners;

        public List<MomentTypeBannersBean> getMomentTypeBanners() { return momentTypeBanners; }

        public static class MomentTypeBannersBean {
            /**
             * Groups are told apart only by this int, and nothing here stops two groups from
             * sharing a value.
             */
            private int momentType;
            private List<BannersBean> banners;

            public int getMomentType() { return momentType; }
            public List<BannersBean> getBanners() { return banners; }

            public static class BannersBean {
                private String bannerImage;
                /**
                 * A plain int with no range enforced here, and 0 when unset.
                 */
                private int bannerLinkType;
                private String bannerLink;

                public String getBannerImage() { return bannerImage; }
                public int getBannerLinkType() { return bannerLinkType; }
                public String getBannerLink() { return bannerLink; }
            }
        }
    }
}
