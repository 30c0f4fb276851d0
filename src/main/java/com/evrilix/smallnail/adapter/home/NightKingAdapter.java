/*
 * Shows a ranked list of NightTideListBean.ResBean.DataBean items in a RecyclerView. Each row has
 * a rounded cover image, a name, the address with its distance, a like icon and count, and a badge
 * on the first three rows only. Callers fill the list through setData or addData, and both refresh
 * the whole list. onBindViewHolder reads the item at the row's position and hooks three click
 * targets to listeners that are set through the setters. Those listeners are called without a null
 * check, so each one must be set before its target can be tapped.
 */
package com.evrilix.smallnail.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.home.NightTideListBean;
import com.evrilix.smallnail.utils.image.RoundTransform;

import java.util.ArrayList;
import java.util.List;

public class NightKingAdapter extends RecyclerView.Adapter {

    private OnItemClickLister onItemClickLister = null;

    private OnDingzClickLister onDingzClickLister = null;

    private OnZanClickLister onZanClickLister = null;

    /**
     * Owned by the adapter; setData and addData copy into it. getCurrentData hands out this same
     * list, so a caller's edits to it skip notifyDataSetChanged.
     */
    private List<NightTideListBean.ResBean.DataBean> dataBean;
    private Context context;

    public NightKingAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that the RecyclerView attaches the row itself; every row uses
        // this one layout whatever viewType is.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_night_king, viewGroup, false);
        MoreViewHolder moreViewHolder = new MoreViewHolder(context, view);
        return moreViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final MoreViewHolder moreViewHolder = (MoreViewHolder) viewHolder;
        final NightTideListBean.ResBean.DataBean dataBean1 = dataBean.get(position);

        // Center-crops the cover first and then rounds its corners with RoundTransform(8); the
        // options are built anew on each bind.
        RequestOptions transforms = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(8));

        Glide.with(context)
                .load("https://cdn.app.example/" + dataBean1.getCoverImage())
                .apply(transforms)
                .into(moreViewHolder.ivKingItemIcon);
        // For example, address "X" with a getDistance of 2.5 shows "X|  2.5km".
        moreViewHolder.tvKingItemAddre.setText(dataBean1.getAddress() + "|  " + dataBean1.getDistance() + "km");
        moreViewHolder.tvKingItemName.setText(dataBean1.getName());

        // Only a hasLiked value of exactly 1 picks red_hongxin; any other value, including 0,
        // shows red_anxin.
        if (dataBean1.getHasLiked() == 1) {
            moreViewHolder.ivKingItemXh.setImageResource(R.mipmap.red_hongxin);
        } else {
            moreViewHolder.ivKingItemXh.setImageResource(R.mipmap.red_anxin);
        }
        moreViewHolder.tvKingItemXh.setText(String.valueOf(dataBean1.getLikeCount()));

        // Positions 0, 1 and 2 get red_yi, red_er and red_san. Every later row is set to GONE,
        // which also hides a badge left over on a recycled holder.
        if (position == 0) {
            moreViewHolder.ivKingItemType.setVisibility(View.VISIBLE);
            moreViewHolder.ivKingItemType.setImageResource(R.mipmap.red_yi);
        } else if (position == 1) {
            moreViewHolder.ivKingItemType.setVisibility(View.VISIBLE);
            moreViewHolder.ivKingItemType.setImageResource(R.mipmap.red_er);
        } else if (position == 2) {
            moreViewHolder.ivKingItemType.setVisibility(View.VISIBLE);
            moreViewHolder.ivKingItemType.setImageResource(R.mipmap.red_san);
        } else {
            moreViewHolder.ivKingItemType.setVisibility(View.GONE);
        }


        // Each click passes the clicked view and the position given to this bind to its own
        // listener. tvKingItemDz, the whole row and llKingItemXh each go to a separate listener.
        moreViewHolder.tvKingItemDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDingzClickLister.onItemClick(v, position);
            }
        });

        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        moreViewHolder.llKingItemXh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_king_item_icon)
        ImageView ivKingItemIcon;
        @BindView(R.id.iv_king_item_xh)
        ImageView ivKingItemXh;
        @BindView(R.id.tv_king_item_xh)
        TextView tvKingItemXh;
        @BindView(R.id.ll_king_item_xh)
        LinearLayout llKingItemXh;
        @BindView(R.id.iv_king_item_type)
        ImageView ivKingItemType;
        @BindView(R.id.tv_king_item_name)
        TextView tvKingItemName;
        @BindView(R.id.tv_king_item_addre)
        TextView tvKingItemAddre;
        @BindView(R.id.tv_king_item_dz)
        TextView tvKingItemDz;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // Fills the @BindView fields through NightKingAdapter$MoreViewHolder_ViewBinding, so
            // they are non-null once the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 为item添加点击事件的对外接口
     */
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    /**
     * 为item添加tvKingItemDz点击事件的对外接口
     */
    public interface OnDingzClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnDingzClickLister(OnDingzClickLister onDingzClickLister) {
        this.onDingzClickLister = onDingzClickLister;
    }

    /**
     * 为item添加赞按钮点击事件的对外接口
     */
    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    /**
     * 设置数据(替换现有数据)
     */
    public void setData(List<NightTideListBean.ResBean.DataBean> listBeanList) {
        // Clearing first means the contents are replaced. Passing this adapter's own
        // getCurrentData list would leave it empty, since that list is cleared before it is
        // copied.
        this.dataBean.clear();
        this.dataBean.addAll(listBeanList);
        notifyDataSetChanged();
    }

    /**
     * 添加数据(追加到现有数据之后)
     */
    public void addData(List<NightTideListBean.ResBean.DataBean> listBeanList) {
        // Appends after the existing items, but still refreshes every row rather than only the
        // added range.
        this.dataBean.addAll(listBeanList);
        notifyDataSetChanged();
    }

    /**
     * 获取当前数据
     */
    public List<NightTideListBean.ResBean.DataBean> getCurrentData() {
        // Returns the live backing list, not a copy.
        return dataBean;
    }

}
