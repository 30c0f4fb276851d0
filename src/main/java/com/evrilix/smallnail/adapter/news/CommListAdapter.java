/*
 * Shows comment notifications in a RecyclerView. setData or addData fill one backing list,
 * onCreateViewHolder inflates a row and binds its views, and onBindViewHolder fills the row from
 * the item at that position and wires its clicks. The list, the context and both callbacks are
 * shared by every row. Both callbacks need to be set before rows can be tapped, because the click
 * handlers call them directly.
 */
package com.evrilix.smallnail.adapter.news;

import android.content.Context;
import android.text.TextUtils;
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
import com.evrilix.smallnail.bean.news.CommListBean;
import com.evrilix.smallnail.utils.image.NiceImageView;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.ArrayList;
import java.util.List;

public class CommListAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Created once in the constructor and never reassigned, so the reference returned by
     * getCurrentData stays the one the adapter reads from.
     */
    private List<CommListBean.ResBean.DataBean> dataBean;
    private CommListAdapter.OnItemClickLister onItemClickLister = null;//单击事件的接口对象
    private CommListAdapter.OnDetailsClickLister onDetailsClickLister = null;//点击查看详情事件的接口对象

    public interface OnItemClickLister{
        void onItemClick(View view, int position);
    }

    public interface OnDetailsClickLister{
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnDetailsClickLister(OnDetailsClickLister onDetailsClickLister){
        this.onDetailsClickLister = onDetailsClickLister;
    }

    /**
     * This context, not the parent's, is the one Glide loads with in every bind.
     */
    public CommListAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View moreView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_comm_list, parent, false);
        CommListAdapter.MoreViewHolder viewHolder = new CommListAdapter.MoreViewHolder(context, moreView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommListAdapter.MoreViewHolder holderVies = (CommListAdapter.MoreViewHolder) holder;
        CommListBean.ResBean.DataBean bean = dataBean.get(position);
        // The avatar URL is a fixed prefix joined to the item's avatar path, so the path must be
        // relative to that prefix.
        Glide.with(context)
                .load("https://cdn.photo-host.example/" + bean.getActionUserAvatar())
                .into(holderVies.ivCommItemIcon);
        holderVies.tvCommItemName.setText(bean.getActionUserName());
        // addTime is turned into a string and passed to FormatCurrentData.getTimeRange, and its
        // result is shown as the row's time.
        holderVies.tvCommItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
        // The same fixed label is shown on every row, whatever the item's show type.
        holderVies.tvCommItemType.setText("评论了你的动态");

        // getShow() is dereferenced directly, so every item needs a show object. Type 1 treats
        // content as an image path and type 2 as text. Any other type hides both preview
        // views.
        int type = bean.getShow().getType();
        String content = bean.getShow().getContent();
        if (type == 1) {
            holderVies.tvCommItemOther.setVisibility(View.GONE);
            holderVies.ivCommItemOther.setVisibility(View.VISIBLE);
            // An empty path skips the image load and clears the preview.
            if (!TextUtils.isEmpty(content)) {
                Glide.with(context)
                        .load("https://cdn.photo-host.example/" + content)
                        .into(holderVies.ivCommItemOther);
            } else {
                Glide.with(context).clear(holderVies.ivCommItemOther);
            }
        } else if (type == 2) {
            holderVies.tvCommItemOther.setVisibility(View.VISIBLE);
            holderVies.ivCommItemOther.setVisibility(View.GONE);
            holderVies.tvCommItemOther.setText(content);
        } else {
            holderVies.tvCommItemOther.setVisibility(View.GONE);
            holderVies.ivCommItemOther.setVisibility(View.GONE);
        }

        // Every bind installs new listeners that capture this call's position, replacing those
        // left from the holder's previous item. Taps on the person area go to the item callback.
        holderVies.llCommItemPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        // Both preview views report to the details callback, so an image preview and a text
        // preview lead to the same action with the row position.
        holderVies.ivCommItemOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailsClickLister.onItemClick(v, position);
            }
        });

        holderVies.tvCommItemOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailsClickLister.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    /**
     * Its fields are filled when ButterKnife.bind runs in the constructor and are read by
     * onBindViewHolder.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comm_item_icon)
        RoundImageView ivCommItemIcon;
        @BindView(R.id.tv_comm_item_name)
        TextView tvCommItemName;
        @BindView(R.id.tv_comm_item_type)
        TextView tvCommItemType;
        @BindView(R.id.tv_comm_item_time)
        TextView tvCommItemTime;
        @BindView(R.id.ll_comm_item_per)
        LinearLayout llCommItemPer;
        @BindView(R.id.tv_comm_item_other)
        TextView tvCommItemOther;
        @BindView(R.id.iv_comm_item_other)
        NiceImageView ivCommItemOther;

        public MoreViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the contents rather than the list, so earlier references from getCurrentData stay
     * valid. A null argument makes addAll throw after clear has already emptied the list.
     */
    public void setData(List<CommListBean.ResBean.DataBean> data) {
        this.dataBean.clear();
        this.dataBean.addAll(data);//追加了一个新的集合
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows and redraws the whole list without filtering. Adding the same
     * 10 items twice gives 20 rows.
     */
    public void addData(List<CommListBean.ResBean.DataBean> data) {
        this.dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so direct edits show only after a later notify call.
     */
    public List<CommListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
