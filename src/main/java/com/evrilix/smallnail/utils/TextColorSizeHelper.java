/*
 * Builds a SpannableString in which chosen substrings get a pixel text size, a colour and
 * optionally a click handler. getTextSpan walks each SpanInfo, finds its substring in the text and
 * styles either the first match or every match, depending on isAll. InfoClickSpan wraps the
 * caller's ClickableSpan so the link keeps the SpanInfo colour and underline choice.
 */
package com.evrilix.smallnail.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 一段文字里给指定片段设置字号(px)、颜色和点击
 */
public class TextColorSizeHelper {

    public static SpannableString getTextSpan(Context context, String text, List<SpanInfo> spanInfos) {
        SpannableString spannable = new SpannableString(text);
        for (SpanInfo info : spanInfos) {
            // Skipping empty substrings is required: an empty match has end equal to start, so
            // with isAll the search would find the same index forever.
            if (TextUtils.isEmpty(info.subText)) {
                continue;
            }
            int start = text.indexOf(info.subText);
            while (start != -1) {
                int end = start + info.subText.length();
                // AbsoluteSizeSpan with a plain int is in pixels. The next search starts at end,
                // so overlapping matches are not marked: "aa" in "aaa" styles only characters 0 to
                // 2.
                spannable.setSpan(new AbsoluteSizeSpan(info.size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(info.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (info.clickableSpan != null) {
                    // Clicks reach the handler only when the TextView uses a movement method such
                    // as LinkMovementMethod.
                    spannable.setSpan(new InfoClickSpan(info), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start = info.isAll ? text.indexOf(info.subText, end) : -1;
            }
        }
        return spannable;
    }

    /**
     * 点击片段保持设定的颜色，按需显示下划线
     */
    private static class InfoClickSpan extends ClickableSpan {
        private final SpanInfo info;

        InfoClickSpan(SpanInfo info) {
            this.info = info;
        }

        @Override
        public void onClick(@NonNull View widget) {
            info.clickableSpan.onClick(widget);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Replaces ClickableSpan's default link colour and underline with the values from
            // SpanInfo.
            ds.setColor(info.color);
            ds.setUnderlineText(info.underline);
        }
    }

    /**
     * One substring to style: size in pixels, colour as a colour int, optional click handler and
     * underline flag.
     */
    public static class SpanInfo {
        private final String subText;
        private final int size;
        private final int color;
        private final ClickableSpan clickableSpan;
        private final boolean underline;
        /**
         * true：所有相同片段都设置；false：只设置第一处
         */
        private final boolean isAll;

        public SpanInfo(String subText, int size, int color, boolean isAll) {
            this(subText, size, color, null, false, isAll);
        }

        public SpanInfo(String subText, int size, int color, ClickableSpan clickableSpan, boolean underline, boolean isAll) {
            this.subText = subText;
            this.size = size;
            this.color = color;
            this.clickableSpan = clickableSpan;
            this.underline = underline;
            this.isAll = isAll;
        }
    }
}
