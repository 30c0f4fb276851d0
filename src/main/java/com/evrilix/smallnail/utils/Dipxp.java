/*
 * Converts dp to pixels by screen density, rounding to the nearest pixel: 10dp at density 2.75
 * gives 27.5 + 0.5, truncated to 28.
 */
package com.evrilix.smallnail.utils;

import android.content.Context;

/**
 * dp 转 px
 */
public class Dipxp {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
