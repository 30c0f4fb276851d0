/*
 * Lists topics as rows of a marker icon and the topic text, highlighting at most one row. positons
 * holds the highlighted position; onBindViewHolder compares each row against it and applies either
 * the selected color and icon or the unselected ones. A row tap only reports its position to the
 * caller's callback; the highlight moves only when the caller calls setPositons, which redraws
 * every row.
 */
package com.evrilix.smallnail.adapter.release;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.release.NewsTopicBean;

import java.util.List;

public class SearchTopicAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<NewsTopicBean.ResBean> dataBean;
    /**
     * -1 matches no row, so nothing is highlighted until setPositons is called.
     */
    private int positons = -1;
    private OnItemClickLister onItemClickLister = null;

    public SearchTopicAdapter(Context context, List<NewsTopicBean.ResBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_topic_type, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreView = (MoreViewHolder) holder;
        NewsTopicBean.ResBean bean = dataBean.get(position);
        // Both branches set the color and the icon, so a recycled holder never keeps another row's
        // highlight.
        if (positons == position) {
            moreView.tvTotyItemName.setTextColor(context.getResources().getColor(R.color.color_FF00B7));
            moreView.ivTotyItemIc.setImageResource(R.mipmap.top_xuanzhong); //选中的图片
        } else {
            moreView.tvTotyItemName.setTextColor(context.getResources().getColor(R.color.color_B8B8B8));
            moreView.ivTotyItemIc.setImageResource(R.mipmap.top_weixuan); //未选中的图片
        }
        moreView.tvTotyItemName.setText(bean.getTopic());
        moreView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assumes setOnItemClickLister has been called; the listener field starts null and
                // is used without a check.
                onItemClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_toty_item_ic)
        ImageView ivTotyItemIc;
        @BindView(R.id.tv_toty_item_name)
        TextView tvTotyItemName;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    /**
     * 选中的位置
     */
    public void setPositons(int position) {
        this.positons = position;
        // A full redraw is needed because both the old and the new highlighted rows must rebind;
        // for example, moving from 2 to 5 changes rows 2 and 5.
        notifyDataSetChanged();
    }
}
