/*
 * Provides the two helpers that every dialog here relies on. create builds a styled Dialog around
 * an inflated view and sizes it from screen-size ratios. addItem appends one clickable row to a
 * sheet list. The private constructor keeps the class static-only.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weavey.utils.ScreenSizeUtils;

/**
 * 各弹框共用：宽、高按屏幕比例（0.0f-1.0f）设置，居中显示
 */
public final class DialogWindow {

    private DialogWindow() {
    }

    public static Dialog create(Context context, View view, float width, float height, boolean touchOutside) {
        // Every dialog gets the bottomDialogStyle theme.
        Dialog dialog = new Dialog(context, R.style.bottomDialogStyle);
        // The ratios are fractions of the screen, and the casts truncate: on a 1080 x 1920 screen
        // the defaults 0.65 and 0.23 give a width of 702 px and a minimum height of 441 px.
        ScreenSizeUtils size = ScreenSizeUtils.getInstance(context);
        //通过父view设置Dialog的高
        view.setMinimumHeight((int) (size.getScreenHeight() * height));
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (size.getScreenWidth() * width);
        // The height wraps the content, so content taller than the minimum makes the window grow
        // beyond it.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(touchOutside);
        return dialog;
    }

    //底部列表弹框的一行
    public static TextView addItem(LinearLayout list, CharSequence text, View.OnClickListener listener) {
        // Inflated with the list as parent but with attachToRoot false, so the item layout's
        // params are kept and addView attaches the row exactly once.
        TextView item = (TextView) LayoutInflater.from(list.getContext()).inflate(R.layout.dialog_sheet_item, list, false);
        item.setText(text);
        item.setOnClickListener(listener);
        list.addView(item);
        // Returned so that callers can restyle the row, as the highlight colour code does.
        return item;
    }
}
