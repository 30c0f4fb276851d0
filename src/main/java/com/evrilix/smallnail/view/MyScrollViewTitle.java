/*
 * A NestedScrollView subclass that adds no behavior; it only supplies the code and XML
 * constructors.
 */
package com.evrilix.smallnail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 商品详情的滚动布局
 */
public class MyScrollViewTitle extends NestedScrollView {

    public MyScrollViewTitle(Context context) {
        super(context);
    }

    public MyScrollViewTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
