/*
 * Abstract request callback whose onStart and onFinish hooks do nothing by default; the other
 * three must be implemented.
 */
package com.evrilix.smallnail.network;

import io.reactivex.disposables.Disposable;

/**
 * 网络请求回调：BaseModel.request 开始时调 onStart，收到数据调 onSuccess，
 * 出错调 onNetError（网络不可用时）与 onFailure，结束时调 onFinish。
 */
public abstract class CallBack<T> {

    /**
     * Receives the request's Disposable, which a caller can keep to cancel the request.
     */
    public void onStart(Disposable d) {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e);

    public abstract void onNetError();

    public void onFinish() {
    }
}
