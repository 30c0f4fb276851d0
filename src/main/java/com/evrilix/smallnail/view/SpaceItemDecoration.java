/*
 * Gives every RecyclerView item the same pixel gap on its right and bottom sides.
 */
package com.evrilix.smallnail.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项右侧和下方留出间距(px)
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // There is no left or top offset. With space 10, each item gets 10 px after it and 10 px
        // below it, including items in the last column and row.
        outRect.set(0, 0, space, space);
    }
}
