/*
 * Builds one shared OkHttpClient and hands it out through a lazily created singleton. getInstance
 * returns the helper, and getOkHttpClient builds the client on its first call with fixed timeouts,
 * a header interceptor and connection retry, then returns that same client on later calls.
 */
package com.evrilix.smallnail.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 基于retrofit的封装
 *  Retrofit 主要负责接口描述转换http请求
 *  OkHttp 负责请求网络数据，主要用于添加拦截器和设置超时。
 */

public class OKHttp3ClientHelper {

    private OkHttpClient mOkHttpClient;
    /**
     * Connect timeout is 60000 ms, or 60 s; read and write use 5 * 60 * 1000 = 300000 ms, or 5
     * min. These fields are read only when the client is built.
     */
    private int mTimeOutLimit = 60000;  //连接超时限制时间 单位ms
    private int mReadTimeout = 5 * 60 * 1000;  //读取超时限制时间 单位ms
    private int mWriteTimeout = 5 * 60 * 1000;  //写入超时限制时间 单位ms
    private OKHttp3ClientHelper() {

    }

    /**
     * The JVM loads this holder class on the first getInstance call, so INSTANCE is created once.
     */
    private static final class LazyHolder {
        private static final OKHttp3ClientHelper INSTANCE = new OKHttp3ClientHelper();
    }

    public static OKHttp3ClientHelper getInstance() {
        return LazyHolder.INSTANCE;
    }

    public OkHttpClient getOkHttpClient(){
        if (null == mOkHttpClient) {
            //构建Builder模式
             mOkHttpClient = new OkHttpClient.Builder()
                     .connectTimeout(mTimeOutLimit, TimeUnit.MILLISECONDS)
                     .readTimeout(mReadTimeout, TimeUnit.MILLISECONDS)
                     .writeTimeout(mWriteTimeout, TimeUnit.MILLISECONDS)  //设置读写超时时间

                     //添加请求头 拦截器
                     .addInterceptor(new Interceptor() {
                         @Override
                         public Response intercept(Chain chain) throws IOException {
                             Request request = chain.request();
                             Request.Builder builder = request.newBuilder();
                             // addHeader appends to any Content-Type header the request already
                             // carries rather than replacing it.
                             builder.addHeader("Content-Type", "application/json")
                             ;
                             Request authorised = builder.build();
                             return chain.proceed(authorised);
                         }
                     })

                     //支持错误重连重试策略,但是注意重连间隔
                     .retryOnConnectionFailure(true)
                     .build();
            return mOkHttpClient;
        }
        return mOkHttpClient;
    }



}
