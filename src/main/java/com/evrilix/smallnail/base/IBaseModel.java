package com.evrilix.smallnail.base;

public interface IBaseModel {

    /**
     * 设置全部请求完成处理
     *
     * @param baseModelAllCompleteListener 处理接口
     */
    void setAllCompleteListener(BaseModel.AllCompleteListener baseModelAllCompleteListener);

    /**
     * 取消订阅
     */
    void cancel();

    /**
     * 获取订阅的数量
     *
     * @return count
     */
    int getNetWorkCount();


    /**
     * BaseModel cancels all its requests and clears its API instances here.
     */
    void onDestroy();
}
