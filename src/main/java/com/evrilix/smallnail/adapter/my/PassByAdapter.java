/*
 * Lists the users who viewed a profile and shows each one's avatar, name, relative view time and
 * follow state. The adapter owns its own list, which setData replaces and addData extends; both
 * redraw the whole list. onBindViewHolder maps one DataBean to a row and wires two callbacks. A
 * tap on the row goes to OnItemClickLister, and a tap on the follow-state label goes to
 * OnFollowClickLister, each with the row's position.
 */
package com.evrilix.smallnail.adapter.my;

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
import com.evrilix.smallnail.bean.my.PassByBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.ArrayList;
import java.util.List;

//拥有两个OnClickListerner对外提供设置点击事件的方法
public class PassByAdapter extends RecyclerView.Adapter {
    private Context context;
    private OnItemClickLister onItemClickLister = null;
    /**
     * Owned by the adapter and created empty, so getItemCount is 0 until setData or addData copies
     * entries in.
     */
    private List<PassByBean.ResBean.DataBean> dataBean;
    private OnFollowClickLister onFollowClickLister = null;

    public PassByAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }


    /**
     * 创建ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with attachToRoot false because RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_pass_by, parent, false);
        return new MoreViewHolder(context, view);
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // position must lie within dataBean; rows are bound only for positions below getItemCount.
        PassByBean.ResBean.DataBean passByBean = dataBean.get(position);
        Glide.with(context)
                .load("https://cdn.app-images.example/" + passByBean.getViewerUserAvatar())
                .into(moreViewHolder.ivPassItemIcon);

        moreViewHolder.tvPassItemName.setText(passByBean.getViewerUserName());
        // The view time is turned into a string before FormatCurrentData.getTimeRange formats it
        // for the time label.
        moreViewHolder.tvPassItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(passByBean.getViewTime())));
        // Each branch sets text, color and background together, so a recycled row never keeps the
        // look of the user it showed before. Status 1 and 3 share the followed style, and any
        // other value, 0 included, shows the plain follow button.
        int userId = passByBean.getFollowStatus();//1已关注，3互关，其他未关注
        if (userId == 1) {
            moreViewHolder.tvPassItemType.setText("已关注");
            moreViewHolder.tvPassItemType.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
            moreViewHolder.tvPassItemType.setBackgroundResource(R.drawable.jianbian_banyuan_mail_ff3d5f_shape);
        } else if (userId == 3) {
            moreViewHolder.tvPassItemType.setText("互关");
            moreViewHolder.tvPassItemType.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
            moreViewHolder.tvPassItemType.setBackgroundResource(R.drawable.jianbian_banyuan_mail_ff3d5f_shape);
        } else {
            moreViewHolder.tvPassItemType.setText("关注");
            moreViewHolder.tvPassItemType.setTextColor(context.getResources().getColor(R.color.but_ffffff));
            moreViewHolder.tvPassItemType.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
        }

        //为每一个条目设置点击事件的监听
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row listener must be set before the list can be tapped, since it is called
                // without a null check.
                onItemClickLister.onItemClick(v, position);
            }
        });

        moreViewHolder.tvPassItemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow label has its own listener, which handles taps on the label instead
                // of the row listener; it too must be set beforehand.
                onFollowClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pass_item_icon)
        RoundImageView ivPassItemIcon;
        @BindView(R.id.tv_pass_item_name)
        TextView tvPassItemName;
        @BindView(R.id.tv_pass_item_time)
        TextView tvPassItemTime;
        @BindView(R.id.tv_pass_item_type)
        TextView tvPassItemType;
        @BindView(R.id.ll_pass_item_type)
        LinearLayout llPassItemType;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * 条目点击
     */
    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }

    /**
     * 关注点击
     */
    public interface OnFollowClickLister {
        void onItemClick(View v, int position);
    }

    /**
     * The incoming entries are copied into the adapter's list, so later changes to the caller's
     * list do not affect the rows.
     */
    public void setData(List<PassByBean.ResBean.DataBean> passByBean) {
        dataBean.clear();
        dataBean.addAll(passByBean);
        notifyDataSetChanged();
    }

    /**
     * New entries go after the existing ones, as for a further page of results, but the whole list
     * is redrawn rather than only the added range.
     */
    public void addData(List<PassByBean.ResBean.DataBean> passByBean) {
        dataBean.addAll(passByBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it alter the rows only after the
     * adapter is notified.
     */
    public List<PassByBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
