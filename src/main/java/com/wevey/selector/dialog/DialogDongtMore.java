/*
 * Builds a centred list dialog from DongtMoreBean items and adds a fixed delete row in the accent
 * colour. Each item row shows the bean's name and reports its type code on click. The window comes
 * from DialogWindow.create using the builder's ratios, and the rows come from DialogWindow.addItem
 * in list order, with delete always last. Item and delete clicks both go to one
 * OnDtMoreClickListener and leave the dialog open; the cancel row dismisses it.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.wevey.selector.dialog.bean.DongtMoreBean;

import java.util.List;

/**
 * 动态“更多”：列出各项（点击回传其类型），末尾“删除”
 */
public class DialogDongtMore {

    private final Dialog mDialog;

    private DialogDongtMore(final Builder builder) {
        View view = View.inflate(builder.mContext, R.layout.dialog_sheet, null);
        mDialog = DialogWindow.create(builder.mContext, view, builder.width, builder.height, builder.isTouchOutside);
        LinearLayout list = view.findViewById(R.id.ll_sheet_list);
        // lists must be set before build(); an empty list still yields the delete and cancel rows.
        for (final DongtMoreBean bean : builder.lists) {
            DialogWindow.addItem(list, bean.getName(), v -> {
                if (builder.listener != null) {
                    // Only the type int is passed, not the clicked view, so two beans with the
                    // same type look identical to the listener.
                    builder.listener.clickTypeButton(this, bean.getType());
                }
            });
        }
        // Added after the loop, so delete sits below every item; its click goes to clickDelButton
        // rather than clickTypeButton.
        DialogWindow.addItem(list, builder.mContext.getString(R.string.dlg_delete), v -> {
            if (builder.listener != null) {
                builder.listener.clickDelButton(this, v);
            }
        }).setTextColor(builder.mContext.getResources().getColor(R.color.dlg_accent));
        // Cancel closes the dialog without notifying the listener.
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
        private List<DongtMoreBean> lists;
        private DialogInterface.OnDtMoreClickListener<DialogDongtMore> listener;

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

        public Builder setLists(List<DongtMoreBean> lists) {
            this.lists = lists;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isOutside) {
            isTouchOutside = isOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnDtMoreClickListener<DialogDongtMore> listener) {
            this.listener = listener;
            return this;
        }

        public DialogDongtMore build() {
            return new DialogDongtMore(this);
        }
    }
}
