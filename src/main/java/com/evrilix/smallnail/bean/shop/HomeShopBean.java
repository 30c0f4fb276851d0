/*
 * Maps one page of goods for a shop list. res gives page numbers and a data list, and each entry
 * holds a goods id, name, description, main image, price and market price.
 */
package com.evrilix.smallnail.bean.shop;

import java.util.List;

public class HomeShopBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private int current_page;
        private int last_page;
        private List<DataBean> data;

        public int getCurrent_page() { return current_page; }
        public int getLast_page() { return last_page; }
        public List<DataBean> getData() { return data; }

        public static class DataBean {
            private String goodsDes;
            private int goodsID;
            private String goodsMainImage;
            private String goodsName;
            /**
             * Both prices are strings as received, so to compare them, for example to show a
             * discount, parse each one first.
             */
            private String marketPrice;
            private String price;

            public String getGoodsDes() { return goodsDes; }
            public int getGoodsID() { return goodsID; }
            public String getGoodsMainImage() { return goodsMainImage; }
            public String getGoodsName() { return goodsName; }
            public String getMarketPrice() { return marketPrice; }
            public String getPrice() { return price; }
        }
    }
}
