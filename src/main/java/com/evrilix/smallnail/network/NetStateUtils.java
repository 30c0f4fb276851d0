/*
 * Reports whether the device has an active network that is connected, using the application
 * context's ConnectivityManager.
 */
package com.evrilix.smallnail.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evrilix.smallnail.BassApplication;

/**
 * 网络状态
 */
public class NetStateUtils {

    /**
     * 网络是否可用
     */
    public static boolean networkIsAvailable() {
        ConnectivityManager cm = (ConnectivityManager) BassApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no network.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives false, and so does one that exists but is not yet connected.
        return info != null && info.isConnected();
    }
}
