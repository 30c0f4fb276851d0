/*
 * Collects a name and a phone number in a full-height dialog built on BaseDialog. The caller wires
 * the commit button with setSureListener and reads the trimmed input with getName and getPhone.
 * The close row, like any other dismissal, goes through the overridden dismiss, which notifies the
 * optional listener after the dialog closes.
 */
package com.evrilix.smallnail.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evrilix.smallnail.R;

public class DialogBaom extends BaseDialog {
    private TextView mTvSure;
    private EditText et_bm_name;
    private EditText et_bm_phone;


    private OnDismissDialog onDismissDialog;

    public void setOnDismissDialog(OnDismissDialog onDismissDialog) {
        this.onDismissDialog = onDismissDialog;
    }

    public interface OnDismissDialog {
        void onItemDismiss();
    }

    /**
     * Trimmed, so a field holding only spaces reads as an empty string.
     */
    public String getName() {
        return et_bm_name.getText().toString().trim();
    }

    public String getPhone() {
        return et_bm_phone.getText().toString().trim();
    }


    /**
     * Replaces any earlier listener; a click leaves the dialog open unless the listener dismisses
     * it.
     */
    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);

    }


    public DialogBaom(@NonNull Context context, int gravity) {
        super(context, gravity);
        initView();
        // Cleared after the content is set so only the layout's own background shows around it.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Looks up the views before setContentView; the getters and setSureListener use these fields,
     * so they rely on this having run in the constructor.
     */
    private void initView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_baom, null);
        mTvSure = (TextView) v.findViewById(R.id.et_bm_commit);
        et_bm_name = (EditText) v.findViewById(R.id.et_bm_name);
        et_bm_phone = (EditText) v.findViewById(R.id.et_bm_phone);
        LinearLayout ll_bm_finish = (LinearLayout) v.findViewById(R.id.ll_bm_finish);
        setContentView(v);

        ll_bm_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Every dismissal, including the close row, calls the dismiss listener when one is set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // The listener runs only after super.dismiss, so the window is already closing when it
        // fires.
        if (onDismissDialog != null) {
            onDismissDialog.onItemDismiss();
        }
    }
}
