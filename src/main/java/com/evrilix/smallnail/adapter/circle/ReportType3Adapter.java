/*
 * Shows the user categories of a ReportTypeBean as a two-level list. Each outer row has a category
 * title and its own vertical list of children, driven by a ReportTypeItem3Adapter. A tap on a
 * child reaches the listener that onBindViewHolder installs on that child adapter. That listener
 * forwards it, with the child's name and id, to the listener given to setOnItemClickLister. So the
 * outer listener must be set before any child can be tapped.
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

public class ReportType3Adapter extends RecyclerView.Adapter {

    private Context context;
    private List<ReportTypeBean.ResBean.UserCategoriesBean> userCategories;


    /**
     * 事件回调监听
     */
    private ReportType3Adapter.OnItemClickLister onItemClickLister = null;

    public void setOnItemClickLister(ReportType3Adapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public ReportType3Adapter(Context context, List<ReportTypeBean.ResBean.UserCategoriesBean> userCategories) {
        this.context = context;
        this.userCategories = userCategories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_report_type3, parent, false);
        return new ReportType3Adapter.MoreViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ReportType3Adapter.MoreViewHolder viewHolder = (ReportType3Adapter.MoreViewHolder) holder;

        // The category at this position supplies both the title and the children for the nested
        // list.
        ReportTypeBean.ResBean.UserCategoriesBean userCategoriesBean = userCategories.get(position);
        viewHolder.tvReportItemName.setText(userCategoriesBean.getTypeName());

        List<ReportTypeBean.ResBean.UserCategoriesBean.ChildrenBeanXX> children = userCategoriesBean.getChildren();
        // A new layout manager and child adapter are built on every bind, so a recycled holder's
        // nested list is fully replaced by this category's children. Nested scrolling is turned
        // off so the inner list does not scroll by itself inside the outer one. setHasFixedSize
        // tells RecyclerView that content changes do not alter the list's own size.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        viewHolder.reportItemRecycler.setLayoutManager(linearLayoutManager);
        viewHolder.reportItemRecycler.setHasFixedSize(true);
        viewHolder.reportItemRecycler.setNestedScrollingEnabled(false);
        ReportTypeItem3Adapter reportTypeItem3Adapter = new ReportTypeItem3Adapter(context, children);
        viewHolder.reportItemRecycler.setAdapter(reportTypeItem3Adapter);

        reportTypeItem3Adapter.setOnItemClickLister(new ReportTypeItem3Adapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position, String name, String id) {
                // Here position is the child's index inside this category's list, not the
                // category's outer position. Children of different categories can share a
                // position, and the id is what distinguishes them.
                onItemClickLister.onItemClick(view, position, name, id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The outer row count equals the number of user categories; children count only toward
        // each nested list.
        return userCategories.size();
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
