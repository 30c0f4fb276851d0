/*
 * A subclass of the X5 SDK WebView that adds no behavior beyond the code and XML constructors.
 */
package com.evrilix.smallnail.x5webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯X5网页控件
 */
public class X5WebView2 extends WebView {

    public X5WebView2(Context context) {
        super(context);
    }

    public X5WebView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
