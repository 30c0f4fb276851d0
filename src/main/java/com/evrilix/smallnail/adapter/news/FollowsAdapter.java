/*
 * Shows followed users in a RecyclerView, one row per entry, with avatar, name, distance and a
 * follow-state label. The adapter owns its list: setData replaces its contents, addData appends,
 * and both redraw the whole list, while getCurrentData hands out that same list. Each bind reads
 * the entry at the row's position and attaches three click handlers that pass the view and
 * position to the listener set for that area of the row.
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

public class FollowsAdapter extends RecyclerView.Adapter {

    /**
     * Rows' data; created empty in the constructor and never replaced, only cleared and refilled.
     */
    private List<FollowsListBean.ResBean.DataBean> dataBean;
    private OnItemClickLister onItemClickLister = null;
    private OnCancelClickLister onCancelClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private Context context;

    public FollowsAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // holder fills its view fields when it is created.
        View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_follows, parent, false);
        return new MoreViewHolder(context, views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder itemHolder = (MoreViewHolder) holder;
        FollowsListBean.ResBean.DataBean dataBeans = dataBean.get(position);
        // The avatar path is appended to a fixed base address, and Glide loads it into the round
        // image view asynchronously, tied to the adapter's context.
        Glide.with(context).load("https://cdn.app.example/" + dataBeans.getUserAvatar())
                .into(itemHolder.ivFollowsItemIcon);
        itemHolder.tvFollowsItemName.setText(dataBeans.getUserName());
        // The distance gets km appended with no space, so a distance of 3 reads 3km.
        itemHolder.tvFollowsItemJl.setText(dataBeans.getDistance() + "km");
        int hasFollowed = dataBeans.getHasFollowed();
        // A hasFollowed of 1 picks the first label and 0 the second. Other values clear the
        // label.
        if (hasFollowed == 1) {
            itemHolder.tvFollowsItemGz.setText("互关");
        } else if (hasFollowed == 0) {
            itemHolder.tvFollowsItemGz.setText("已关注");
        } else {
            itemHolder.tvFollowsItemGz.setText("");
        }

        // None of the three listeners is null-checked, so each setter must be called before the
        // user can tap that area of a row.
        itemHolder.llFollowsItemGz.setOnClickListener(new View.OnClickListener() {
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

        itemHolder.ivFollowsItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPersonClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    public interface OnCancelClickLister {
        void onItemClick(View v, int position);
    }

    public interface OnPersonClickLister {
        void onItemClick(View v, int position);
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

    /**
     * Row holder whose fields ButterKnife.bind fills through the matching _ViewBinding class;
     * field names and IDs must agree with that class.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_follows_item_icon)
        RoundImageView ivFollowsItemIcon;
        @BindView(R.id.tv_follows_item_name)
        TextView tvFollowsItemName;
        @BindView(R.id.tv_follows_item_jl)
        TextView tvFollowsItemJl;
        @BindView(R.id.tv_follows_item_gz)
        TextView tvFollowsItemGz;
        @BindView(R.id.ll_follows_item_gz)
        LinearLayout llFollowsItemGz;

        public MoreViewHolder(Context context, View views) {
            super(views);
            ButterKnife.bind(this, views);
        }
    }

    /**
     * Clearing first means an empty list leaves no rows; addAll copies the references, so later
     * changes to the passed list do not change the rows.
     */
    public void setData(List<FollowsListBean.ResBean.DataBean> mUsers) {
        //先清空列表数据
        dataBean.clear();
        //在添加新的数据
        dataBean.addAll(mUsers);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, e.g. 10 rows plus 5 new ones gives 15, but still redraws
     * every row rather than only the new range.
     */
    public void addData(List<FollowsListBean.ResBean.DataBean> mUsers) {
        //在添加新的数据
        dataBean.addAll(mUsers);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so edits through it change the rows but need a
     * notify call before they appear.
     */
    public List<FollowsListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
