/*
 * Draws a horizontal track with two round thumbs that mark a range between fixed bounds, and lets
 * the user drag either thumb. Values are stored in range units and mapped to pixels with toX and
 * back with toValue. Both mappings keep a margin of one radius at each end, so the thumbs are
 * never clipped. A touch picks the nearer thumb, moves it to the finger and clamps it so the two
 * never cross; it then redraws and reports the new pair to the listener as floats.
 */
package com.wevey.selector.dialog.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 双向滑动条（年龄范围 18-60）：两个滑块，拖动时把左右两端的值交给 onRangeListener
 */
public class DoubleSlideSeekBar extends View {

    private static final float MIN = 18;
    private static final float MAX = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Ten density-independent pixels, which is 30 px on a density 3 screen; it also sets the track
     * stroke width and the default view height.
     */
    private final float radius;//滑块半径
    /**
     * The range ends are held in value units, not pixels, and start at 18 and 25; left <= right
     * holds after every touch.
     */
    private float left = 18;
    private float right = 25;
    /**
     * Chosen on ACTION_DOWN and kept for the MOVE events that follow.
     */
    private boolean dragLeft;
    private onRangeListener onRangeListener;

    public DoubleSlideSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * getResources().getDisplayMetrics().density;
    }

    public void setOnRangeListener(onRangeListener onRangeListener) {
        this.onRangeListener = onRangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height defaults to four radii, enough for a thumb diameter plus spacing; the width
        // takes whatever the parent offers.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius * 4), heightMeasureSpec));
    }

    private float toX(float value) {
        // Maps MIN to radius and MAX to width minus radius: with width 420 and radius 30, value 39
        // gives 30 + 360 * 21 / 42 = 210.
        return radius + (getWidth() - 2 * radius) * (value - MIN) / (MAX - MIN);
    }

    private float toValue(float x) {
        // Inverse of toX; the clamp pins a drag past either end at 18 or 60.
        float value = MIN + (x - radius) * (MAX - MIN) / (getWidth() - 2 * radius);
        return Math.max(MIN, Math.min(MAX, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius / 2);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(radius, cy, getWidth() - radius, cy, paint);
        paint.setColor(0xFFFF3D5F);
        // The coloured segment between the thumbs shows the selected range on top of the grey full
        // track.
        canvas.drawLine(toX(left), cy, toX(right), cy, paint);
        canvas.drawCircle(toX(left), cy, radius, paint);
        canvas.drawCircle(toX(right), cy, radius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                //离哪个滑块近就拖哪个，两个重合时按点在哪一侧
                dragLeft = x < toX(left) || Math.abs(x - toX(left)) < Math.abs(x - toX(right));
                // Stops a scrolling parent from taking over the gesture in the middle of a drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                //按下即按 MOVE 处理，滑块跳到按下处
            case MotionEvent.ACTION_MOVE:
                if (dragLeft) {
                    // Capped at right so the left thumb cannot pass the right one; values are not
                    // rounded, so the listener may receive 23.7.
                    left = Math.min(toValue(x), right);
                } else {
                    right = Math.max(toValue(x), left);
                }
                invalidate();
                if (onRangeListener != null) {
                    onRangeListener.onRange(left, right);
                }
                // Returning true on DOWN is what makes the view receive the MOVE events that
                // follow.
                return true;
            default:
                // UP and CANCEL land here and end the drag without another range callback.
                return super.onTouchEvent(event);
        }
    }

    public interface onRangeListener {
        void onRange(float left, float right);
    }
}
