/*
 * Turns a SeekBar into a display-only progress indicator.
 */
package com.evrilix.smallnail.utils;

import android.annotation.SuppressLint;
import android.widget.SeekBar;

/**
 * SeekBar 只做进度展示
 */
public class SeekBarUtils {

    /**
     * SeekBar禁止点击、拖动
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setNoClick(SeekBar seekBar) {
        // Returning true consumes every touch event, so the bar never starts a drag or jumps to a
        // tapped spot, while setProgress from code still works.
        seekBar.setOnTouchListener((v, event) -> true);
    }
}
