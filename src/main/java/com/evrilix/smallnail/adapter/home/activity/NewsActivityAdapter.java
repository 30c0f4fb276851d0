/*
 * Shows a list of activity entries in a RecyclerView, one recycleview_news_activity row per entry,
 * and passes row taps to listeners set by the host. setData replaces the backing list and addData
 * appends to it, and both then redraw every row. A full bind loads the rounded title image, fills
 * the texts and counts, picks the status label and wires the click handlers. A bind with a payload
 * only refreshes the zan count and icon. A tap on the Pj row opens ActivCommentActivity directly,
 * while zan, row and share taps go to the listeners.
 */
package com.evrilix.smallnail.adapter.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.activ.comm.ActivCommentActivity;
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.utils.image.RoundTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动 recycleView 适配器
 */
public class NewsActivityAdapter extends RecyclerView.Adapter {
    /**
     * Context given at construction. Glide loads and the Pj row's startActivity both run against
     * it.
     */
    private Context context;

    private OnFollowClickLister onFollowClickLister = null;//关注
    private OnZanClickLister onZanClickLister = null;//赞
    private OnItemClickLister onItemClickLister = null;//点击活动
    private OnPagerClickLister onPagerClickLister = null;//点击pager
    private OnPinglClickLister onPinglClickLister = null;//点击评论
    private OnShareClickLister onShareClickLister = null;//点击分享

    /**
     * Backing list owned by the adapter. setData and addData change it in place, and
     * getCurrentData hands out this same list.
     */
    private List<HuodongListBean.ResBean.DataBean> dataBean;

