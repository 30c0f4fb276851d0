/*
 * Teardown contract; the base fragments call onDestroy from their own onDestroy.
 */
package com.evrilix.smallnail.base;

public interface IBasePresenter {

    /**
     * 销毁presenter操作
     * 主要用来清除presenter中所有订阅事件
     */
    void onDestroy();
}
