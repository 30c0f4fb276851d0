/*
 * Shows artist items in a RecyclerView from a list the caller passes to the constructor. The
 * adapter keeps that list reference and has no methods to change it, so the caller edits the list
 * and notifies the adapter itself. Each bind loads the item's image and sets its name, like count
 * and comment count. Taps on the row and on the dz view go to two listeners registered through the
 * setters, which must be set before those views are tapped.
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
import com.evrilix.smallnail.bean.home.YirenListBean;
import com.evrilix.smallnail.utils.image.RoundTransform;

import java.util.List;

public class KingArtistAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list, not a copy. It must be non-null, because getItemCount reads its size.
     */
    private List<YirenListBean.ResBean> dataBean;
    private OnItemClickLister onItemClickLister = null;
    private OnDingzClickLister onDingzClickLister = null;

    public KingArtistAdapter(Context context, List<YirenListBean.ResBean> dataBean) {
        this.context = context;
        this.dataBean = dataBean;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_king_artist, parent, false);
        RecyclerView.ViewHolder holder = new MoreViewHolder(context, view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        YirenListBean.ResBean bean = dataBean.get(position);
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transform(new RoundTransform(6));
        // The image comes from a fixed prefix plus the item's titleImage, with center-crop
        // followed by RoundTransform.
        Glide.with(context).load("https://cdn.images.example/" + bean.getTitleImage()).apply(requestOptions).into(moreViewHolder.ivKarItemIcon);
        moreViewHolder.tvKarItemName.setText(bean.getArtistName());
        // String.valueOf keeps setText from treating the numbers as resource ids.
        moreViewHolder.tvKarItemZan.setText(String.valueOf(bean.getLikeCount()));
        moreViewHolder.tvKarItemPl.setText(String.valueOf(bean.getCommentCount()));
        // Both handlers pass the position captured at bind time, which indexes into the caller's
        // list.
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });
        moreViewHolder.tvKarItemDz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDingzClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the caller's list, so additions made there show up only after the
        // adapter is notified.
        return dataBean.size();
    }

    /**
     * Holder for one artist row. ButterKnife.bind fills the annotated fields from itemView.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_kar_item_icon)
        ImageView ivKarItemIcon;
        @BindView(R.id.tv_kar_item_name)
        TextView tvKarItemName;
        @BindView(R.id.iv_kar_item_zan)
        ImageView ivKarItemZan;
        @BindView(R.id.tv_kar_item_zan)
        TextView tvKarItemZan;
        @BindView(R.id.ll_kar_item_zan)
        LinearLayout llKarItemZan;
        @BindView(R.id.tv_kar_item_pl)
        TextView tvKarItemPl;
        @BindView(R.id.ll_kar_item_pl)
        LinearLayout llKarItemPl;
        @BindView(R.id.tv_kar_item_dz)
        TextView tvKarItemDz;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnDingzClickLister(OnDingzClickLister onDingzClickLister) {
        this.onDingzClickLister = onDingzClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public interface OnDingzClickLister {
        void onItemClick(View view, int position);
    }
}