    public NewsActivityAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_news_activity, parent, false);
        return new MoreViewHolder(context, view);
    }

    // 局部刷新的实现方法
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position, @NonNull List payloads) {
        // An empty payload list means a plain full rebind. Any payload, whatever its content,
        // takes the light path below, which only touches the zan views, so the image, texts and
        // status keep their earlier binding.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);

        } else {

            //更新 item

            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            // The entry must already hold the new like count and hasLiked value, because this path
            // reads them from the list, not from the payload.
            final HuodongListBean.ResBean.DataBean bean = dataBean.get(position);

            viewHolder.tvHotacItemZan.setText(String.valueOf(bean.getLikeCount()));
            // hasLiked 1 shows hong_zan. Any other value, including 0, shows cz_zan.
            if (bean.getHasLiked() == 1) {
                viewHolder.ivHotacItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                viewHolder.ivHotacItemZan.setImageResource(R.mipmap.cz_zan);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder viewHolder = (MoreViewHolder) holder;
        final HuodongListBean.ResBean.DataBean bean = dataBean.get(position);

        // Centre-crops the image, then rounds its corners with RoundTransform(6), before Glide
        // places it in ivHotacItemIcon.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));

        // The address is a fixed prefix plus getTitleImage(), so the bean carries only the
        // trailing path.
        Glide.with(context)
                .load("https://cdn.images.example/" + bean.getTitleImage())
                .apply(requestOptions)
                .into(viewHolder.ivHotacItemIcon);

        viewHolder.tv_hotac_item_name.setText(bean.getName());
        viewHolder.tvHotacItemCon.setText(bean.getDes());

        // Counts are turned into text with String.valueOf, so a count of 12 shows as 12.
        viewHolder.tvHotacItemZan.setText(String.valueOf(bean.getLikeCount()));
        viewHolder.tvHotacItemPj.setText(String.valueOf(bean.getCommentCount()));

        if (bean.getHasLiked() == 1) {
            viewHolder.ivHotacItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivHotacItemZan.setImageResource(R.mipmap.cz_zan);
        }
        //判断activityStatus==3在判断hasSigned做判断
        if (bean.getActivityStatus() == 3) {
            viewHolder.tvHotacItemType.setText("已结束");
            viewHolder.tvHotacItemType.setBackgroundResource(R.drawable.jianbian_hd_8d99ba_shape);
        } else {
            if (bean.getHasSigned() == 1) {
                viewHolder.tvHotacItemType.setText("已参加");
                viewHolder.tvHotacItemType.setBackgroundResource(R.drawable.jianbian_hd_0ccf88_shape);
            } else {
                viewHolder.tvHotacItemType.setText("报名");
                viewHolder.tvHotacItemType.setBackgroundResource(R.drawable.jianbian_hd_ff3d5f_shape);
            }
        }

        // Handlers are set on every bind, so a recycled holder's old handlers are replaced. Each
        // handler keeps this call's bean and position.
        viewHolder.llHotacItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivCommentActivity.class);
                // The entry id is passed as a String extra under hd_id.
                intent.putExtra("hd_id", String.valueOf(bean.getDataID()));
                context.startActivity(intent);
            }
        });
        viewHolder.llHotacItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on setOnZanClickLister having been called. The listener receives the
                // tapped view and the position captured at bind time.
                onZanClickLister.onItemClick(v, position);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on setOnItemClickLister having been called. A tap anywhere on the row
                // reports its position.
                onItemClickLister.onItemClick(v, position);
            }
        });
        viewHolder.llHotacItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Relies on setOnShareClickLister having been called.
                onShareClickLister.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Follows the backing list exactly, so it is zero until setData or addData adds entries.
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hotac_item_icon)
        ImageView ivHotacItemIcon;
        @BindView(R.id.tv_hotac_item_type)
        TextView tvHotacItemType;
        @BindView(R.id.tv_hotac_item_con)
        TextView tvHotacItemCon;
        @BindView(R.id.tv_hotac_item_name)
        TextView tv_hotac_item_name;
        @BindView(R.id.iv_hotac_item_zan)
        ImageView ivHotacItemZan;
        @BindView(R.id.tv_hotac_item_zan)
        TextView tvHotacItemZan;
        @BindView(R.id.ll_hotac_item_zan)
        LinearLayout llHotacItemZan;
        @BindView(R.id.tv_hotac_item_pj)
        TextView tvHotacItemPj;
        @BindView(R.id.ll_hotac_item_pj)
        LinearLayout llHotacItemPj;
        @BindView(R.id.ll_hotac_item_share)
        LinearLayout llHotacItemShare;

        public MoreViewHolder(Context context, View view) {
            super(view);
            // ButterKnife.bind fills each @BindView field with the view of that id found under
            // view.
            ButterKnife.bind(this, view);
        }
    }

    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }

    /**
     * The listener is read at tap time, so setting it also affects rows that are already bound.
     */
    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    /**
     * All six listener interfaces share this shape: the tapped view and the adapter position.
     */
    public interface OnShareClickLister {
        void onItemClick(View view, int item);
    }

    public interface OnPinglClickLister {
        void onItemClick(View view, int item);
    }

    public interface OnFollowClickLister {
        void onItemClick(View view, int item);

    }

    public interface OnZanClickLister {
        void onItemClick(View view, int item);

    }

    public interface OnItemClickLister {
        void onItemClick(View view, int item);

    }

    public interface OnPagerClickLister {
        void onItemClick(View view, int item);

    }

    /**
     * clear then addAll copies the entries into the adapter's own list, so later changes to the
     * caller's list itself are not seen. notifyDataSetChanged then rebinds every row.
     */
    public void setData(List<HuodongListBean.ResBean.DataBean> data) {
        this.dataBean.clear();
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<HuodongListBean.ResBean.DataBean> data) {
        // Appends after the existing entries but still reports a change to the whole data set, not
        // only to the added range.
        this.dataBean.addAll(data);
        notifyDataSetChanged();
    }

    public List<HuodongListBean.ResBean.DataBean> getCurrentData() {
        // Returns the live backing list, not a copy. Changes made through it show only after the
        // adapter is notified.
        return dataBean;
    }

}
