/*
 * Shows a price with a strike-through line.
 */
package com.evrilix.smallnail.utils.money;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * 文字样式
 */
public class SetziStyle {

    /**
     * 划线价（中间横线）
     */
    public static void setLine(String text, TextView textView) {
        textView.setText(text);
        // OR-ing keeps the view's existing paint flags while adding strike-through and
        // anti-aliasing.
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
