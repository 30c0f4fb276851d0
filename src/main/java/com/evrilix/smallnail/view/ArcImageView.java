/*
 * Clips an image view's drawing to a shape whose bottom edge is a curve instead of a straight
 * line.
 */
package com.evrilix.smallnail.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 底部为弧形的背景图
 */
public class ArcImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final float arcHeight;

    public ArcImageView(Context context) {
        this(context, null);
    }

    public ArcImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The arc depth is fixed at 30dp, converted to pixels.
        arcHeight = 30 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        clipPath.reset();
        clipPath.moveTo(0, 0);
        clipPath.lineTo(0, height - arcHeight);
        // The control point sits arcHeight below the view, so the quadratic curve's midpoint lands
        // exactly on the bottom edge: y = (h − a)/4 + (h + a)/2 + (h − a)/4 = h.
        clipPath.quadTo(width / 2, height + arcHeight, width, height - arcHeight);
        clipPath.lineTo(width, 0);
        clipPath.close();
        // save and restore keep the clip limited to the image drawing done inside them.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
