/*
 * Maps the detail reply for one order. res holds the address and contact, the prices, the
 * logistics code and number, the refund status, timestamps, and a goodsArr list of bought items.
 * Most fields are filled only by reflection from the reply. Each item also carries local state: an
 * image list that is not read from the payload, and two writable fields, pingfen and pinglun. This
 * lets the same objects hold values set on the client.
 */
package com.evrilix.smallnail.bean.order;

import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private long addTime;
        private String address;
        private long cancelTime;
        private String consignee;
        /**
         * All money fields here are strings as received, so compare or add them only after
         * parsing.
         */
        private String discountPrice;
        private List<GoodsArrBean> goodsArr;
        private String logisticsCode;
        private String logisticsNo;
        private String mobile;
        private String orderSubNo;
        private String payPrice;
        private int refundStatus;
        private String remark;
        private String totalPrice;
        private String transactionID;

        public long getAddTime() { return addTime; }
        public String getAddress() { return address; }
        public long getCancelTime() { return cancelTime; }
        public String getConsignee() { return consignee; }
        public String getDiscountPrice() { return discountPrice; }
        public List<GoodsArrBean> getGoodsArr() { return goodsArr; }
        public String getLogisticsCode() { return logisticsCode; }
        public String getLogisticsNo() { return logisticsNo; }
        public String getMobile() { return mobile; }
        public String getOrderSubNo() { return orderSubNo; }
        public String getPayPrice() { return payPrice; }
        public int getRefundStatus() { return refundStatus; }
        public String getRemark() { return remark; }
        public String getTotalPrice() { return totalPrice; }
        public String getTransactionID() { return transactionID; }

        public static class GoodsArrBean {
            private String goodsMainImage;
            private String goodsName;
            private int goodsNumber;
            private String goodsPrice;
            private String goodsPriceMarket;
            /**
             * Declared transient, so Java serialization and Gson's default exclusion both skip it.
             * The initializer gives each item an empty, non-null list when it is built through its
             * no-arg constructor.
             */
            private transient List<LocalMedia> imageList = new ArrayList<>();
            private int isDingCoinGoods;
            private String skuStr;
            /**
             * pingfen and pinglun are the only fields of this item with setters, so they are the
             * ones client code can change after parsing.
             */
            private int pingfen;
            private String pinglun;
            private int goodsID;

            public String getGoodsMainImage() { return goodsMainImage; }
            public String getGoodsName() { return goodsName; }
            public int getGoodsNumber() { return goodsNumber; }
            public String getGoodsPrice() { return goodsPrice; }
            public String getGoodsPriceMarket() { return goodsPriceMarket; }
            public List<LocalMedia> getImageList() { return imageList; }
            public int getIsDingCoinGoods() { return isDingCoinGoods; }
            public String getSkuStr() { return skuStr; }
            public int getPingfen() { return pingfen; }
            public void setPingfen(int pingfen) { this.pingfen = pingfen; }
            public String getPinglun() { return pinglun; }
            public void setPinglun(String pinglun) { this.pinglun = pinglun; }
            public int getGoodsID() { return goodsID; }
        }
    }
}
