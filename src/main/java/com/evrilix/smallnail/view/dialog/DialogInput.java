/*
 * Single-field input dialog. The caller sets the title, hint, text and confirm label after
 * construction, and reads the trimmed text back with getContent. The field's input rule comes from
 * the constructor's inputRule through EditTextManager. The close row and every dismiss call notify
 * the dismiss listener after closing.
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

public class DialogInput extends BaseDialog {
    private TextView mTvTitle;
    private TextView mTvSure;
    private EditText mEtContent;


    private OnDismissDialog onDismissDialog;

    public void setOnDismissDialog(OnDismissDialog onDismissDialog) {
        this.onDismissDialog = onDismissDialog;
    }

    public interface OnDismissDialog {
        void onItemDismiss();
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String name) {
        mEtContent.setText(name);
    }

    /**
     * Trimmed, so whitespace-only input comes back as an empty string.
     */
    public String getContent() {
        return mEtContent.getText().toString().trim();
    }

    public void setEditHint(String hint) {
        mEtContent.setHint(hint);
    }

    /**
     * Returns the field itself so callers can change its type, selection or focus directly.
     */
    public EditText getEditText() {
        return mEtContent;
    }

    public void setSure(String sure) {
        mTvSure.setText(sure);
    }

    /**
     * Replaces any earlier listener; a click does not close the dialog unless the listener does.
     */
    public void setSureListener(View.OnClickListener listener) {
        mTvSure.setOnClickListener(listener);

    }


    public void setCancelListener(View.OnClickListener listener) {
    }

    /**
     * inputRule is handed to EditTextManager.setInputRule unchanged, and its meaning is defined
     * there.
     */
    public DialogInput(@NonNull Context context, int gravity, int inputRule) {
        super(context, gravity);
        initView(inputRule);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView(int inputRule) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_input, null);
        mTvSure = (TextView) v.findViewById(R.id.tv_input_sure);
        mEtContent = (EditText) v.findViewById(R.id.et_input_content);
        mTvTitle = (TextView) v.findViewById(R.id.tv_input_title);
        LinearLayout ll_data_del = (LinearLayout) v.findViewById(R.id.ll_data_del);
        EditTextManager.setInputRule(mEtContent, inputRule);
        mEtContent.requestFocus();
        setContentView(v);

        ll_data_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Called without a null check, so setOnDismissDialog must be called before the dialog is
        // first dismissed, including through the close row.
        onDismissDialog.onItemDismiss();
    }
}
