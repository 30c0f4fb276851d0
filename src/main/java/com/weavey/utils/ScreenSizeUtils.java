/*
 * Reads the screen size in pixels from the context's display metrics on every call, so the values
 * follow the current orientation.
 */
package com.weavey.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕宽高（像素），每次按当前屏幕方向读取
 */
public class ScreenSizeUtils {

    private final Context mContext;

    private ScreenSizeUtils(Context context) {
        mContext = context;
    }

    public static ScreenSizeUtils getInstance(Context context) {
        // Returns a new instance each time; nothing is cached or shared.
        return new ScreenSizeUtils(context);
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    private DisplayMetrics metrics() {
        return mContext.getResources().getDisplayMetrics();
    }
}
