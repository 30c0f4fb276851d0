/*
 * Presents an available update from an UpdateBean.ResBean. The rate, the Android version number
 * and the description fill three labels. The caller wires the update button, and the close row
 * dismisses the dialog.
 */
package com.evrilix.smallnail.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.UpdateBean;

/**
 * 升级展示
 */
public class DialogUpdateShow extends BaseDialog {


    private TextView mTvSure;

    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);
    }

    /**
     * resBean and its getAndroid() result are read during construction, so both must be non-null
     * when the dialog is built.
     */
    public DialogUpdateShow(@NonNull Context context, int gravity, final UpdateBean.ResBean resBean) {
        super(context, gravity);
        initView(resBean);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView(UpdateBean.ResBean resBean) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update_show, null);
        mTvSure = (TextView) v.findViewById(R.id.tv_update);
        TextView tv_up_bfb = (TextView) v.findViewById(R.id.tv_up_bfb);
        TextView tv_up_bb = (TextView) v.findViewById(R.id.tv_up_bb);
        TextView tv_up_con = (TextView) v.findViewById(R.id.tv_up_con);
        LinearLayout ll_up_del = (LinearLayout) v.findViewById(R.id.ll_up_del);
        // The view is already inflated, so setting this listener before setContentView is fine.
        ll_up_del.setOnClickListener(v1 -> dismiss());
        setContentView(v);
        // String.valueOf turns the rate into text, e.g. 80 becomes "80".
        tv_up_bfb.setText(String.valueOf(resBean.getUpdateRate()));
        tv_up_bb.setText(resBean.getAndroid().getVersionNo());
        tv_up_con.setText(resBean.getAndroid().getDescription());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
