/*
 * Plain holder for a single text message carried as an event payload.
 */
package com.evrilix.smallnail.utils.rxbus;

/**
 * RxBus 传递的事件
 */
public class EventMsg {
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
