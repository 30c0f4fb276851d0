/*
 * Immutable pair of a row label and an int type code: DialogDongtMore shows the name and passes
 * the type back on click.
 */
package com.wevey.selector.dialog.bean;

/**
 * 动态“更多”弹框的一项：显示文字和点击后回传的类型
 */
public class DongtMoreBean {

    private String name;
    private int type;

    public DongtMoreBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
