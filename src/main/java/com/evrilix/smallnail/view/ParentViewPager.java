/*
 * Outer ViewPager that leaves horizontal swipes to any ViewPager nested inside it. It takes a
 * swipe back only when the inner pager sits on an end page and the swipe would go past that end.
 */
package com.evrilix.smallnail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager嵌套
 */
public class ParentViewPager extends ViewPager {
    public ParentViewPager(Context context) {
        super(context);
    }

    public ParentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // For example, with the inner pager on page 0 and dx = 12, (cur != 0 || dx <= 0) is false,
        // so this pager scrolls; on a middle page both clauses hold and the inner pager keeps the
        // drag.
        if (v != this && v instanceof ViewPager) {
            ViewPager pager = (ViewPager) v;
            int cur = pager.getCurrentItem();
            //在第一页向右滑和在最后一页向左滑,事件由自己处理，其他情况由子ViewPager处理
            return (cur != pager.getAdapter().getCount() - 1 || dx >= 0) && (cur != 0 || dx <= 0);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
