/*
 * Shows the moment categories of a ReportTypeBean as a two-level list. Each outer row has a
 * category title and its own vertical list of children, driven by a ReportTypeItemAdapter. A tap
 * on a child reaches the listener that onBindViewHolder installs on that child adapter. That
 * listener forwards it, with the child's name and id, to the listener given to
 * setOnItemClickLister. So the outer listener must be set before any child can be tapped.
 */
package com.evrilix.smallnail.adapter.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.home.ReportTypeBean;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.List;

public class ReportTypeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ReportTypeBean.ResBean.MomentCategoriesBean> momentCategories;


    /**
     * 事件回调监听
     */
    private ReportTypeAdapter.OnItemClickLister onItemClickLister = null;

    public void setOnItemClickLister(ReportTypeAdapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public ReportTypeAdapter(Context context, List<ReportTypeBean.ResBean.MomentCategoriesBean> momentCategories) {
        this.context = context;
        this.momentCategories = momentCategories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_report_type, parent, false);
        return new ReportTypeAdapter.MoreViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ReportTypeAdapter.MoreViewHolder viewHolder = (ReportTypeAdapter.MoreViewHolder) holder;

        // The category at this position supplies both the title and the children for the nested
        // list.
        ReportTypeBean.ResBean.MomentCategoriesBean momentCategoriesBean = momentCategories.get(position);

        viewHolder.tvReportItemName.setText(momentCategoriesBean.getTypeName());

        List<ReportTypeBean.ResBean.MomentCategoriesBean.ChildrenBean> children = momentCategoriesBean.getChildren();

        // A new layout manager and child adapter are built on every bind, so a recycled holder's
        // nested list is fully replaced by this category's children. Nested scrolling is turned
        // off so the inner list does not scroll on its own inside the outer one. setHasFixedSize
        // tells RecyclerView that content changes do not alter the list's own size.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.reportItemRecycler.setLayoutManager(linearLayoutManager);
        viewHolder.reportItemRecycler.setHasFixedSize(true);
        viewHolder.reportItemRecycler.setNestedScrollingEnabled(false);
        ReportTypeItemAdapter reportTypeItemAdapter = new ReportTypeItemAdapter(context, children);
        viewHolder.reportItemRecycler.setAdapter(reportTypeItemAdapter);

        reportTypeItemAdapter.setOnItemClickLister(new ReportTypeItemAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position, String name, String id) {
                // Here position is the child's index inside this category's list, not the
                // category's outer position. Children of different categories can share a
                // position, and the id tells them apart.
                onItemClickLister.onItemClick(view, position, name, id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The outer row count equals the number of moment categories; children count only toward
        // each nested list.
        return momentCategories.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_report_item_name)
        TextView tvReportItemName;
        @BindView(R.id.report_item_recycler)
        MyRecyclerView reportItemRecycler;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickLister {
        void onItemClick(View view, int position, String name, String id);
    }
}
