/*
 * Holds a three-level region tree: data lists DataBean entries, each DataBean has SonsBeanX
 * children, and each SonsBeanX has SonsBean children. Every level returns its name from
 * getPickerViewText, so each level's list can feed an IPickerViewData picker directly. The lists
 * stay null until something fills them, so callers must check data and every sons list before
 * using them.
 */
package com.evrilix.smallnail.bean;

import com.contrarywind.interfaces.IPickerViewData;
import java.util.List;

/** 省市区数据（assets/province.json） */
public class JsonBean {
    private List<DataBean> data;

    public List<DataBean> getData() { return data; }

    public static class DataBean implements IPickerViewData {
        private int area_id;
        private String name;
        /**
         * This is the only field in the tree with a setter. It starts false and can be toggled in
         * place.
         */
        private boolean type;
        private List<SonsBeanX> sons;

        public int getArea_id() { return area_id; }
        public String getName() { return name; }
        public boolean getType() { return type; }
        public void setType(boolean type) { this.type = type; }
        public List<SonsBeanX> getSons() { return sons; }
        @Override public String getPickerViewText() { return name; }

        public static class SonsBeanX implements IPickerViewData {
            private int area_id;
            private String name;
            private List<SonsBean> sons;

            public int getArea_id() { return area_id; }
            public String getName() { return name; }
            public List<SonsBean> getSons() { return sons; }
            @Override public String getPickerViewText() { return name; }

            public static class SonsBean implements IPickerViewData {
                private int area_id;
                private String name;

                public int getArea_id() { return area_id; }
                /**
                 * SonsBean has no getName, so its name can be read only through this method.
                 */
                @Override public String getPickerViewText() { return name; }
            }
        }
    }
}
