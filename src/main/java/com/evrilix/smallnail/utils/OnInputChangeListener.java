/*
 * Gives TextWatcher empty bodies for all three callbacks, so a subclass (usually anonymous)
 * overrides only the ones it needs; being abstract, it can only be used by subclassing.
 */
package com.evrilix.smallnail.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框监听，只重写需要的方法
 */
public abstract class OnInputChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
