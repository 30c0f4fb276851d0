/*
 * Shows a list of topics in a RecyclerView, each row with an image, a name, a use count and a view
 * count. The list comes from the constructor and is kept by reference. This adapter has no method
 * to change it, so the caller edits that list and then notifies the adapter itself. Taps on the
 * whole row go to OnItemClickLister, and taps on llTopicItemGz go to OnGuanzClickLister. Both are
 * called without a null check, so both setters must be called before rows can be tapped.
 */
package com.evrilix.smallnail.adapter.my.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.topic.MyTopicBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.money.NumberUtils;

import java.util.List;

public class MyTopicAdapter extends RecyclerView.Adapter {
    private OnItemClickLister onItemClickLister = null;
    private OnGuanzClickLister onGuanzClickLister = null;
    private Context context;
    /**
     * The same list object the caller passed in, so its size drives getItemCount directly.
     */
    private List<MyTopicBean.ResBean> dataBean;

    public MyTopicAdapter(Context context, List<MyTopicBean.ResBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_my_topic, parent, false);
        return new MoreViewHolder(context, view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        MyTopicBean.ResBean resBean = dataBean.get(position);
        // The topic image path is appended to the fixed base URL.
        Glide.with(context).load("https://cdn.media-host.example/" + resBean.getTopicImage()).into(moreViewHolder.ivTopicItemIcon);
        moreViewHolder.tvTopicItemName.setText(resBean.getTopic());
        // Both counts are turned into strings before formatting with NumberUtils.formatBigNum.
        moreViewHolder.tvTopicItemCy.setText(NumberUtils.formatBigNum(String.valueOf(resBean.getUseCount())));
        moreViewHolder.tvTopicItemLl.setText(NumberUtils.formatBigNum(String.valueOf(resBean.getViewNum())));

        // The handler keeps the position from this bind. It stays correct only if the caller
        // notifies the adapter whenever the list changes.
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        // Only the llTopicItemGz container gets a handler. The text inside it is tapped through
        // this parent view.
        moreViewHolder.llTopicItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGuanzClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }


    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnGuanzClickLister(OnGuanzClickLister onGuanzClickLister) {
        this.onGuanzClickLister = onGuanzClickLister;
    }

    /**
     * Same signature as OnItemClickLister. The two differ only in which view was tapped.
     */
    public interface OnGuanzClickLister {
        void onItemClick(View view, int position);
    }

    /*************************************  ViewHolder ******************************************************/

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_topic_item_icon)
        RoundImageView ivTopicItemIcon;//话题图片
        @BindView(R.id.tv_topic_item_name)
        TextView tvTopicItemName;   //话题名
        @BindView(R.id.tv_topic_item_cy)
        TextView tvTopicItemCy;//参与的用户
        @BindView(R.id.tv_topic_item_ll)
        TextView tvTopicItemLl;//浏览数
        @BindView(R.id.tv_topic_item_gz)
        TextView tvTopicItemGz;//关注的文字
        @BindView(R.id.ll_topic_item_gz)
        LinearLayout llTopicItemGz;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they can be used in onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
