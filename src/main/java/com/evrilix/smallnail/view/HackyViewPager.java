/*
 * A ViewPager whose touch interception swallows IllegalArgumentException.
 */
package com.evrilix.smallnail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放缩图片用的ViewPager：多点触控缩放时ViewPager可能抛出 pointerIndex out of range，忽略该异常
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // When the base class throws, returning false leaves the event to the child view
            // instead of letting the exception propagate.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
