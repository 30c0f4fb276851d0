/*
 * Shows a centred list dialog with one row per circle from the builder's list, and draws the rows
 * whose id appears in the followed-id list in the accent colour. The Builder collects the options,
 * and build() hands itself to the private constructor. The constructor inflates the sheet layout,
 * sizes the window through DialogWindow.create and adds the rows with DialogWindow.addItem. A row
 * click passes the circle id to the listener as a string and leaves the dialog open; the cancel
 * row dismisses it directly.
 */
package com.wevey.selector.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wevey.selector.dialog.bean.ReleaseTypeBean;

import java.util.List;

/**
 * 选择圈子：列出全部圈子，已关注的（typeID 中有其 id）高亮，点击把圈子 id 交给监听
 */
public class DialogCircleType {

    /**
     * Created once in the constructor; show() and dismiss() only forward to it.
     */
    private final Dialog mDialog;

    private DialogCircleType(final Builder builder) {
        View view = View.inflate(builder.mContext, R.layout.dialog_sheet, null);
        mDialog = DialogWindow.create(builder.mContext, view, builder.width, builder.height, builder.isTouchOutside);
        LinearLayout list = view.findViewById(R.id.ll_sheet_list);
        // Both listModel and typeID are read while building, so both must be set before build();
        // an empty listModel leaves only the cancel row.
        for (final ReleaseTypeBean.ResBean bean : builder.listModel) {
            TextView item = DialogWindow.addItem(list, bean.getTypeName(), v -> {
                if (builder.listener != null) {
                    // The int id becomes text, so id 12 reaches the listener as "12"; the dialog
                    // stays open until the listener calls dismiss().
                    builder.listener.clickTypeButton(this, v, String.valueOf(bean.getData_id()));
                }
            });
            // contains on a List<Integer> boxes the int id, so matching is by value: typeID [3, 7]
            // highlights the rows whose ids are 3 and 7.
            if (builder.typeID.contains(bean.getData_id())) {
                item.setTextColor(builder.mContext.getResources().getColor(R.color.dlg_accent));
            }
        }
        // The only control that closes the dialog without going through the listener.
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
        private List<ReleaseTypeBean.ResBean> listModel;
        private List<Integer> typeID;//已关注的圈子id
        private DialogInterface.OnCircleTypeClickListener<DialogCircleType> listener;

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

        public Builder setListModel(List<ReleaseTypeBean.ResBean> listModel) {
            this.listModel = listModel;
            return this;
        }

        public Builder setTypeID(List<Integer> typeID) {
            this.typeID = typeID;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean isOutside) {
            isTouchOutside = isOutside;
            return this;
        }

        public Builder setOnclickListener(DialogInterface.OnCircleTypeClickListener<DialogCircleType> listener) {
            this.listener = listener;
            return this;
        }

        public DialogCircleType build() {
            return new DialogCircleType(this);
        }
    }
}
