/*
 * Takes one AMap location fix and reports it to a LongitudeHandler as four strings: latitude,
 * longitude, adCode and cityCode. initListener must run before startLocation, or the client is
 * given a null listener. A handler set after startLocation still receives the result, because both
 * the location result and the start-failure fallback arrive later. Failures report a list of four
 * empty strings through the same longitudeSuccess method. The client is stopped and destroyed on
 * the first result.
 */
package com.evrilix.smallnail.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 高德单次定位，结果为 [纬度, 经度, 区县编码, 城市编码]；
 * 定位失败或定位服务不可用时回调空值，页面按未定位处理
 */
public class LongitudeUtils {
    private AMapLocationListener locationListener;
    /**
     * Client for the current run; it is null before start, after the first result and after a
     * failed start.
     */
    private AMapLocationClient locationClient;
    /**
     * When no handler is set, results are discarded.
     */
    private LongitudeHandler longitudeHandler;

    /**
     * 初始化定位监听
     */
    public void initListener() {
        locationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The client is released before either branch runs, so the SDK holds no resources
                // after the single expected result.
                stopLocation();
                // An AMap error code of 0 means the fix succeeded; any other code, or a null
                // result, goes to the empty-list path.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    // Coordinates become decimal strings, for example latitude 31.23 becomes
                    // "31.23". Arrays.asList gives a fixed-size list, unlike the one from
                    // emptyLocation.
                    callBack(Arrays.asList(String.valueOf(aMapLocation.getLatitude()),
                            String.valueOf(aMapLocation.getLongitude()),
                            aMapLocation.getAdCode(), aMapLocation.getCityCode()));
                } else {
                    if (aMapLocation != null) {
                        Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode()
                                + ", errInfo:" + aMapLocation.getErrorInfo());
                    }
                    callBack(emptyLocation());
                }
            }
        };
    }

    /**
     * 开始定位（只定位一次）
     */
    public void startLocation(Context context) {
        try {
            // The application context is used so the client does not keep the calling activity
            // alive.
            locationClient = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setNeedAddress(true);
            // Once-location mode makes the SDK deliver one fix and stop.
            option.setOnceLocation(true);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(locationListener);
            locationClient.startLocation();
        } catch (Throwable e) {
            Log.e("AmapError", "location start failed", e);
            locationClient = null;
            // 调用方在startLocation之后才设置回调，所以延后到主线程回调
            new Handler(Looper.getMainLooper()).post(() -> callBack(emptyLocation()));
        }
    }

    private void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private List<String> emptyLocation() {
        // Wrapped in an ArrayList so the handler receives a resizable list.
        return new ArrayList<>(Arrays.asList("", "", "", ""));
    }

    private void callBack(List<String> list) {
        if (longitudeHandler != null) {
            longitudeHandler.longitudeSuccess(list);
        }
    }

    public void setLongitudeHandler(LongitudeHandler longitudeHandler) {
        this.longitudeHandler = longitudeHandler;
    }

    public interface LongitudeHandler {
        void longitudeSuccess(List<String> list);
    }
}
