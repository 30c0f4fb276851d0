/*
 * Draws section headers for a vertical list of ContactModel items. getItemOffsets opens an 80 px
 * gap above the first item of each index-tag group, onDraw writes that group's tag into the gap,
 * and onDrawOver paints a pinned header at the top with the first visible item's tag. Groups come
 * from comparing neighbouring tags, so setDatas must receive the list in the adapter's order.
 * Until it is called, items get default offsets and nothing is drawn.
 */
package com.evrilix.smallnail.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.bean.ContactModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

/**
 * @desc: RecyclerView的分割线定制
 */
public class ContactItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * This is raw pixels, not converted from dp, while the text size and x position go through
     * dp2px.
     */
    private static final int dividerHeight = 80;
    private Paint mPaint; // 分组Tag的画笔
    private Paint bgPaint; // Item的背景画笔
    private Paint tbgPaint; // Tag的背景画笔
    private List<ContactModel> modelList;
    private String tagsStr;
    private Context mContext;

    public ContactItemDecoration(Context mContext) {
        this.mContext = mContext;
        mPaint = new Paint();
        bgPaint = new Paint();
        // Fully transparent, so the in-list header rectangle is invisible and the list background
        // shows through.
        bgPaint.setColor(Color.parseColor("#00000000"));
        tbgPaint = new Paint();
        tbgPaint.setColor(Color.parseColor("#292929"));
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDatas(List<ContactModel> models, String tagsStr) {
        this.modelList = models;
        this.tagsStr = tagsStr;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // NO_POSITION (-1), which occurs during removal animations, and any out-of-range position
        // fall back to default offsets.
        int pos = parent.getChildAdapterPosition(view);
        if (modelList == null || modelList.size() == 0 ||
                modelList.size() <= pos || pos < 0) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        if (isSectionHeader(pos)) {
            outRect.top = dividerHeight;
        } else {
            // Items in the same group get a 1 px gap, and nothing is painted over it.
            outRect.top = 1;
        }
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int viewPos = parent.getChildAdapterPosition(view); // 获取View在总列表中的位置
            if (modelList == null || viewPos < 0 || viewPos >= modelList.size()) {
                continue;
            }
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            if (isSectionHeader(viewPos)) {
                //画背景
                c.drawRect(0, view.getTop() - dividerHeight, right, view.getTop(), bgPaint);
                mPaint.setTextSize(QMUIDisplayHelper.dp2px(mContext, 12));
                mPaint.setColor(Color.parseColor("#99ffffff"));
                // The text align is CENTER, so the dp2px(25) x value marks the centre of the tag.
                // The baseline sits 26 px above the item, inside the 80 px gap.
                c.drawText(modelList.get(viewPos).getIndexTag(), QMUIDisplayHelper.dp2px(mContext, 25), view.getTop() - 26, mPaint);
            }

        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A layout manager that is not a LinearLayoutManager makes this cast throw
        // ClassCastException.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int pos = manager.findFirstVisibleItemPosition();//当前在整个屏幕上显示的Item
        if (modelList == null || modelList.size() == 0 ||
                modelList.size() <= pos || pos < 0) {
            return;
        }
        // The baseline lands at paddingTop + 80 - 26, matching the in-list header so the pinned
        // one lines up with it.
        int top = parent.getPaddingTop() + dividerHeight;
        c.drawRect(parent.getLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + dividerHeight, tbgPaint);
        mPaint.setTextSize(QMUIDisplayHelper.dp2px(mContext, 12));
        mPaint.setColor(Color.parseColor("#99ffffff"));
        // The pinned tag switches as soon as the first item of the next group becomes the first
        // visible item; it is drawn at a fixed spot and does not slide.
        c.drawText(modelList.get(pos).getIndexTag(), QMUIDisplayHelper.dp2px(mContext, 25), top - 26, mPaint);

    }

    private boolean isSectionHeader(int pos) {
        // Position 0 always starts a group, so tags A, A, B give headers at positions 0 and 2. A
        // null tag throws NullPointerException here.
        return pos == 0 || (!modelList.get(pos).getIndexTag().equals(modelList.get(pos - 1).getIndexTag()));
    }
}
