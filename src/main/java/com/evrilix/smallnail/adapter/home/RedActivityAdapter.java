/*
 * Shows activity entries in a RecyclerView, one card each, with a cover image, title, description,
 * time range, like count and a sign-up button whose label and state follow the entry's status. The
 * adapter owns the list: setData replaces it and addData appends to it, and both redraw
 * everything. Taps on the button and taps on the whole card go, with the bound position, to two
 * listeners that callers register through the setters.
 */
package com.evrilix.smallnail.adapter.home;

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

public class RedActivityAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The backing list, never null. getCurrentData returns this same instance, so changes made
     * through it get no notifyDataSetChanged.
     */
    private List<HuodongListBean.ResBean.DataBean> dataBean;

    /**
     * Receives taps on the sign-up button. It must be set before any tap, because the click
     * handler calls it without a null check.
     */
    private OnBaomiClickLister onBaomiClickLister = null;

    public interface OnBaomiClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnBaomiClickLister(OnBaomiClickLister onBaomiClickLister) {
        this.onBaomiClickLister = onBaomiClickLister;
    }

    /**
     * Receives taps anywhere on the card, and the same unchecked call applies.
     */
    private OnItemClickLister onItemClickLister = null;

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public RedActivityAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_red_activity, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        HuodongListBean.ResBean.DataBean resBean = dataBean.get(position);
        // The image is center-cropped and then given corners of radius 8. The entry's image path
        // is appended to a fixed base address.
        RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(8));
        Glide.with(context).load("https://cdn.photos.example/" + resBean.getTitleImage()).apply(options).into(moreViewHolder.ivActItemIcon);
        moreViewHolder.tvActItemTitle.setText(resBean.getName());
        moreViewHolder.tvActItemCon.setText(resBean.getDes());
        moreViewHolder.tvActItemTime.setText(resBean.getTimeRange());
        moreViewHolder.tvActItemZan.setText(String.valueOf(resBean.getLikeCount()));
        // hasLiked equal to 1 shows hong_zan. Any other value, including 0, shows cz_zan.
        if (resBean.getHasLiked() == 1) {
            moreViewHolder.ivActItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreViewHolder.ivActItemZan.setImageResource(R.mipmap.cz_zan);
        }
        // Status 3 wins over signing: an ended entry shows a disabled 已结束 button even when
        // hasSigned is 1. Otherwise hasSigned 1 gives a disabled 已报名 button, and any other value
        // gives an enabled 报名 button. Every branch sets the enabled state, text and background,
        // because a recycled holder keeps the previous entry's values.
        if (resBean.getActivityStatus() == 3) {
            moreViewHolder.tvActItemBm.setEnabled(false);
            moreViewHolder.tvActItemBm.setText("已结束");
            moreViewHolder.tvActItemBm.setBackgroundResource(R.drawable.banyuan_8d99ba_bg_shape);
        } else {
            if (resBean.getHasSigned() == 1) {
                moreViewHolder.tvActItemBm.setEnabled(false);
                moreViewHolder.tvActItemBm.setText("已报名");
                moreViewHolder.tvActItemBm.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                moreViewHolder.tvActItemBm.setEnabled(true);
                moreViewHolder.tvActItemBm.setText("报名");
                moreViewHolder.tvActItemBm.setBackgroundResource(R.drawable.banyuan_xian_ff3d5f_shape);
            }
        }
        // position is captured when the row is bound. The full redraw after setData or addData
        // rebinds the rows, which refreshes it.
        moreViewHolder.tvActItemBm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBaomiClickLister.onItemClick(view, position);
            }
        });
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    /**
     * Holder for one card. The binding class fills its fields when ButterKnife.bind runs, and the
     * context argument is not stored.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_act_item_icon)
        ImageView ivActItemIcon;
        @BindView(R.id.iv_act_item_zan)
        ImageView ivActItemZan;
        @BindView(R.id.tv_act_item_zan)
        TextView tvActItemZan;
        @BindView(R.id.ll_act_item_zan)
        LinearLayout llActItemZan;
        @BindView(R.id.tv_act_item_title)
        TextView tvActItemTitle;
        @BindView(R.id.tv_act_item_con)
        TextView tvActItemCon;
        @BindView(R.id.tv_act_item_time)
        TextView tvActItemTime;
        @BindView(R.id.tv_act_item_bm)
        TextView tvActItemBm;
        @BindView(R.id.tv_act_item_share)
        LinearLayout tvActItemShare;

        public MoreViewHolder(Context context, View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    //设置数据
    public void setData(List<HuodongListBean.ResBean.DataBean> dataBeans) {
        // The old entries are cleared before the new ones are copied in. A null argument throws at
        // addAll after the list has already been emptied.
        dataBean.clear();
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    //追加数据
    public void addData(List<HuodongListBean.ResBean.DataBean> dataBeans) {
        // Used for appending pages. The whole list is redrawn, not only the new range.
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    // 得到当前的数据
    public List<HuodongListBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
