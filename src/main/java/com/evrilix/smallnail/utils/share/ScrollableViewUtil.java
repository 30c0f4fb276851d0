/*
 * Captures a view into one bitmap. For a scroll container it draws the first child, so content
 * past the visible area is included.
 */
package com.evrilix.smallnail.utils.share;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * 把整个View（可滚动的取全部内容）截成一张图
 */
public class ScrollableViewUtil {

    public void start(final View view, final OnScrollFinishedListener listener) {
        // Posting waits until the view has been laid out, so getWidth and getHeight return real
        // sizes. The listener is then called on the UI thread.
        view.post(() -> {
            View target = view;
            if ((view instanceof ScrollView || view instanceof NestedScrollView) && ((ViewGroup) view).getChildCount() > 0) {
                target = ((ViewGroup) view).getChildAt(0);
            }
            // Bitmap.createBitmap rejects a zero size, so a view that has not been laid out yields
            // a 1×1 bitmap instead of throwing.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, target.getWidth()), Math.max(1, target.getHeight()), Bitmap.Config.ARGB_8888);
            target.draw(new Canvas(bitmap));
            listener.onFinish(bitmap);
        });
    }

    public interface OnScrollFinishedListener {
        void onFinish(Bitmap bitmap);
    }
}
