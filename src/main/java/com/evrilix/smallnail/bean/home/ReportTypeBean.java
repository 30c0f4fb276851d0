/*
 * Holds three category trees, one each for comments, moments and users. Each group has a typeName
 * and a children list of items with a catID and a catName. The three item classes have identical
 * fields but are distinct types. A list of one cannot be passed where another is expected, so
 * shared handling must copy or adapt the values.
 */
package com.evrilix.smallnail.bean.home;

import java.util.List;

public class ReportTypeBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        /**
         * Each of the three lists is independent and may be null or empty on its own.
         */
        private List<CommentCategoriesBean> commentCategories;
        private List<MomentCategoriesBean> momentCategories;
        private List<UserCategoriesBean> userCategories;

        public List<CommentCategoriesBean> getCommentCategories() { return commentCategories; }
        public List<MomentCategoriesBean> getMomentCategories() { return momentCategories; }
        public List<UserCategoriesBean> getUserCategories() { return userCategories; }

        public static class CommentCategoriesBean {
            /**
             * The children field has the same name in all three groups; only the element type
             * differs.
             */
            private List<ChildrenBeanX> children;
            private String typeName;

            public List<ChildrenBeanX> getChildren() { return children; }
            public String getTypeName() { return typeName; }

            public static class ChildrenBeanX {
                private int catID;
                private String catName;

                public int getCatID() { return catID; }
                public String getCatName() { return catName; }
            }
        }

        public static class MomentCategoriesBean {
            private List<ChildrenBean> children;
            private String typeName;

            public List<ChildrenBean> getChildren() { return children; }
            public String getTypeName() { return typeName; }

            public static class ChildrenBean {
                private int catID;
                private String catName;

                public int getCatID() { return catID; }
                public String getCatName() { return catName; }
            }
        }

        public static class UserCategoriesBean {
            private List<ChildrenBeanXX> children;
            private String typeName;

            public List<ChildrenBeanXX> getChildren() { return children; }
            public String getTypeName() { return typeName; }

            /**
             * Has the same catID and catName fields as ChildrenBeanX and ChildrenBean, but no
             * shared parent class or interface links the three.
             */
            public static class ChildrenBeanXX {
                private int catID;
                private String catName;

                public int getCatID() { return catID; }
                public String getCatName() { return catName; }
            }
        }
    }
}
