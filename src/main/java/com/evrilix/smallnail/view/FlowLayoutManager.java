/*
 * A RecyclerView layout manager that places every item, in order, on wrapping lines and records
 * the total content height. It does not override scrolling, and each pass lays out all items
 * rather than only the visible ones.
 */
package com.evrilix.smallnail.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView流式排列：一行放不下换行，不滚动；getTotalHeight为全部内容高度（见NestedRecyclerView）
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Moves all attached views to scrap first, so each pass rebuilds the whole layout from
        // position 0.
        detachAndScrapAttachedViews(recycler);
        int maxRight = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A child that starts a line never wraps, so an item wider than the available space
            // gets its own line.
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // The content height without padding. Two lines of 40 px plus a third of 30 px give 40 +
        // 40 + 30 = 110, and the value is zero when there are no items.
        totalHeight = y + lineHeight - getPaddingTop();
    }

    public int getTotalHeight() {
        return totalHeight;
    }
}
