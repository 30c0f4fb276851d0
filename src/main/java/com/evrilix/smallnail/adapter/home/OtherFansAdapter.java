/*
 * Shows follow-list entries in a RecyclerView, one row per entry, with an avatar, name, distance
 * and a follow button. Callers fill the adapter's own list through setData, which replaces it, or
 * addData, which appends; both redraw every row. onCreateViewHolder inflates a row and lets
 * ButterKnife bind its views, and onBindViewHolder copies one entry into them. Three setters
 * supply the callbacks that a row's follow area, whole row and avatar report taps to, with the row
 * position. These are called without a null check, so they must be set before rows can be tapped.
 */
package com.evrilix.smallnail.adapter.home;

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
import com.evrilix.smallnail.utils.login.UserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 他人粉丝列表
 */
public class OtherFansAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list, created empty in the constructor and kept for the adapter's life. setData and
     * addData change its contents rather than replacing it.
     */
    private List<FollowsListBean.ResBean.DataBean> dataBean;
    private OnItemClickLister onItemClickLister = null;
    private OnCancelClickLister onCancelClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;

    public OtherFansAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row its layout params from
        // the parent. The RecyclerView attaches the row itself later.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_other_fans,
                parent, false);
        return new MoreViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder itemHolder = (MoreViewHolder) holder;
        FollowsListBean.ResBean.DataBean data = dataBean.get(position);

        // The avatar value is appended to a fixed base address, so it has to be a path relative to
        // that host.
        Glide.with(context)
                .load("https://cdn.media-host.example/" + data.getUserAvatar())
                .into(itemHolder.ivOthfanItemIcon);
        itemHolder.tvOthfanItemName.setText(data.getUserName());
        // Plain concatenation, so a distance of 2.5 shows as "2.5km".
        itemHolder.tvOthfanItemJl.setText(data.getDistance() + "km");

        // The row's user ID is turned into text and compared with the logged-in user's id. When
        // they match, the follow button is hidden for this row.
        if (String.valueOf(data.getUserID()).equals(UserHelper.getUser_id())) { // 我自己
            itemHolder.tvOthfanItemGz.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled holder may come from the
            // viewer's own row, where the button was hidden.
            itemHolder.tvOthfanItemGz.setVisibility(View.VISIBLE);
            int followStatus = data.getFollowStatus();
            // Statuses 1 and 3 share the highlighted text color and background and differ only in
            // label. Any other value gets the "关注" label with white text and the other background.
            // Each branch sets label, color and background, so no styling carries over from a
            // recycled row.
            if (followStatus == 1) { // 已关注
                itemHolder.tvOthfanItemGz.setText("已关注");
                itemHolder.tvOthfanItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                itemHolder.tvOthfanItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followStatus == 3) { // 互关
                itemHolder.tvOthfanItemGz.setText("互关");
                itemHolder.tvOthfanItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                itemHolder.tvOthfanItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                itemHolder.tvOthfanItemGz.setText("关注");
                itemHolder.tvOthfanItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                itemHolder.tvOthfanItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }

        // Listeners are replaced on every bind, so each one's captured position belongs to the row
        // this holder now shows.
        itemHolder.llOthfanItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickLister.onItemClick(v, position);
            }
        });

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        itemHolder.ivOthfanItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPersonClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count equals the backing list size. An empty list shows no rows.
        return dataBean.size();
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnCancelClickLister(OnCancelClickLister onCancelClickLister) {
        this.onCancelClickLister = onCancelClickLister;
    }

    public void setOnPersonClickLister(OnPersonClickLister onPersonClickLister) {
        this.onPersonClickLister = onPersonClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public interface OnCancelClickLister {
        void onItemClick(View view, int position);
    }

    public interface OnPersonClickLister {
        void onItemClick(View view, int position);
    }

    /**
     * The generated binding class fills these package-visible fields when ButterKnife.bind runs in
     * the constructor.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_othfan_item_icon)
        RoundImageView ivOthfanItemIcon;
        @BindView(R.id.tv_othfan_item_name)
        TextView tvOthfanItemName;
        @BindView(R.id.tv_othfan_item_jl)
        TextView tvOthfanItemJl;
        @BindView(R.id.tv_othfan_item_gz)
        TextView tvOthfanItemGz;
        @BindView(R.id.ll_othfan_item_gz)
        LinearLayout llOthfanItemGz;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<FollowsListBean.ResBean.DataBean> dataBeans) {
        dataBean.clear();
        dataBean.addAll(dataBeans);
        // Redraws every row without saying which entries changed.
        notifyDataSetChanged();
    }

    public void addData(List<FollowsListBean.ResBean.DataBean> dataBeans) {
        // Appends as given. The same entry passed twice shows twice.
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public List<FollowsListBean.ResBean.DataBean> getCurrentData(){
        // Returns the backing list itself, not a copy. A caller's edits to it change the rows once
        // the adapter is next notified.
        return dataBean;
    }
}
