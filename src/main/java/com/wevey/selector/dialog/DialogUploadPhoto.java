/*
 * Shows a centred sheet with two labelled choice rows and a cancel row, built with the shared
 * sheet layout and the DialogWindow helpers. The Builder supplies the two labels, the size ratios
 * and a left/right listener. The upper row is reported as clickLeftButton and the lower row as
 * clickRightButton, so the two-button callback is reused for a vertical list. Neither choice
 * closes the dialog; the listener must call dismiss(), while the cancel row closes it directly.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 底部两项选择（默认“拍照”“相册”）：上一项走 clickLeftButton，下一项走 clickRightButton
 */
public class DialogUploadPhoto {

    private final Dialog mDialog;

    private DialogUploadPhoto(final Builder builder) {
        View view = View.inflate(builder.mContext, R.layout.dialog_sheet, null);
        mDialog = DialogWindow.create(builder.mContext, view, builder.width, builder.height, builder.isTouchOutside);
        LinearLayout list = view.findViewById(R.id.ll_sheet_list);
        // Added first, so the top label becomes the upper row.
        DialogWindow.addItem(list, builder.top, v -> {
            if (builder.listener != null) {
                builder.listener.clickLeftButton(this, v);
            }
        });
        // Added second, so this row sits directly below the top one.
        DialogWindow.addItem(list, builder.bottom, v -> {
            if (builder.listener != null) {
                builder.listener.clickRightButton(this, v);
            }
        });
        // Cancel dismisses the dialog without telling the listener.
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
        private boolean isTouchOutside = true;
        private float height = 0.23f;
        private float width = 0.65f;
        /**
         * These defaults apply unless setTop or setBottom replaces them before build().
         */
        private String top = "拍照";
        private String bottom = "相册";
        private DialogInterface.OnLeftAndRightClickListener<DialogUploadPhoto> listener;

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

        public Builder setTop(String top) {
            this.top = top;
            return this;
        }

        public Builder setBottom(String bottom) {
            this.bottom = bottom;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isOutside) {
            isTouchOutside = isOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<DialogUploadPhoto> listener) {
            this.listener = listener;
            return this;
        }

        public DialogUploadPhoto build() {
            return new DialogUploadPhoto(this);
        }
    }
}
