/*
 * Shows a centred notice with a message and one confirm button, using the shared tip layout with
 * the title, left button and divider hidden. The Builder sets the message, the size ratios and an
 * OnOneClickListener. The button keeps its layout label, since the Builder has no setter for it,
 * and forwards clicks to the listener without closing the dialog.
 */
package com.wevey.selector.dialog.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.DialogWindow;
import com.wevey.selector.dialog.R;

/**
 * 单按钮提示框：内容 + “确定”按钮
 */
public class DialogTipOneButton {

    private final Dialog mDialog;

    private DialogTipOneButton(final Builder builder) {
        View view = View.inflate(builder.mContext, R.layout.dialog_tip, null);
        mDialog = DialogWindow.create(builder.mContext, view, builder.width, builder.height, builder.isTouchOutside);
        // Hiding these three views leaves only the message and the right button visible.
        view.findViewById(R.id.tv_tip_title).setVisibility(View.GONE);
        view.findViewById(R.id.tv_tip_left).setVisibility(View.GONE);
        view.findViewById(R.id.v_tip_line).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_tip_content)).setText(builder.contentText);
        // The right button acts as the single confirm button; with no listener set, a click does
        // nothing.
        view.findViewById(R.id.tv_tip_right).setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.clickButton(this, v);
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
        /**
         * The callback receives both the dialog and the clicked view, so it can call dismiss().
         */
        private DialogInterface.OnOneClickListener<DialogTipOneButton> listener;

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

        public Builder setCanceledOnTouchOutside(boolean isOutside) {
            isTouchOutside = isOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnOneClickListener<DialogTipOneButton> listener) {
            this.listener = listener;
            return this;
        }

        public DialogTipOneButton build() {
            return new DialogTipOneButton(this);
        }
    }
}
