/*
 * Shows a centred dialog with a text input and two buttons, built from the normal alert layout and
 * sized with DialogWindow.create. The left button reports a plain click. The right button reads
 * the input's current text at click time and passes it to an OnLeftAndRightClickListener2. Neither
 * button closes the dialog, so the listener decides when to dismiss.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

/**
 * 申请退款输入框：左（取消）右（确定）两个按钮，右侧把输入的理由交给监听
 */
public class NormalAlertDialog {

    private final Dialog mDialog;

    private NormalAlertDialog(final Builder builder) {
        View view = View.inflate(builder.mContext, R.layout.dialog_normal_alert, null);
        mDialog = DialogWindow.create(builder.mContext, view, builder.width, builder.height, builder.isTouchOutside);
        // Captured by the right-button lambda, so its text is read on each click rather than at
        // construction.
        EditText reason = view.findViewById(R.id.et_alert_reason);
        // A left click carries no text.
        view.findViewById(R.id.tv_alert_left).setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.clickLeftButton(this, v);
            }
        });
        view.findViewById(R.id.tv_alert_right).setOnClickListener(v -> {
            if (builder.listener != null) {
                // An empty box arrives as an empty string, so the listener should check the length
                // rather than test for null.
                builder.listener.clickRightButton(this, v, reason.getText().toString());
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
        /**
         * The only callback; without it, both buttons do nothing.
         */
        private DialogInterface.OnLeftAndRightClickListener2<NormalAlertDialog> listener;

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

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener2<NormalAlertDialog> listener) {
            this.listener = listener;
            return this;
        }

        public NormalAlertDialog build() {
            return new NormalAlertDialog(this);
        }
    }
}
