/*
 * Shows the given key/value entries as a vertical list in a full-height dialog and reports a
 * tapped entry through OnSureDialog. The adapter and the click handler share the same list, so a
 * tapped position indexes straight into data. The value is passed on as text, and a tap does not
 * close the dialog.
 */
package com.evrilix.smallnail.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.adapter.my.RenzhTypeAdapter;
import com.evrilix.smallnail.bean.my.MyRenzTypeBean;

import java.util.List;

public class DialogRenzType extends BaseDialog {
    private OnSureDialog onSureDialog;

    public void setOnSureDialog(OnSureDialog onSureDialog) {
        this.onSureDialog = onSureDialog;
    }

    /**
     * data is held by both the adapter and the click handler, so its positions must keep matching
     * what the adapter shows.
     */
    public DialogRenzType(@NonNull Context context, int gravity, final List<MyRenzTypeBean.ResBean> data) {
        super(context, gravity);
        initView(data);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView(final List<MyRenzTypeBean.ResBean> data) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.dialog_renzh_type, null);
        RecyclerView rz_recyc = (RecyclerView) v.findViewById(R.id.rz_recyc);
        setContentView(v);
        rz_recyc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        RenzhTypeAdapter renzhTypeAdapter = new RenzhTypeAdapter(getContext(), data);
        rz_recyc.setAdapter(renzhTypeAdapter);
        renzhTypeAdapter.setOnItemClickLister(new RenzhTypeAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int pos) {
                // The listener is called unchecked, so setOnSureDialog must run before the first
                // tap; String.valueOf renders the value as text, e.g. 3 becomes "3".
                onSureDialog.onSureDialog(data.get(pos).getKey(), String.valueOf(data.get(pos).getValue()));
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Receives the tapped entry's key and its value as text.
     */
    public interface OnSureDialog {
        void onSureDialog(String key, String value);
    }
}
