/*
 * Maps the cart reply. res is a list of groups, each with a gysInfo id, its cart items, and price,
 * coupon, remark and use_price values. Only ResBean and its nested classes implement Serializable,
 * so a group list can be serialized as a whole while the outer reply cannot. Several fields have
 * setters, so client code can update item counts, selection, and each group's coupon and prices
 * after parsing.
 */
package com.evrilix.smallnail.bean.shop;

import java.io.Serializable;
import java.util.List;

public class ShopCardBean {
    private String status;
    private String msg;
    private List<ResBean> res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public List<ResBean> getRes() { return res; }

    public static class ResBean implements Serializable {
        private List<CartInfoBean> cartInfo;
        /**
         * couponID, price, remarks and use_price have setters, so once the client changes them a
         * group's values can differ from what the reply sent.
         */
        private String couponID;
        private GysInfoBean gysInfo;
        private String price;
        private String remarks;
        private String use_price;

        public List<CartInfoBean> getCartInfo() { return cartInfo; }
        public String getCouponID() { return couponID; }
        public void setCouponID(String couponID) { this.couponID = couponID; }
        public GysInfoBean getGysInfo() { return gysInfo; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getRemarks() { return remarks; }
        public void setRemarks(String remarks) { this.remarks = remarks; }
        public String getUse_price() { return use_price; }
        public void setUse_price(String use_price) { this.use_price = use_price; }

        public static class CartInfoBean implements Serializable {
            private int cartID;
            private int goodsID;
            private String goodsMainImage;
            private String goodsName;
            private int goodsNumber;
            private String goodsPrice;
            private String goodsPriceMarket;
            /**
             * A client-side selection flag with a setter. It is false when the reply omits it, so
             * a fresh parse without the key starts with nothing selected.
             */
            private boolean selectType;
            private String skuStr;

            public int getCartID() { return cartID; }
            public int getGoodsID() { return goodsID; }
            public String getGoodsMainImage() { return goodsMainImage; }
            public String getGoodsName() { return goodsName; }
            public int getGoodsNumber() { return goodsNumber; }
            public void setGoodsNumber(int goodsNumber) { this.goodsNumber = goodsNumber; }
            public String getGoodsPrice() { return goodsPrice; }
            public String getGoodsPriceMarket() { return goodsPriceMarket; }
            public boolean getSelectType() { return selectType; }
            public void setSelectType(boolean selectType) { this.selectType = selectType; }
            public String getSkuStr() { return skuStr; }
        }

        public static class GysInfoBean implements Serializable {
            private int gysID;

            public int getGysID() { return gysID; }
        }
    }
}
