/*
 * Builds a month grid of TextViews for the current month under a weekday header row, and marks
 * each day whose yyyy-MM-dd string appears in the sign-in records. The constructor builds the grid
 * once with no records, and setDateData replaces the record set and rebuilds it.
 * setOnSignedSuccess checks today against the same set and calls the listener only when today is
 * not yet signed.
 */
package com.evrilix.smallnail.utils.sign;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrilix.smallnail.bean.my.dime.MyDimeBean;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 签到日历：本月日期，已签到的日期加粉色背景
 */
public class SignDate extends LinearLayout {
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Holds date strings exactly as the records give them. A day is marked only when its formatted
     * string matches one of these entries.
     */
    private final Set<String> signedDays = new HashSet<>();
    private OnQiandClickLister onQiandClickLister;

    public SignDate(Context context) {
        this(context, null);
    }

    public SignDate(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        showMonth();
    }

    /**
     * 签到记录（日期格式 yyyy-MM-dd）
     */
    public void setDateData(List<MyDimeBean.ResBean.SignRecordBean> signRecord) {
        // Clearing first means each call replaces the earlier records instead of adding to them. A
        // null list leaves the grid unmarked.
        signedDays.clear();
        if (signRecord != null) {
            for (MyDimeBean.ResBean.SignRecordBean bean : signRecord) {
                signedDays.add(bean.getDate());
            }
        }
        showMonth();
    }

    /**
     * 点击签到：今天未签到时通知页面去签到
     */
    public void setOnSignedSuccess() {
        // Does nothing if no listener is set or if today is already in the set.
        if (!signedDays.contains(DateUtil.getCurrentYearAndMonthAndDay()) && onQiandClickLister != null) {
            onQiandClickLister.onItemClick();
        }
    }

    private void showMonth() {
        // Removes every earlier row so that repeated calls don't stack grids on top of each other.
        removeAllViews();
        LinearLayout header = newRow();
        for (String week : WEEKS) {
            header.addView(newCell(week, false));
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, which matches WEEKS[0], so offset is the number of blank
        // cells before day 1. A month starting on Wednesday gives an offset of 3.
        int offset = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        // With offset 3 and 31 days the loop makes 34 cells. A new row starts at i = 0, 7, 14, 21
        // and 28, giving five rows.
        for (int i = 0; i < offset + days; i++) {
            if (i % 7 == 0) {
                row = newRow();
            }
            // Cells before the first day get a day of zero or less and are drawn blank.
            int day = i - offset + 1;
            // Uses the same zero-padded shape as DateUtil.getCurrentYearAndMonthAndDay so that
            // lookups in signedDays match.
            String date = String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day);
            row.addView(day > 0 ? newCell(String.valueOf(day), signedDays.contains(date)) : newCell("", false));
        }
        // Pads the last row (6 cells in the example above) out to 7 so its columns line up with
        // the header.
        while (row != null && row.getChildCount() < 7) {
            row.addView(newCell("", false));
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newCell(String text, boolean signed) {
        // 32dp converted to pixels. It is used as the cell height and, halved, as the corner
        // radius of the marked background.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        cell.setTextSize(13);
        cell.setTextColor(signed ? Color.WHITE : Color.parseColor("#99FFFFFF"));
        if (signed) {
            GradientDrawable dot = new GradientDrawable();
            dot.setCornerRadius(size / 2f);
            dot.setColor(Color.parseColor("#F327C3"));
            cell.setBackground(dot);
        }
        // A width of zero with weight 1 splits each row into seven equal columns.
        cell.setLayoutParams(new LayoutParams(0, size, 1));
        return cell;
    }

    public void setOnQiandClickLister(OnQiandClickLister onQiandClickLister) {
        this.onQiandClickLister = onQiandClickLister;
    }

    public interface OnQiandClickLister {
        void onItemClick();
    }
}
