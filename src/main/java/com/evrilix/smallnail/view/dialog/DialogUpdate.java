/*
 * Shows upgrade progress. Each setProgress call moves the seek bar, writes the number into two
 * labels, and closes the dialog when the value is exactly 100.
 */
package com.evrilix.smallnail.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrilix.smallnail.R;

/**
 * 升级进度
 */
public class DialogUpdate extends BaseDialog {


    private TextView tv_update_bfb;
    private TextView tv_update_jd;
    private SeekBar sb_update_jd;
    /**
     * Root of the inflated layout, kept as the dialog's content view.
     */
    private View dialog_view;


    public DialogUpdate(@NonNull Context context, int gravity) {
        super(context, gravity);
        initView();
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView() {
        dialog_view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_update, null);
        sb_update_jd = (SeekBar) dialog_view.findViewById(R.id.sb_update_jd);
        tv_update_bfb = (TextView) dialog_view.findViewById(R.id.tv_update_bfb);
        tv_update_jd = (TextView) dialog_view.findViewById(R.id.tv_update_jd);
        setContentView(dialog_view);
    }

    /**
     * Values are shown as given, e.g. 42 moves the bar to 42 and sets both labels to "42". Only
     * exactly 100 dismisses, so 99 or 101 leave the dialog open.
     */
    public void setProgress(int progress) {
        sb_update_jd.setProgress(progress);
        tv_update_bfb.setText(String.valueOf(progress));
        tv_update_jd.setText(String.valueOf(progress));
        if (progress == 100) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
