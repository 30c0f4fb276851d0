/*
 * Lazily builds one static Retrofit for the fixed HOST with Gson conversion and RxJava2 adapters.
 * It runs on its own OkHttpClient rather than the shared client the helper classes use, and
 * getApiService turns it into a NetServerApi proxy.
 */
package com.evrilix.smallnail.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class UploadApi {
    private static final String HOST = "https://api.app.example";
    private static final int DEFAULT_TIMEOUT = 10;
    private static Retrofit retrofit = null;

    private static Retrofit getApiRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            // Only the connect timeout is set here, so read and write timeouts keep OkHttp's
            // defaults.
            httpClientBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            retrofit = new Retrofit.Builder()
                    .client(httpClientBuilder.build())
                    .baseUrl(HOST)
                    .addConverterFactory(GsonConverterFactory.create())//设置 Json 转换器
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//RxJava 配置
                    .build();
        }
        return retrofit;
    }

    public static String getHOST() {
        return HOST;
    }

    private static NetServerApi getApiService() {
        // Retrofit.create returns a new proxy on every call, while the Retrofit behind it stays
        // the cached one.
        return getApiRetrofit().create(NetServerApi.class);
    }
}
