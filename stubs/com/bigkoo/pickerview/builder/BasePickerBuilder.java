// Stand-in for Android-PickerView (not served): the settings both picker builders share.
package com.bigkoo.pickerview.builder;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;

abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {

    final PickerOptions options = new PickerOptions();

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    /** The layout shown above the wheels; customListener wires its buttons. */
    public B setLayoutRes(int res, CustomListener customListener) {
        options.layoutRes = res;
        options.customListener = customListener;
        return self();
    }

    public B setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return self();
    }

    public B setBgColor(int color) {
        options.bgColor = color;
        return self();
    }

    // The stand-in always shows a bottom dialog with plain number wheels, so these looks are not applied.
    public B isDialog(boolean dialog) {
        return self();
    }

    public B setContentTextSize(int size) {
        return self();
    }

    public B setOutSideColor(int color) {
        return self();
    }

    public B setItemVisibleCount(int count) {
        return self();
    }

    public B setTextColorCenter(int color) {
        return self();
    }

    public B setTextColorOut(int color) {
        return self();
    }

    public B setDividerColor(int color) {
        return self();
    }
}
