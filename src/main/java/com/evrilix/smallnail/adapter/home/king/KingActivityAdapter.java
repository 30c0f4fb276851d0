/*
 * Shows a list of activity items in a RecyclerView, with one inflated row per entry of an internal
 * list. setData replaces the list and addData appends to it, and each is followed by a full
 * redraw. onBindViewHolder fills a row with the item's image, texts and like count, and sets the
 * sign-up button's label, background and enabled state. Taps on the whole row and on the sign-up
 * button go to two listeners registered through the setters, which must be set before any row is
 * tapped.
 */
package com.evrilix.smallnail.adapter.home.king;

import android.content.Context;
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
import com.evrilix.smallnail.bean.home.HuodongListBean;
import com.evrilix.smallnail.utils.image.RoundTransform;

import java.util.ArrayList;
import java.util.List;

public class KingActivityAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * List owned by the adapter, starting empty. setData and addData copy elements into it, and
     * getCurrentData hands out this same instance.
     */
    private List<HuodongListBean.ResBean.DataBean> dataBean;
    private OnBaomiClickLister onBaomiClickLister = null;
    private OnItemClickLister onItemClickLister = null;

    public KingActivityAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_king_activity, parent, false);
        RecyclerView.ViewHolder holder = new MoreViewHolder(context, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        HuodongListBean.ResBean.DataBean bean = dataBean.get(position);
        // Built on every bind: center-crop followed by RoundTransform, applied to the image loaded
        // from a fixed prefix plus the item's titleImage.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(8));
        Glide.with(context).load("https://cdn.images.example/" + bean.getTitleImage()).apply(requestOptions).into(moreViewHolder.ivKacItemIcon);
        moreViewHolder.tvKacItemTitle.setText(bean.getName());
        moreViewHolder.tvKacItemCon.setText(bean.getDes());
        moreViewHolder.tvKacItemTime.setText(bean.getTimeRange());
        // String.valueOf is needed here because setText(int) would treat the count as a string
        // resource id.
        moreViewHolder.tvKacItemZan.setText(String.valueOf(bean.getLikeCount()));
        // A hasLiked of 1 selects hong_zan and any other value selects cz_zan. Both branches set
        // the icon so that a recycled row never keeps the previous item's icon.
        if (bean.getHasLiked() == 1) {
            moreViewHolder.ivKacItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreViewHolder.ivKacItemZan.setImageResource(R.mipmap.cz_zan);
        }
        // Status 3 marks an ended activity; sign-up is disabled for it
        if (bean.getActivityStatus() == 3) {
            moreViewHolder.tvKacItemBm.setEnabled(false);
            moreViewHolder.tvKacItemBm.setText("已结束");
            moreViewHolder.tvKacItemBm.setBackgroundResource(R.drawable.banyuan_8d99ba_bg_shape);
        } else if (bean.getHasSigned() == 1) {
            moreViewHolder.tvKacItemBm.setEnabled(false);
            moreViewHolder.tvKacItemBm.setText("已报名");
            moreViewHolder.tvKacItemBm.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
        } else {
            moreViewHolder.tvKacItemBm.setEnabled(true);
            moreViewHolder.tvKacItemBm.setText("报名");
            moreViewHolder.tvKacItemBm.setBackgroundResource(R.drawable.banyuan_xian_ff3d5f_shape);
        }
        // The position captured at bind time is what the listener receives, as an index into the
        // current list.
        moreViewHolder.tvKacItemBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBaomiClickLister.onItemClick(v, position);
            }
        });
        // A tap anywhere on the row goes to the item listener. The sign-up button has its own
        // handler above.
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Holder for one row. ButterKnife.bind fills the annotated fields from itemView, and each id
     * must exist in recycleview_king_activity.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_kac_item_icon)
        ImageView ivKacItemIcon;
        @BindView(R.id.iv_kac_item_zan)
        ImageView ivKacItemZan;
        @BindView(R.id.tv_kac_item_zan)
        TextView tvKacItemZan;
        @BindView(R.id.ll_kac_item_zan)
        LinearLayout llKacItemZan;
        @BindView(R.id.tv_kac_item_title)
        TextView tvKacItemTitle;
        @BindView(R.id.tv_kac_item_con)
        TextView tvKacItemCon;
        @BindView(R.id.tv_kac_item_time)
        TextView tvKacItemTime;
        @BindView(R.id.tv_kac_item_bm)
        TextView tvKacItemBm;
        @BindView(R.id.tv_kac_item_share)
        LinearLayout tvKacItemShare;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public interface OnBaomiClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnBaomiClickLister(OnBaomiClickLister onBaomiClickLister) {
        this.onBaomiClickLister = onBaomiClickLister;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * Clears first, so the adapter ends up showing exactly the given items. An empty list leaves
     * zero rows.
     */
    public void setData(List<HuodongListBean.ResBean.DataBean> data) {
        dataBean.clear();
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items: with 10 items and 5 new ones, the new ones take positions
     * 10 to 14. All rows are then refreshed.
     */
    public void addData(List<HuodongListBean.ResBean.DataBean> data) {
        dataBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list rather than a copy. Edits made through it reach the RecyclerView only
     * after a later notify call.
     */
    public List<HuodongListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
