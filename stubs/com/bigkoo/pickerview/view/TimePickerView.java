// Stand-in for Android-PickerView (not served): one number wheel per shown field (year, month,
// day, hour, minute, second), opened on the set date; the returned date stays in the set range.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheel = new NumberPicker[6];
    private final Calendar date;

    public TimePickerView(PickerOptions options) {
        super(options);
        date = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        // Only the year wheel follows the set range. The other wheels span fixed bounds (days
        // always 1 to 31), and returnData clamps the result, unlike the library, which narrows
        // wheels by month and range.
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) continue;
            final String label = options.labels == null ? "" : options.labels[i];
            final boolean year = i == 0;
            wheel[i] = addWheel();
            wheel[i].setMinValue(min[i]);
            wheel[i].setMaxValue(max[i]);
            wheel[i].setFormatter(v -> (year ? String.valueOf(v) : String.format(Locale.US, "%02d", v)) + label);
            wheel[i].setValue(date.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
    }

    @Override
    public void returnData() {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheel[i] != null && i != 2) picked.set(FIELDS[i], wheel[i].getValue() - (i == 1 ? 1 : 0));
        }
        int day = wheel[2] != null ? wheel[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
        picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.startDate != null && picked.before(options.startDate)) picked = options.startDate;
        if (options.endDate != null && picked.after(options.endDate)) picked = options.endDate;
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(picked.getTime(), null);
    }
}
