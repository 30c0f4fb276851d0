/*
 * Shows a list of ReleaseTypeBean.ResBean entries as rounded name labels, one row per entry, and
 * highlights at most one row. The highlighted index is kept in positons. The host sets it through
 * setPositons, which rebinds every row, and learns about taps through the OnItemClickLister it
 * registers. Extra spacer views are shown only around the first and last rows.
 */
package com.evrilix.smallnail.adapter.release;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.wevey.selector.dialog.bean.ReleaseTypeBean;

import java.util.List;

/**
 * 选择的所有类型
 */
public class SelectTopicAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ReleaseTypeBean.ResBean> dataBean;
    /**
     * A value of -1 matches no adapter position, so nothing is highlighted until setPositons is
     * called.
     */
    private int positons = -1;

    public SelectTopicAdapter(Context context, List<ReleaseTypeBean.ResBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_select_topic, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;

        // Only the first row shows the leading spacer and only the last row shows the trailing
        // one. With a single entry, index 0 is also size() - 1, so both are visible.
        if (position == 0) {
            moreHolder.tvSetopItemHide.setVisibility(View.VISIBLE);
        } else {
            moreHolder.tvSetopItemHide.setVisibility(View.GONE);
        }
        if (position == dataBean.size() - 1) {
            moreHolder.tvSetopItemHide2.setVisibility(View.VISIBLE);
        } else {
            moreHolder.tvSetopItemHide2.setVisibility(View.GONE);
        }
        ReleaseTypeBean.ResBean bean = dataBean.get(position);
        //这里用于判断与状态 position 用于记录点击对象
        if (positons == position) {
            moreHolder.tvSetopItemName.setBackgroundResource(R.drawable.jianbian_yuanjiao_ff3d5f_shape8);
        } else {
            moreHolder.tvSetopItemName.setBackgroundResource(R.drawable.yuanjiao_2b2b2b_bg_shape8);
        }
        moreHolder.tvSetopItemName.setText(bean.getTypeName());
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured when this row was bound. Tapping does not change
                // positons here, so the listener has to call setPositons to move the highlight.
                onItemClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_setop_item_hide)
        TextView tvSetopItemHide;
        @BindView(R.id.tv_setop_item_name)
        TextView tvSetopItemName;
        @BindView(R.id.tv_setop_item_hide2)
        TextView tvSetopItemHide2;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private SelectTopicAdapter.OnItemClickLister onItemClickLister = null;

    public void setOnItemClickLister(SelectTopicAdapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setPositons(int positons) {
        this.positons = positons;
        // Rebinds every row so the old highlight is cleared and the new one drawn; passing -1
        // removes the highlight entirely.
        notifyDataSetChanged();
    }

}
