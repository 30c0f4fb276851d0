/*
 * Groups the click callbacks used by the dialogs in this package. Each callback is generic in T,
 * so it receives the concrete dialog that fired it and can call that dialog's dismiss() directly.
 */
package com.wevey.selector.dialog;

import android.view.View;

/**
 * 各弹框的点击回调，T 为弹框本身，回调里可直接 dismiss()
 */
public interface DialogInterface {

    /**
     * Used by DialogTipLeftRight, DialogTipNotitle and DialogUploadPhoto; left is the first choice
     * and right is the second.
     */
    interface OnLeftAndRightClickListener<T> {
        void clickLeftButton(T dialog, View view);

        void clickRightButton(T dialog, View view);
    }

    /**
     * Used by NormalAlertDialog, where the right button also passes the text currently typed into
     * the input box.
     */
    interface OnLeftAndRightClickListener2<T> {
        void clickLeftButton(T dialog, View view);

        //右侧按钮，带输入框内容
        void clickRightButton(T dialog, View view, String text);
    }

    interface OnSingleClickListener<T> {
        void clickSingleButton(T dialog, View view);
    }

    interface OnOneClickListener<T> {
        void clickButton(T dialog, View view);
    }

    /**
     * position is the zero-based index of the clicked row.
     */
    interface OnHomeSelectClickListener<T> {
        void clickTypeButton(T dialog, View view, int position);
    }

    interface OnHomeTypeClickListener<T> {
        void clickTypeButton(T dialog, View view, String ageStart, String ageEnd, String juli, String type);
    }

    interface OnPagePersonClickListener<T> {
        void clickTopButton(T dialog, View view);

        void clickZhongButton(T dialog, View view);

        void clickBottomButton(T dialog, View view);
    }

    /**
     * circleId is the circle's numeric id, already converted to a string.
     */
    interface OnCircleTypeClickListener<T> {
        void clickTypeButton(T dialog, View view, String circleId);
    }

    /**
     * clickTypeButton receives the clicked item's type code; clickDelButton is fired by the fixed
     * delete row.
     */
    interface OnDtMoreClickListener<T> {
        void clickTypeButton(T dialog, int type);

        void clickDelButton(T dialog, View view);
    }
}
