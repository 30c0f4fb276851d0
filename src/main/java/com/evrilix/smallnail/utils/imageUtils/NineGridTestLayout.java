/*
 * Lays out up to nine rounded image thumbnails in a grid and reports taps. setUrlList replaces all
 * child ImageViews and starts a Glide load for each. columns picks 1, 2 or 3 columns from the
 * child count. onMeasure sizes each cell as a square and sets the total height, and onLayout
 * places the children using the sizes onMeasure gave them.
 */
package com.evrilix.smallnail.utils.imageUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.utils.image.RoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片：一张时宽度2/3的正方形，四张时两列，其余三列，最多九张
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX_COUNT = 9;
    /**
     * Gap between cells: 4dp in pixels.
     */
    private final int spacing;
    private List<String> urlList = new ArrayList<>();
    private OnItemClickLister onItemClickLister;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setUrlList(List<String> urls) {
        // The list is stored as given, so click callbacks see later changes to it and its full
        // length, even past nine.
        urlList = urls == null ? new ArrayList<>() : urls;
        removeAllViews();
        int count = Math.min(urlList.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            final int position = i;
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (onItemClickLister != null) {
                    onItemClickLister.onItemClick(position, urlList.get(position), urlList);
                }
            });
            addView(imageView);
            Glide.with(getContext()).load(urlList.get(i))
                    .apply(new RequestOptions().transform(new RoundTransform(6)))
                    .into(imageView);
        }
        requestLayout();
    }

    private int columns() {
        int count = getChildCount();
        return count == 1 ? 1 : count == 4 ? 2 : 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        if (count == 0) {
            setMeasuredDimension(width, 0);
            return;
        }
        // Example: a width of 1080 and spacing of 12 give 352-pixel cells whenever there is more
        // than one image, so four images form a 716-wide 2×2 block rather than filling the width;
        // a single image gets 720.
        int cell = count == 1 ? width * 2 / 3 : (width - spacing * 2) / 3;
        // Ceiling division: five images in 3 columns give 2 rows, for a height of 2×352+12 = 716.
        int rows = (count + columns() - 1) / columns();
        int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, rows * cell + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int columns = columns();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cell = child.getMeasuredWidth();
            // Position comes from the row and column index, with the cell size read back from the
            // child's measured width, so this relies on onMeasure having run.
            int left = (i % columns) * (cell + spacing);
            int top = (i / columns) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(int position, String url, List<String> urlList);
    }
}
