/*
 * A NestedScrollView that forwards each scroll position change to one registered callback, after
 * the base class has handled it.
 */
package com.evrilix.smallnail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 可监听滚动位置的ScrollView（用于标题栏悬浮）
 */
public class CustomScrollView extends NestedScrollView {
    private Callbacks callbacks;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setting a new callback replaces the old one. With none set, changes are ignored.
     */
    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) {
            callbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * l and t are the new horizontal and vertical scroll offsets, and oldl and oldt are the
     * previous ones.
     */
    public interface Callbacks {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
