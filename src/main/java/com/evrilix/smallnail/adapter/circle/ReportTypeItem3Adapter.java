/*
 * Lists the children of one user category, one name per row, and reports a tapped row's position,
 * name and id. ReportType3Adapter creates one of these for each outer row and sets a listener that
 * passes these values outward. onBindViewHolder fills in the name and attaches the click handler
 * that reads them.
 */
package com.evrilix.smallnail.adapter.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.home.ReportTypeBean;

import java.util.List;

public class ReportTypeItem3Adapter extends RecyclerView.Adapter {

    private Context context;
    private List<ReportTypeBean.ResBean.UserCategoriesBean.ChildrenBeanXX> children;


    /**
     * 事件回调监听
     */
    private ReportTypeItem3Adapter.OnItemClickLister onItemClickLister = null;

    public void setOnItemClickLister(ReportTypeItem3Adapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public ReportTypeItem3Adapter(Context context, List<ReportTypeBean.ResBean.UserCategoriesBean.ChildrenBeanXX> children) {
        this.context = context;
        this.children = children;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_report_type_item3, parent, false);
        return new ReportTypeItem3Adapter.MoreViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ReportTypeItem3Adapter.MoreViewHolder viewHolder = (ReportTypeItem3Adapter.MoreViewHolder) holder;

        // Declared final so the click handler below can still read this row's child after bind
        // returns.
        final ReportTypeBean.ResBean.UserCategoriesBean.ChildrenBeanXX childrenBean = children.get(position);
        viewHolder.tvRepItemName.setText(childrenBean.getCatName());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id becomes text through String.valueOf, so a getCatID of 12 arrives as "12".
                // A listener must be set before any tap, because it is called without a check.
                onItemClickLister.onItemClick(v, position, childrenBean.getCatName(), String.valueOf(childrenBean.getCatID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the children list given to the constructor, which is stored, not
        // copied.
        return children.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rep_item_name)
        TextView tvRepItemName;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position, String name, String id);
    }
}
