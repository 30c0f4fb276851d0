/*
 * Lists the child categories of a report type as RecyclerView rows, each showing the category name
 * and reporting taps with the row position, the name and the category ID as text.
 * onCreateViewHolder inflates a row and ButterKnife fills its label. onBindViewHolder then fills
 * it from the list entry at the same position. The caller must register a listener with
 * setOnItemClickLister before any row is tapped, because the click handler calls it directly.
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

public class ReportTypeItemAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear once the
     * adapter is notified.
     */
    private List<ReportTypeBean.ResBean.MomentCategoriesBean.ChildrenBean> children;
    private Context context;
    private OnItemClickLister onItemClickLister=null ;
    public ReportTypeItemAdapter(Context context,List<ReportTypeBean.ResBean.MomentCategoriesBean.ChildrenBean> children){
        this.context=context;
        this.children=children;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The parent is passed for layout parameters, but with false so RecyclerView itself
            // attaches the row.
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_report_type_item,parent,false);
            return new MoreViewHolder(context,view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder=(MoreViewHolder)holder;
        // Final so the click handler below can capture this entry and the bound position.
        final ReportTypeBean.ResBean.MomentCategoriesBean.ChildrenBean childrenBean=children.get(position);
        moreViewHolder.tvRepItemName.setText(childrenBean.getCatName());
         moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The numeric category ID is sent as text, e.g. catID 7 arrives as "7".
                    onItemClickLister.onItemClick(v,position,childrenBean.getCatName(),String.valueOf(childrenBean.getCatID()));
                }
            });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return children.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_rep_item_name)
        TextView tvRepItemName;
        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public interface OnItemClickLister{
        void onItemClick(View view,int position,String name,String iD);
    }


    public void setOnItemClickLister(OnItemClickLister onItemClickLister){
        this.onItemClickLister=onItemClickLister;
    }
}
