/*
 * Caps how many characters an EditText accepts.
 */
package com.evrilix.smallnail.view.dialog;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * 输入框规则：限制最多输入的字数
 */
public class EditTextManager {

    public static void setInputRule(EditText editText, int maxLength) {
        // Replaces any filters already set on the field with this single length filter.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
