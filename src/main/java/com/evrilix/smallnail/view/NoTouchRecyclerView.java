/*
 * A MyRecyclerView that declines every touch event.
 */
package com.evrilix.smallnail.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * 列表项里的商品列表：不处理触摸，点击交给外层列表项
 */
public class NoTouchRecyclerView extends MyRecyclerView {

    public NoTouchRecyclerView(Context context) {
        super(context);
    }

    public NoTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false from both methods means the list itself neither scrolls nor consumes
        // taps. Events it does not handle pass back up to the parent.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return false;
    }
}
