/*
 * Detects the soft keyboard opening and closing by watching the visible height of an activity's
 * window. A global layout listener on the decor view compares each new visible height with a
 * stored baseline. When the height moves by more than the threshold, it reports a show or hide and
 * resets the baseline. The callback target can be set after construction, and changes seen while
 * it is null still move the baseline.
 */
package com.evrilix.smallnail.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * 监听软键盘弹出、收起（根据窗口可见高度的变化）
 */
public class SoftKeyBoardListener {
    /**
     * 可见高度变化超过这个值才算键盘弹出或收起
     */
    private static final int MIN_KEYBOARD_HEIGHT = 200;
    /**
     * Baseline visible height in pixels; 0 means not yet recorded, so the first layout pass only
     * stores it.
     */
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int visibleHeight = r.height();
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight;
                return;
            }
            // Positive when the window shrank: a baseline of 1800 and a height of 1000 give
            // keyBoardShow(800) with 1000 as the new baseline, and a later return to 1800 gives
            // keyBoardHide(800); a change of 150 fires nothing and keeps the old baseline, so
            // small shifts add up against it.
            int diff = rootViewVisibleHeight - visibleHeight;
            if (diff > MIN_KEYBOARD_HEIGHT) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardShow(diff);
                }
                rootViewVisibleHeight = visibleHeight;
            } else if (-diff > MIN_KEYBOARD_HEIGHT) {
                if (onSoftKeyBoardChangeListener != null) {
                    onSoftKeyBoardChangeListener.keyBoardHide(-diff);
                }
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    public void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener listener) {
        this.onSoftKeyBoardChangeListener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
