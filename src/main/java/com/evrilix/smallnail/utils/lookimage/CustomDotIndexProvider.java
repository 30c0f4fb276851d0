/*
 * Supplies the page indicator shown by the ImageWatcher viewer. initialView builds a
 * bottom-centred IndicatorView with a 20 dp bottom margin, and onPageChanged keeps its dots in
 * step with the current image. The initLayout flag links the two: initialView clears it, the next
 * page change rebuilds the dots for the full image list, and later changes only move the
 * highlight.
 */
package com.evrilix.smallnail.utils.lookimage;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.evrilix.smallnail.R;

import java.util.List;

public class CustomDotIndexProvider implements ImageWatcher.IndexProvider {

    private IndicatorView indicatorView;
    private boolean initLayout;

    @Override
    public View initialView(Context context) {
        FrameLayout.LayoutParams lpWrapParent = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lpWrapParent.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicatorView = new IndicatorView(context);
        indicatorView.setLayoutParams(lpWrapParent);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Converts 20 dp to pixels with rounding: at density 3.0 this is 20*3+0.5 = 60.5,
        // truncated to 60 px.
        lpWrapParent.setMargins(0, 0, 0, (int) (20 * dm.density + 0.5));
        initLayout = false;
        return indicatorView;
    }

    @Override
    public void onPageChanged(ImageWatcher watcher, int currentPosition, List<Uri> urlList) {
        if (!initLayout) {
            initLayout = true;
            // The first change after initialView creates one dot per image. The gray oval marks
            // unselected dots and the yellow oval marks the current one.
            indicatorView.reset(urlList.size(), currentPosition, R.drawable.b_gray_dcdcdc_oval, R.drawable.b_yellow_ffb100_oval);
        } else {
            // Only recolours the existing dots; IndicatorView.select wraps the position by the dot
            // count.
            indicatorView.select(currentPosition, R.drawable.b_gray_dcdcdc_oval, R.drawable.b_yellow_ffb100_oval);
        }
    }
}
