/*
 * A horizontal row of small dot images, one per page. The dot at the current index shows the
 * selected drawable and the rest show the normal one. The dot size, the right margin and the left
 * padding all equal 6 dp, computed once in the constructor. reset rebuilds the row and dotList
 * from scratch, and select only swaps drawables on the dots reset created, so reset has to run
 * first.
 */
package com.evrilix.smallnail.utils.lookimage;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class IndicatorView extends LinearLayout {

    private final List<ImageView> dotList = new ArrayList<>();
    private final int size;

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // 6 dp in pixels, rounded: at density 2.0 this is (int) 12.5 = 12.
        size = (int) (6 * dm.density + 0.5);
        setPadding(size, 0, 0, 0);
    }

    public IndicatorView(Context context) {
        this(context, null);
    }

    public void reset(int total, int currentIndex, int dotNormal, int dotSel) {
        // A negative total becomes 0. currentIndex is clamped to total, which matches no dot
        // index, so in that case no dot is selected.
        if (total < 0) {
            total = 0;
        }
        if (currentIndex > total) {
            currentIndex = total;
        }
        dotList.clear();
        removeAllViewsInLayout();
        // One image or none gets no dots at all, which leaves dotList empty so that select does
        // nothing.
        if (total > 1) {
            // All dots share this params object: size by size, with a right margin of size.
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(0, 0, size, 0);
            for (int i = 0; i < total; i++) {
                ImageView dot = new ImageView(getContext());
                dot.setLayoutParams(lp);
                dot.setImageResource(i == currentIndex ? dotSel : dotNormal);
                dotList.add(dot);
                addView(dot);
            }
        }
    }

    public void select(int currentIndex, int dotNormal, int dotSel) {
        if (dotList.size() == 0) {
            return;
        }
        // Wraps the index by the dot count: with 5 dots, index 7 selects dot 2. A negative index
        // stays negative under %, so no dot is selected.
        currentIndex = currentIndex % dotList.size();
        for (int i = 0; i < dotList.size(); i++) {
            dotList.get(i).setImageResource(i == currentIndex ? dotSel : dotNormal);
        }
    }
}
