/*
 * Shows a centred single-choice list built from plain strings. The row whose index equals the
 * builder's position is highlighted, and a clicked row's index is reported to the listener. The
 * constructor inflates the sheet layout, sizes it with DialogWindow.create and adds the rows
 * through DialogWindow.addItem. A dismiss listener on the underlying Dialog calls
 * OnFinishClickLister whenever the dialog closes: from the cancel row, from an outside touch, or
 * from a dismiss() made inside the item listener.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * 底部单选列表：position 项高亮，点击某项把下标交给监听；弹框关闭时回调 OnFinishClickLister
 */
public class DialogHomeSelect {

    private final Dialog mDialog;
    /**
     * Read only at dismiss time, so it may be set after build() as long as that happens before the
     * dialog closes.
     */
    private OnFinishClickLister onFinishClickLister = null;

    private DialogHomeSelect(final Builder builder) {
        View view = View.inflate(builder.mContext, R.layout.dialog_sheet, null);
        mDialog = DialogWindow.create(builder.mContext, view, builder.width, builder.height, builder.isTouchOutside);
        LinearLayout list = view.findViewById(R.id.ll_sheet_list);
        for (int i = 0; i < builder.lists.size(); i++) {
            // Copied to an effectively final local so each click lambda keeps its own index; the
            // third row reports 2.
            final int position = i;
            TextView item = DialogWindow.addItem(list, builder.lists.get(i), v -> {
                if (builder.listener != null) {
                    builder.listener.clickTypeButton(this, v, position);
                }
            });
            // With the default -1 no index matches, so nothing is highlighted; a position past the
            // end of the list also highlights nothing.
            if (i == builder.position) {
                item.setTextColor(builder.mContext.getResources().getColor(R.color.dlg_accent));
            }
        }
        view.findViewById(R.id.tv_sheet_cancel).setOnClickListener(v -> dismiss());
        // Registered on the Dialog itself, so it fires for every way of closing, not only for the
        // cancel row.
        mDialog.setOnDismissListener(d -> {
            if (onFinishClickLister != null) {
                onFinishClickLister.onItemClick();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void setOnFinishClickLister(OnFinishClickLister onFinishClickLister) {
        this.onFinishClickLister = onFinishClickLister;
    }

    /**
     * Callback with no arguments, run after the dialog has been dismissed.
     */
    public interface OnFinishClickLister {
        void onItemClick();
    }

    public static class Builder {

        private final Context mContext;
        private boolean isTouchOutside = true;
        private float height = 0.23f;
        private float width = 0.65f;
        private List<String> lists;
        private int position = -1;//默认选中项，-1 为不选
        private DialogInterface.OnHomeSelectClickListener<DialogHomeSelect> listener;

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

        public Builder setLists(List<String> lists) {
            this.lists = lists;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isOutside) {
            isTouchOutside = isOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnHomeSelectClickListener<DialogHomeSelect> listener) {
            this.listener = listener;
            return this;
        }

        public DialogHomeSelect build() {
            return new DialogHomeSelect(this);
        }
    }
}
