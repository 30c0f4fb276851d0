/*
 * Lists fans in a RecyclerView. setData and addData fill one backing list, and onBindViewHolder
 * shows each item's avatar, name, distance and follow state and wires three click callbacks. The
 * callbacks are set from outside and called directly from the click handlers, so each one needs to
 * be set before the row area it serves can be tapped. The list, the context and the callbacks are
 * shared by all rows.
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

public class FansAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Created in the constructor and only cleared or appended to afterwards, so getCurrentData
     * always returns this same instance.
     */
    private List<FollowsListBean.ResBean.DataBean> dataBean;
    private FansAdapter.OnItemClickLister onItemClickLister = null;//单击事件的接口对象
    private FansAdapter.OnCancelClickLister onCancelClickLister = null;//取消关注事件的接口对象
    private FansAdapter.OnPersonClickLister onPersonClickLister = null;//查看个人主页事件的接口对象

    public interface OnItemClickLister{
        void onItemClick(View view, int position);
    }

    public interface OnCancelClickLister{
        void onItemClick(View view, int position);
    }

    public interface OnPersonClickLister{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(FansAdapter.OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnCancelClickLister(FansAdapter.OnCancelClickLister onCancelClickLister){
        this.onCancelClickLister = onCancelClickLister;
    }

    public void setOnPersonClickLister(FansAdapter.OnPersonClickLister onPersonClickLister){
        this.onPersonClickLister = onPersonClickLister;
    }

    public FansAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View moreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_fans, parent, false);
        FansAdapter.MoreViewHolder viewHolder = new FansAdapter.MoreViewHolder(context, moreView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FansAdapter.MoreViewHolder holderVies = (FansAdapter.MoreViewHolder) holder;
        FollowsListBean.ResBean.DataBean bean = dataBean.get(position);

        // The avatar path is appended to a fixed URL prefix as is.
        Glide.with(context)
                .load("https://cdn.photo-host.example/" + bean.getUserAvatar())
                .into(holderVies.ivFansItemIcon);
        holderVies.tvFansItemName.setText(bean.getUserName());
        // The distance is shown with a km suffix. For example, a distance of 3.5 gives the text
        // 3.5km.
        holderVies.tvFansItemJl.setText(bean.getDistance()+"km");
        int hasFollowed = bean.getHasFollowed();
        // Only 1 and 0 change the follow button. Each sets its own text, text color and background
        // together, and any other value leaves the holder's earlier look in place.
        if (hasFollowed == 1) {
            holderVies.tvFansItemGz.setText("互关");
            holderVies.tvFansItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
            holderVies.tvFansItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_mail_ff3d5f_shape);
        } else if (hasFollowed == 0) {
            holderVies.tvFansItemGz.setText("关注");
            holderVies.tvFansItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            holderVies.tvFansItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
        }

        // The whole follow area reports to the cancel callback in both states. The callback must
        // read the item's hasFollowed to decide what the tap means.
        holderVies.llFansItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClickLister.onItemClick(v, position);
            }
        });

        // Every bind replaces these listeners, so each one carries the position from the latest
        // bind of this holder.
        holderVies.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        // The avatar has its own listener, so tapping it goes to the person callback rather than
        // the row callback.
        holderVies.ivFansItemIcon.setOnClickListener(new View.OnClickListener() {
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

    /**
     * The constructor runs ButterKnife.bind, which fills these fields before the first bind.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_fans_item_icon)
        RoundImageView ivFansItemIcon;
        @BindView(R.id.tv_fans_item_name)
        TextView tvFansItemName;
        @BindView(R.id.tv_fans_item_jl)
        TextView tvFansItemJl;
        @BindView(R.id.tv_fans_item_gz)
        TextView tvFansItemGz;
        @BindView(R.id.ll_fans_item_gz)
        LinearLayout llFansItemGz;

        public MoreViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Empties and refills the same list and then redraws every row. A null argument throws from
     * addAll after clear.
     */
    public void setData(List<FollowsListBean.ResBean.DataBean> data) {
        this.dataBean.clear();
        this.dataBean.addAll(data);//追加了一个新的集合
        notifyDataSetChanged();
    }

    /**
     * Appends without checking for repeats and redraws all rows, not just the new range.
     */
    public void addData(List<FollowsListBean.ResBean.DataBean> data) {
        this.dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Exposes the backing list itself, so edits made through it need a notify call before they
     * show.
     */
    public List<FollowsListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }

}
