/*
 * Hooks the base fragments call: getLayoutId for inflation, then initView before initData, plus
 * loading-dialog control.
 */
package com.evrilix.smallnail.base;

public interface IFunction extends IBaseView {

    int getLayoutId();

    void initView();

    void initData();

    /**
     * 展示加载dialog
     * @param content 内容
     */
    void showLoadingDialog(String content);

    /**
     * 展示不带文字的加载dialog
     */
    void showLoadingDialog();

    /**
     * 隐藏加载dialog
     */
    void hideLoadingDialog();
}
