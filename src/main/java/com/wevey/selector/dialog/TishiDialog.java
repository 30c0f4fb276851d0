/*
 * Shows a centred notice with a message and a single button. It reuses the shared tip layout with
 * the title, left button and divider hidden, so only the right button remains. The Builder
 * supplies the message, an optional button label, the size ratios and an OnSingleClickListener.
 * The button forwards its clicks to that listener and leaves the dialog open.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 单按钮提示框：内容 + 一个按钮（文字由 setbuttext 设置）
 */
public class TishiDialog {

    private final Dialog mDialog;

    private TishiDialog(final Builder builder) {
        View view = View.inflate(builder.mContext, R.layout.dialog_tip, null);
        mDialog = DialogWindow.create(builder.mContext, view, builder.width, builder.height, builder.isTouchOutside);
        // GONE removes each of these views from the layout, leaving only the message and the right
        // button.
        view.findViewById(R.id.tv_tip_title).setVisibility(View.GONE);
        view.findViewById(R.id.tv_tip_left).setVisibility(View.GONE);
        view.findViewById(R.id.v_tip_line).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_tip_content)).setText(builder.contentText);
        // The layout's right button serves as the single button.
        TextView button = view.findViewById(R.id.tv_tip_right);
        // A null value keeps the layout's label.
        if (builder.butText != null) {
            button.setText(builder.butText);
        }
        // Without a listener the button does nothing, and the dialog closes only by other means
        // such as an outside touch when that is enabled.
        button.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.clickSingleButton(this, v);
            }
        });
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
        private String contentText;
        private String butText;
        private DialogInterface.OnSingleClickListener<TishiDialog> listener;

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

        public Builder setContentText(String text) {
            contentText = text;
            return this;
        }

        /**
         * Sets the single button's label, which is stored until build().
         */
        public Builder setbuttext(String text) {
            butText = text;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isOutside) {
            isTouchOutside = isOutside;
            return this;
        }

        public Builder setSingleListener(DialogInterface.OnSingleClickListener<TishiDialog> listener) {
            this.listener = listener;
            return this;
        }

        public TishiDialog build() {
            return new TishiDialog(this);
        }
    }
}
