/*
 * Runs network calls as RxJava Flowables and tracks them so the end of the whole batch can be
 * detected. Two NetServerApi clients are built from the same base URL, one through Retrofit2Helper
 * and one through Retrofit2HelperForJsonp. request and requestNoGson subscribe on the io
 * scheduler, deliver to a CallBack on the main thread, and keep each in-flight subscriber in a
 * shared CompositeDisposable; when the last one finishes, the optional AllCompleteListener fires.
 */
package com.evrilix.smallnail.base;

import com.evrilix.smallnail.BassApplication;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.network.CallBack;
import com.evrilix.smallnail.network.NetServerApi;
import com.evrilix.smallnail.network.NetStateUtils;
import com.evrilix.smallnail.network.Retrofit2Helper;
import com.evrilix.smallnail.network.Retrofit2HelperForJsonp;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import okhttp3.ResponseBody;

public class BaseModel implements IBaseModel{
    public String mBaseUrl = BaseUrl.APP_URL;
    protected NetServerApi mApi;
    protected NetServerApi mApiNoGson;

    /**
     * Holds the subscribers of requests still running; requests add themselves in onStart and
     * remove themselves on onError or onComplete.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * 全部网络请求完成处理
     */
    private AllCompleteListener mAllCompleteListener;

    public interface AllCompleteListener {
        void onAllComplete();
    }

    public BaseModel(){
        mApi = Retrofit2Helper.getInstance()
                .getNormalRetrofit(this.mBaseUrl)
                .create(NetServerApi.class);

        mApiNoGson = Retrofit2HelperForJsonp.getInstance()
                .getNormalRetrofit(this.mBaseUrl)
                .create(NetServerApi.class);
    }

    /**
     * Rebuilds mApi from mBaseUrl only when it is null and returns this for chaining; noGsonServer
     * does the same for mApiNoGson.
     */
    protected BaseModel normalServer() {
        if (mApi == null) {
            mApi = Retrofit2Helper.getInstance().getNormalRetrofit(this.mBaseUrl).create(NetServerApi.class);
        }
        return this;
    }

    protected BaseModel noGsonServer() {
        if (mApiNoGson == null) {
            mApiNoGson = Retrofit2HelperForJsonp.getInstance().getNormalRetrofit(this.mBaseUrl).create(NetServerApi.class);
        }
        return this;
    }

    public void request(Flowable flowable, final CallBack callBack) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<Object>() {
            @Override
            protected void onStart() {
                // Registered before any item arrives, so getNetWorkCount includes this request
                // from the start.
                mCompositeDisposable.add(this);
                final DisposableSubscriber disposableSubscriber = this;
                // Flowable.just on the main-thread scheduler runs callBack.onStart as a separate
                // main-thread task; the callback gets this subscriber so it can dispose the
                // request.
                Flowable.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                callBack.onStart(disposableSubscriber);
                            }
                        });
                // DisposableSubscriber.onStart requests Long.MAX_VALUE; without this call the
                // upstream gets no demand and delivers nothing.
                super.onStart();
            }

            @Override
            public void onNext(Object response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Throwable t) {
                //网络不可用或者异常信息里包含R.string.netError对应的关键字时，按网络异常处理
                if (!NetStateUtils.networkIsAvailable() || t.toString().contains(BassApplication.getAppManager().getString(R.string.netError))) {
                    callBack.onNetError();
                }
                // onFailure and onFinish run for every error; onNetError comes first only when the
                // device reports no network or the error text contains the netError string.
                callBack.onFailure(t);
                callBack.onFinish();
                // delete removes without disposing. Example: two requests in flight give size 2;
                // the first ending leaves 1 and nothing fires, and the second ending leaves 0 so
                // onAllComplete runs once.
                mCompositeDisposable.delete(this);

                //添加网络请求完成监听事件，方便处理全部网络请求完成后的逻辑。
                //比如:关闭跳转页面的等待框...
                if (BaseModel.this.mCompositeDisposable.size() == 0 && mAllCompleteListener != null) {
                    mAllCompleteListener.onAllComplete();
                }
            }

            @Override
            public void onComplete() {
                // A normal end calls only onFinish, then does the same removal and empty-set check
                // as the error path.
                callBack.onFinish();
                mCompositeDisposable.delete(this);

                if (BaseModel.this.mCompositeDisposable.size() == 0 && mAllCompleteListener != null) {
                    mAllCompleteListener.onAllComplete();
                }
            }
        });
    }

    /**
     * Same lifecycle as request, with the subscriber typed for String items, so each item reaches
     * onSuccess as a String.
     */
    public void requestNoGson(Flowable flowable, final CallBack callBack) {
        flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<String>() {
            @Override
            protected void onStart() {
                mCompositeDisposable.add(this);
                final DisposableSubscriber disposableSubscriber = this;
                Flowable.just(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                callBack.onStart(disposableSubscriber);
                            }
                        });
                super.onStart();
            }

            @Override
            public void onNext(String response) {
                callBack.onSuccess(response);
            }

            @Override
            public void onError(Throwable t) {
                //网络不可用或者异常信息里包含R.string.netError对应的关键字时，按网络异常处理
                if (!NetStateUtils.networkIsAvailable() || t.toString().contains(BassApplication.getAppManager().getString(R.string.netError))) {
                    callBack.onNetError();
                }
                callBack.onFailure(t);
                callBack.onFinish();
                mCompositeDisposable.delete(this);

                //添加网络请求完成监听事件，方便处理全部网络请求完成后的逻辑。
                //比如:关闭跳转页面的等待框...
                if (BaseModel.this.mCompositeDisposable.size() == 0 && mAllCompleteListener != null) {
                    mAllCompleteListener.onAllComplete();
                }
            }

            @Override
            public void onComplete() {
                callBack.onFinish();
                mCompositeDisposable.delete(this);

                if (BaseModel.this.mCompositeDisposable.size() == 0 && mAllCompleteListener != null) {
                    mAllCompleteListener.onAllComplete();
                }
            }
        });
    }

    @Override
    public void setAllCompleteListener(AllCompleteListener allCompleteListener) {
        this.mAllCompleteListener = allCompleteListener;
    }

    @Override
    public void cancel() {
        // clear disposes every tracked request and empties the set, so getNetWorkCount returns 0;
        // cancel itself never calls onAllComplete.
        mCompositeDisposable.clear();
    }

    @Override
    public int getNetWorkCount() {
        return mCompositeDisposable.size();
    }

    @Override
    public void onDestroy() {
        // Leaves mCompositeDisposable null, so request, requestNoGson and cancel must not be used
        // afterwards.
        cancel();
        mApi = null;
        mApiNoGson = null;
        mBaseUrl = null;
        mCompositeDisposable = null;
    }
}
