/*
 * Feeds a RecyclerView with coin record rows. The adapter keeps its own list and inflates one
 * layout per row, with the holder's views bound by ButterKnife. Each row shows the title,
 * formatted time and signed amount of the record at that position. setData replaces the rows and
 * addData appends a page; both copy the given elements into the internal list and then refresh
 * every row.
 */
package com.evrilix.smallnail.adapter.my.dime;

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
import com.evrilix.smallnail.bean.my.dime.DimeRecordBean;
import com.evrilix.smallnail.utils.time.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class DimeRecordAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<DimeRecordBean.ResBean.DataBean> dataBean;

    public DimeRecordAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_dime_record, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        DimeRecordBean.ResBean.DataBean dataBean = this.dataBean.get(position);
        moreViewHolder.tvDireItemTitle.setText(dataBean.getShowTypeName());
        moreViewHolder.tvDireItemTime.setText(DateUtils.stampToDateTime3(String.valueOf(dataBean.getAddTime())));
        // Only an incOrDec of exactly 1 shows the bare amount, and any other value is shown as a
        // deduction, so a coinNum of 50 with incOrDec 2 reads "-50".
        if (dataBean.getIncOrDec() == 1) {
            moreViewHolder.tvDireItemMoney.setText(String.valueOf(dataBean.getCoinNum()));
        } else {
            moreViewHolder.tvDireItemMoney.setText("-" + dataBean.getCoinNum());
        }
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dire_item_title)
        TextView tvDireItemTitle;
        @BindView(R.id.tv_dire_item_time)
        TextView tvDireItemTime;
        @BindView(R.id.tv_dire_item_money)
        TextView tvDireItemMoney;

        public MoreViewHolder(Context mContext, View view) {
            super(view);
            // ButterKnife.bind fills the three annotated fields from this row view, so they are
            // set before onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }

    public void setData(List<DimeRecordBean.ResBean.DataBean> dataBean) {
        // Clearing first makes this a full replacement; a null argument throws
        // NullPointerException from addAll after the old rows are already gone.
        this.dataBean.clear();
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    public void addData(List<DimeRecordBean.ResBean.DataBean> dataBean) {
        // Appends after the existing rows, so earlier pages stay in place, but the whole list is
        // still redrawn.
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it need a notify
     * call before they are redrawn.
     */
    public List<DimeRecordBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }

}
