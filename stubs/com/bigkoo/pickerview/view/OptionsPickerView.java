// Stand-in for Android-PickerView (not served): one wheel per option level; a level's choices
// follow the choice on the level above. Item text is IPickerViewData.getPickerViewText() or toString().
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final NumberPicker[] wheel = new NumberPicker[3];
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<?> items1) {
        setPicker(items1, null, null);
    }

    public void setPicker(List<?> items1, List<? extends List<?>> items2, List<? extends List<? extends List<?>>> items3) {
        this.items2 = items2;
        this.items3 = items3;
        wheels.removeAllViews();
        int levels = items3 != null ? 3 : items2 != null ? 2 : 1;
        for (int i = 0; i < 3; i++) {
            wheel[i] = i < levels ? addWheel() : null;
            if (wheel[i] != null) wheel[i].setOnValueChangedListener((picker, oldVal, newVal) -> fillLowerLevels());
        }
        fill(wheel[0], items1);
        fillLowerLevels();
    }

    private void fillLowerLevels() {
        if (items2 != null) fill(wheel[1], pick(items2, value(0)));
        if (items3 != null) fill(wheel[2], pick(pick(items3, value(0)), value(1)));
    }

    private static <T> T pick(List<? extends T> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
    }

    private int value(int level) {
        return wheel[level] == null ? 0 : wheel[level].getValue();
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // Passes null as the view, where the library passes the view that was clicked.
            options.optionsSelectListener.onOptionsSelect(value(0), value(1), value(2), null);
        }
    }
}
