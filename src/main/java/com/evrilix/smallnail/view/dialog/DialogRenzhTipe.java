/*
 * Prompt dialog that puts the given type text into two labels. It has a commit button the caller
 * wires with setSureListener and a close row that dismisses the dialog.
 */
package com.evrilix.smallnail.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrilix.smallnail.R;

/**
 * 认证提示
 */
public class DialogRenzhTipe extends BaseDialog {

    private TextView et_rz_commit;

    /**
     * Replaces any earlier listener and does not close the dialog itself; the field exists only
     * after the constructor's initView.
     */
    public void setSureListener(View.OnClickListener listener) {
        et_rz_commit.setOnClickListener(listener);
    }

    public DialogRenzhTipe(@NonNull Context context, int gravity, String types) {
        super(context, gravity);
        initView(types);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView(String types) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_renzh_tipe, null);
        et_rz_commit = (TextView) v.findViewById(R.id.et_rz_commit);
        TextView tv_rz_name = (TextView) v.findViewById(R.id.tv_rz_name);
        TextView tv_rz_name2 = (TextView) v.findViewById(R.id.tv_rz_name2);
        LinearLayout ll_rz_finish = (LinearLayout) v.findViewById(R.id.ll_rz_finish);
        setContentView(v);
        // The same string fills both labels, so one argument sets both places in the layout.
        tv_rz_name.setText(types);
        tv_rz_name2.setText(types);
        ll_rz_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
