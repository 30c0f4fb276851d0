/*
 * Builds a sheet-style dialog from dialog_sheet with one item taken from the dlg_gaode string and
 * a cancel button. The Builder collects size, outside-touch and listener settings, and build
 * passes them to DialogWindow.create.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 地址导航：底部一项“高德地图”，点击交给监听
 */
public class DialogAddreDaohang {

    private final Dialog mDialog;

    private DialogAddreDaohang(final Builder builder) {
        View view = View.inflate(builder.mContext, R.layout.dialog_sheet, null);
        mDialog = DialogWindow.create(builder.mContext, view, builder.width, builder.height, builder.isTouchOutside);
        LinearLayout list = view.findViewById(R.id.ll_sheet_list);
        // An item click hands the listener this dialog and the clicked view. The dialog stays open
        // unless the listener calls dismiss.
        DialogWindow.addItem(list, builder.mContext.getString(R.string.dlg_gaode), v -> {
            if (builder.listener != null) {
                // Inside the lambda, this refers to the DialogAddreDaohang instance being built,
                // not to the click listener.
                builder.listener.clickButton(this, v);
            }
        });
        // Cancel only dismisses the dialog; the listener is not called.
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(v -> dismiss());
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public static class Builder {

        private final Context mContext;
        /**
         * These are the defaults when the setters are not called: outside touches cancel, and
         * height 0.23 and width 0.65 go to DialogWindow.create as given.
         */
        private boolean isTouchOutside = true;
        private float height = 0.23f;
        private float width = 0.65f;
        private DialogInterface.OnOneClickListener<DialogAddreDaohang> listener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setHeight(float val) {
            height = val;
            return this;
        }

        public Builder setWidth(float val) {
            width = val;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isOutside) {
            isTouchOutside = isOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnOneClickListener<DialogAddreDaohang> listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each build inflates a new view and creates a new dialog from the current settings.
         */
        public DialogAddreDaohang build() {
            return new DialogAddreDaohang(this);
        }
    }
}
