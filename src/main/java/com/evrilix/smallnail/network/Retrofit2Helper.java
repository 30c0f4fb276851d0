/*
 * Keeps one process-wide Retrofit built on the shared OkHttp client with Gson conversion and
 * RxJava2 call adapters, and rebuilds it only when a different base URL is asked for. getInstance
 * relies on the nested holder class, whose static field the JVM creates once, on first access,
 * during class initialization.
 */
package com.evrilix.smallnail.network;

import androidx.annotation.NonNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Singleton holder for a Retrofit instance using the Gson converter.
 */
public class Retrofit2Helper {
    private Retrofit mRetrofit;
    private String mBaseUrl = "";

    private Retrofit2Helper() {
    }

    public static Retrofit2Helper getInstance() {
        return LazyHolder.INSTANCE;
    }

    @NonNull
    public Retrofit getNormalRetrofit(@NonNull String baseUrl) {
        // Only the last base URL is remembered. Calls with A, A, B, A build three times and reuse
        // the instance only on the second call.
        if (null == mRetrofit || !mBaseUrl.equals(baseUrl)) {
            mRetrofit = new Retrofit.Builder()
                    .client(OKHttp3ClientHelper.getInstance().getOkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(baseUrl)
                    .build();
            mBaseUrl = baseUrl;
        }

        return mRetrofit;
    }

    private static final class LazyHolder {
        private static final Retrofit2Helper INSTANCE = new Retrofit2Helper();
    }
}
