/*
 * Maps the reply to an order submission. res carries the order number as a string, and res stays
 * null if the key is absent.
 */
package com.evrilix.smallnail.bean.shop;

public class CommitOrderBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private String orderNo;

        public String getOrderNo() { return orderNo; }
    }
}
