/*
 * Lists followed users in a RecyclerView with the same item bean as the fans list. setData and
 * addData fill one backing list, and onBindViewHolder shows avatar, name, distance and follow
 * state, then wires the row and follow-area clicks to two callbacks set from outside. Those
 * callbacks are called directly, so both need to be set before rows can be tapped.
 */
package com.evrilix.smallnail.adapter.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.my.FollowsListBean;
import com.evrilix.smallnail.utils.image.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class FollListAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Created once and only cleared or appended to, so getCurrentData keeps returning this same
     * instance.
     */
    private List<FollowsListBean.ResBean.DataBean> dataBean;
    private FollListAdapter.OnItemClickLister onItemClickLister = null;//单击事件的接口对象
    private FollListAdapter.OnCancelClickLister onCancelClickLister = null;//取消关注事件的接口对象

    public interface OnItemClickLister{
        void onItemClick(View view, int position);
    }

    public interface OnCancelClickLister{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(FollListAdapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnCancelClickLister(FollListAdapter.OnCancelClickLister onCancelClickLister){
        this.onCancelClickLister = onCancelClickLister;
    }

    public FollListAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View moreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_foll_list, parent, false);
        FollListAdapter.MoreViewHolder viewHolder = new FollListAdapter.MoreViewHolder(context, moreView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FollListAdapter.MoreViewHolder holderVies = (FollListAdapter.MoreViewHolder) holder;
        FollowsListBean.ResBean.DataBean bean = dataBean.get(position);

        Glide.with(context)
                .load("https://cdn.photo-host.example/" + bean.getUserAvatar())
                .into(holderVies.ivFollItemIcon);
        holderVies.tvFollItemName.setText(bean.getUserName());
        // The distance value is followed by km. For example, a distance of 12 is shown as 12km.
        holderVies.tvFollItemJl.setText(bean.getDistance()+"km");
        int hasFollowed = bean.getHasFollowed();
        // Only 1 and 0 restyle the button. Each sets text, color and background together, and
        // other values keep whatever the recycled holder last showed.
        if (hasFollowed == 1) {
            holderVies.tvFollItemGz.setText("互关");
            holderVies.tvFollItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
            holderVies.tvFollItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_mail_ff3d5f_shape);
        } else if (hasFollowed == 0) {
            holderVies.tvFollItemGz.setText("关注");
            holderVies.tvFollItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            holderVies.tvFollItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
        }

        // In both follow states the tap goes to the cancel callback with this bind's position, and
        // the callback decides what it means.
        holderVies.llFollItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickLister.onItemClick(v, position);
            }
        });

        // Taps on the row outside the follow area go to the item callback. This list has no
        // separate avatar callback.
        holderVies.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_foll_item_icon)
        RoundImageView ivFollItemIcon;
        @BindView(R.id.tv_foll_item_name)
        TextView tvFollItemName;
        @BindView(R.id.tv_foll_item_jl)
        TextView tvFollItemJl;
        @BindView(R.id.tv_foll_item_gz)
        TextView tvFollItemGz;
        @BindView(R.id.ll_foll_item_gz)
        LinearLayout llFollItemGz;

        public MoreViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Empties and refills the same list and redraws all rows. A null argument throws after the
     * list has been cleared.
     */
    public void setData(List<FollowsListBean.ResBean.DataBean> data) {
        this.dataBean.clear();
        this.dataBean.addAll(data);//追加了一个新的集合
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows without removing repeats and redraws every row.
     */
    public void addData(List<FollowsListBean.ResBean.DataBean> data) {
        this.dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself rather than a copy.
     */
    public List<FollowsListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
