/*
 * Maps one page of a user's orders. res holds page numbers and a data list, and each order gives
 * its sub-order number, paid price, refund status, sub status and its goodsArr items. The item
 * class here is a separate type from the one in OrderDetailsBean. It lacks that class's image
 * list, goods id and pingfen and pinglun fields, so neither can be passed where the other is
 * expected.
 */
package com.evrilix.smallnail.bean.order;

import java.util.List;

public class OrderListBean {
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
            private List<GoodsArrBean> goodsArr;
            private String payPrice;
            /**
             * refundStatus and subStatus are two separate int codes kept as received, and this
             * class does not combine them.
             */
            private int refundStatus;
            private String orderSubNo;
            private int subStatus;

            public List<GoodsArrBean> getGoodsArr() { return goodsArr; }
            public String getPayPrice() { return payPrice; }
            public int getRefundStatus() { return refundStatus; }
            public String getOrderSubNo() { return orderSubNo; }
            public int getSubStatus() { return subStatus; }

            public static class GoodsArrBean {
                private String goodsMainImage;
                private String goodsName;
                private int goodsNumber;
                /**
                 * Prices are strings, so totalling an order needs a parse of each goodsPrice.
                 */
                private String goodsPrice;
                private String goodsPriceMarket;
                private int isDingCoinGoods;
                private String skuStr;

                public String getGoodsMainImage() { return goodsMainImage; }
                public String getGoodsName() { return goodsName; }
                public int getGoodsNumber() { return goodsNumber; }
                public String getGoodsPrice() { return goodsPrice; }
                public String getGoodsPriceMarket() { return goodsPriceMarket; }
                public int getIsDingCoinGoods() { return isDingCoinGoods; }
                public String getSkuStr() { return skuStr; }
            }
        }
    }
}
