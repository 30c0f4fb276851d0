/*
 * Maps the detail reply for one product. res holds its name, description, images, prices, total
 * stock, a gysInfo id, a skuList of priced variants and a specArr of spec groups. Each spec group
 * has a name and items, and each item has its own id, name and a writable selectType, so a
 * selection can be kept on the parsed objects themselves. ResBean and every nested class implement
 * Serializable, but the outer reply does not.
 */
package com.evrilix.smallnail.bean.shop;

import java.io.Serializable;
import java.util.List;

public class ShopDetailsBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean implements Serializable {
        private String goodsDes;
        private List<String> goodsImages;
        private String goodsMainImage;
        private String goodsName;
        private GysInfoBean gysInfo;
        private String marketPrice;
        private String price;
        /**
         * Each SKU entry pairs a spec description with its own price and market price. This class
         * leaves any matching of chosen items to an entry to callers, and keeps skuSpec and
         * specItem as plain strings.
         */
        private List<SkuListBean> skuList;
        private List<SpecArrBean> specArr;
        private int sumStockNum;

        public String getGoodsDes() { return goodsDes; }
        public List<String> getGoodsImages() { return goodsImages; }
        public String getGoodsMainImage() { return goodsMainImage; }
        public String getGoodsName() { return goodsName; }
        public GysInfoBean getGysInfo() { return gysInfo; }
        public String getMarketPrice() { return marketPrice; }
        public String getPrice() { return price; }
        public List<SkuListBean> getSkuList() { return skuList; }
        public List<SpecArrBean> getSpecArr() { return specArr; }
        public int getSumStockNum() { return sumStockNum; }

        public static class SkuListBean implements Serializable {
            private String skuSpec;
            private String specPrice;
            private String marketPrice;
            private String specItem;
            private int skuID;

            public String getSkuSpec() { return skuSpec; }
            public String getSpecPrice() { return specPrice; }
            public String getMarketPrice() { return marketPrice; }
            public String getSpecItem() { return specItem; }
            public int getSkuID() { return skuID; }
        }

        public static class SpecArrBean implements Serializable {
            private List<ItemsBean> items;
            private String specName;

            public List<ItemsBean> getItems() { return items; }
            public String getSpecName() { return specName; }

            public static class ItemsBean implements Serializable {
                private String specName;
                /**
                 * This is false when the reply omits it, and the setter lets client code mark an
                 * item as chosen.
                 */
                private boolean selectType;
                private int id;

                public String getSpecName() { return specName; }
                public boolean getSelectType() { return selectType; }
                public void setSelectType(boolean selectType) { this.selectType = selectType; }
                public int getId() { return id; }
            }
        }

        public static class GysInfoBean implements Serializable {
            /**
             * This is a separate type from ShopCardBean's GysInfoBean, even though both have the
             * same single field, so one is not assignable to the other.
             */
            private int gysID;

            public int getGysID() { return gysID; }
        }
    }
}
