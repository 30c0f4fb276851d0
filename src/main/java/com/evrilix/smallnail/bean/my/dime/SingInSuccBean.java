/*
 * Maps the reply to a sign-in request: status, msg and, in res, the number of coins granted for
 * today's sign-in, which is zero if the key is absent.
 */
package com.evrilix.smallnail.bean.my.dime;

public class SingInSuccBean {
    private String status;
    private String msg;
    private ResBean res;

    public String getStatus() { return status; }
    public String getMsg() { return msg; }
    public ResBean getRes() { return res; }

    public static class ResBean {
        private int signCoinNumToday;

        public int getSignCoinNumToday() { return signCoinNumToday; }
    }
}
