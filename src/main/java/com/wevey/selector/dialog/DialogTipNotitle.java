/*
 * Shows a centred prompt with a message and two buttons. It reuses the tip layout of the titled
 * prompt but hides the title view. The Builder collects the message, an optional right-button
 * label and colour resource, the size ratios and a listener, and build() passes it to the private
 * constructor, which makes the window with DialogWindow.create. Both buttons forward clicks to the
 * listener and leave the dialog open, so closing it is up to the listener.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * 无标题提示框：内容 + 左（取消）右（确定）两个按钮，点击交给监听处理
 */
public class DialogTipNotitle {

    private final Dialog mDialog;

    private DialogTipNotitle(final Builder builder) {
        View view = View.inflate(builder.mContext, R.layout.dialog_tip, null);
        mDialog = DialogWindow.create(builder.mContext, view, builder.width, builder.height, builder.isTouchOutside);
        // GONE rather than INVISIBLE, so the title takes no space in the layout.
        view.findViewById(R.id.tv_tip_title).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_tip_content)).setText(builder.contentText);
        TextView right = view.findViewById(R.id.tv_tip_right);
        // A null value keeps the layout's default label.
        if (builder.rightText != null) {
            right.setText(builder.rightText);
        }
        // 0 is the unset default; any other value is treated as a colour resource id.
        if (builder.rightTextColor != 0) {
            right.setTextColor(builder.mContext.getResources().getColor(builder.rightTextColor));
        }
        // The left button keeps its layout text; only its click is wired here.
        view.findViewById(R.id.tv_tip_left).setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.clickLeftButton(this, v);
            }
        });
        // With no listener set, a click here does nothing.
        right.setOnClickListener(v -> {
            if (builder.listener != null) {
                builder.listener.clickRightButton(this, v);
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
        private String rightText;
        private int rightTextColor;//颜色资源id
        private DialogInterface.OnLeftAndRightClickListener<DialogTipNotitle> listener;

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

        public Builder setRightText(String text) {
            rightText = text;
            return this;
        }

        /**
         * Takes a colour resource id, which the constructor resolves through the context's
         * resources.
         */
        public Builder setRightTextColor(int colorRes) {
            rightTextColor = colorRes;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isOutside) {
            isTouchOutside = isOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnLeftAndRightClickListener<DialogTipNotitle> listener) {
            this.listener = listener;
            return this;
        }

        public DialogTipNotitle build() {
            return new DialogTipNotitle(this);
        }
    }
}
