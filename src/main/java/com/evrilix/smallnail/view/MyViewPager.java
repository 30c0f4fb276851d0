/*
 * A ViewPager whose height follows one registered page view. Pages register their root view with
 * setViewForPosition, and resetHeight chooses which registered view sets the height and requests a
 * new layout.
 */
package com.evrilix.smallnail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 高度随当前页内容变化的ViewPager（嵌在滚动布局里）：各页通过setViewForPosition登记自己的根布局，
 * 切换页面时调用resetHeight
 */
public class MyViewPager extends ViewPager {
    private final Map<Integer, View> childrenViews = new HashMap<>();
    /**
     * Defaults to 0, so page 0's view sets the height until resetHeight is called.
     */
    private int current;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = childrenViews.get(current);
        if (child != null) {
            // Measuring with an UNSPECIFIED height gets the page's natural content height, which
            // is then imposed exactly on the pager.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 按第current页的内容重新计算高度
     */
    public void resetHeight(int current) {
        this.current = current;
        requestLayout();
    }

    public void setViewForPosition(View view, int position) {
        // Registering again at the same position replaces the earlier view.
        childrenViews.put(position, view);
    }
}
