/*
 * Measures a RecyclerView for nesting inside a scrolling parent, so that it takes its full content
 * height instead of a bounded one. Unless the parent fixes the height exactly, the height is the
 * FlowLayoutManager's total height plus vertical padding. Unless the parent fixes the width
 * exactly, the width falls back to the screen width.
 */
package com.evrilix.smallnail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 嵌套的RecycleView
 */
public class NestedRecyclerView extends RecyclerView {
    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Requires a FlowLayoutManager to be attached, since the cast fails for any other layout
     * manager type.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int targetHeight;
        FlowLayoutManager layoutManager = (FlowLayoutManager) getLayoutManager();
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthValue = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightValue = MeasureSpec.getSize(heightSpec);
        int windowWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // In AT_MOST and UNSPECIFIED modes the parent's size is ignored, e.g. a 300px AT_MOST spec
        // on a 1080px-wide screen still measures 1080 wide.
        int targetWidth = widthMode != MeasureSpec.EXACTLY ? windowWidth : widthValue;
        if (heightMode != MeasureSpec.EXACTLY) {
            // For example, content 500 tall with 16 top and 16 bottom padding measures 532,
            // whatever room an AT_MOST parent offers.
            targetHeight = layoutManager.getTotalHeight() + getPaddingTop() + getPaddingBottom();
        } else {
            targetHeight = heightValue;
        }
        setMeasuredDimension(targetWidth, targetHeight);
    }
}
