/*
 * Follows the same caching pattern as the Gson helper, but uses the scalars converter, so
 * endpoints can return response bodies as plain String for callers to parse. The cached instance
 * is reused only when it exists, the base URL matches and mNetType is NORMAL. Otherwise it is
 * rebuilt on the shared OkHttp client and all three fields are updated.
 */
package com.evrilix.smallnail.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Singleton holder for a Retrofit instance returning raw strings (scalars converter).
 */
public class Retrofit2HelperForJsonp {
    private Retrofit mRetrofit;
    private NetType mNetType = NetType.NORMAL;
    private String mBaseUrl = "";

    private Retrofit2HelperForJsonp() {
    }

    /**
     * Reports the mode of the Retrofit that is currently cached.
     */
    public NetType getNetStype() {
        return mNetType;
    }

    @NonNull
    public Retrofit getNormalRetrofit(@Nullable String baseUrl) {
        // A null baseUrl never equals the cached string, so it always reaches the builder. The
        // builder rejects it by throwing, which leaves the cached fields as they were.
        if (null == mRetrofit || !mBaseUrl.equals(baseUrl) || mNetType != NetType.NORMAL) {
            mRetrofit = new Retrofit.Builder()
                    .client(OKHttp3ClientHelper.getInstance().getOkHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(baseUrl)
                    .build();
            mBaseUrl = baseUrl;
            mNetType = NetType.NORMAL;
        }
        return mRetrofit;
    }

    public static Retrofit2HelperForJsonp getInstance() {
        return LazyHolder.INSTANCE;
    }

    private static final class LazyHolder {
        private static final Retrofit2HelperForJsonp INSTANCE = new Retrofit2HelperForJsonp();
    }
}
