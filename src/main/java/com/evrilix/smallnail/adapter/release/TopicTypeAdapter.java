/*
 * Lists NewsTopicBean.ResBean topics as rows with an icon and a name, and marks one row as chosen.
 * The chosen index is kept in positons; setPositons stores it and rebinds the whole list. Each
 * row's click is forwarded, with its position, to the registered OnItemClickLister. A chosen row
 * gets a different text color resource and the selected icon; other rows get the second color and
 * the unselected icon.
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

/**
 * 热门所有类型
 */
public class TopicTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<NewsTopicBean.ResBean> dataBean;
    /**
     * A value of -1 matches no adapter position, so no row starts out chosen.
     */
    private int positons = -1;

    public TopicTypeAdapter(Context context, List<NewsTopicBean.ResBean> dataBean) {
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
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreHolder = (MoreViewHolder) holder;
        NewsTopicBean.ResBean bean = dataBean.get(position);
        //这里用于判断与状态 position 用于记录点击对象
        if (positons == position) {
            moreHolder.tvTotyItemName.setTextColor(context.getResources().getColor(R.color.color_FF00B7));
            moreHolder.ivTotyItemIc.setImageResource(R.mipmap.top_xuanzhong);
        } else {
            moreHolder.tvTotyItemName.setTextColor(context.getResources().getColor(R.color.color_B8B8B8));
            moreHolder.ivTotyItemIc.setImageResource(R.mipmap.top_weixuan);
        }
        moreHolder.tvTotyItemName.setText(bean.getTopic());
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the position this row had when it was bound. The selection
                // changes only when the caller passes that position back through setPositons.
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


    private TopicTypeAdapter.OnItemClickLister onItemClickLister = null;

    public void setOnItemClickLister(TopicTypeAdapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setPositons(int positons) {
        this.positons = positons;
        // notifyDataSetChanged is used because both the old and the new chosen rows must redraw,
        // and the old index is not kept anywhere.
        notifyDataSetChanged();
    }
}
