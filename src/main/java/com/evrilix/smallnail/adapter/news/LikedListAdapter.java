/*
 * Lists likes received, one RecyclerView row per entry, showing who liked, which kind of item, how
 * long ago, and a preview of the liked item as either an image or text. The adapter owns its list:
 * setData replaces it, addData appends, and both redraw all rows. Taps on the person area go to
 * one listener and taps on either preview view go to another, each with the row position.
 */
package com.evrilix.smallnail.adapter.news;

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
import com.evrilix.smallnail.bean.my.ZanMeBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.ArrayList;
import java.util.List;

public class LikedListAdapter extends RecyclerView.Adapter {

    /**
     * Rows' data; created once in the constructor and afterwards only cleared or added to.
     */
    private List<ZanMeBean.ResBean.DataBean> dataBean;
    private OnItemClickLister onItemClickLister = null;
    private OnDetailsClickLister onDetailsClickLister = null;
    private Context context;

    public LikedListAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View views = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_liked_list, parent, false);
        return new MoreViewHolder(context, views);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder itemHolder = (MoreViewHolder) holder;
        ZanMeBean.ResBean.DataBean dataBeans = dataBean.get(position);

        itemHolder.tvLikedItemName.setText(dataBeans.getActionUserName());
        // The avatar path is appended to a fixed base address and loaded asynchronously by Glide.
        Glide.with(context).load("https://cdn.app.example/" + dataBeans.getActionUserAvatar())
                .into(itemHolder.ivLikedItemIcon);
        // A type of 2 or 3 picks one of two labels. Other values clear the label.
        int type = dataBeans.getType();
        if (type == 2) {
            itemHolder.tvLikedItemType.setText("赞了你的动态");
        } else if (type == 3) {
            itemHolder.tvLikedItemType.setText("赞了你的评论");
        } else {
            itemHolder.tvLikedItemType.setText("");
        }

        // The add time is turned into a string and handed to the time helper, whose result is
        // shown as is.
        itemHolder.tvLikedItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(dataBeans.getAddTime())));

        // Each entry must carry a show object: its type picks the preview and its content is the
        // image path or the text.
        int type1 = dataBeans.getShow().getType();
        String content = dataBeans.getShow().getContent();
        // Type 1 shows an image preview whose content is a path appended to the base address,
        // cropped to fill and rounded with RoundTransform; type 2 shows the content as text; any
        // other type hides both.
        if (type1 == 1) {
            // Both visibilities are set in every branch because holders are recycled, so a row
            // that once showed an image must hide it when rebound as text.
            itemHolder.tvLikedItemOther.setVisibility(View.GONE);
            itemHolder.ivLikedItemOther.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.app.example/" + content).apply(options)
                    .into(itemHolder.ivLikedItemOther);
        } else if (type1 == 2) {
            itemHolder.tvLikedItemOther.setVisibility(View.VISIBLE);
            itemHolder.ivLikedItemOther.setVisibility(View.GONE);
            itemHolder.tvLikedItemOther.setText(content);
        } else {
            itemHolder.tvLikedItemOther.setVisibility(View.GONE);
            itemHolder.ivLikedItemOther.setVisibility(View.GONE);
        }

        // These listeners have no null check, so both must be set before rows can be tapped.
        itemHolder.llLikedItemPer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        // The image and text previews share one listener, so the caller gets the same callback
        // whichever preview is shown.
        itemHolder.ivLikedItemOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDetailsClickLister.onItemClick(v, position);
            }
        });

        itemHolder.tvLikedItemOther.setOnClickListener(new View.OnClickListener() {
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

    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    public interface OnDetailsClickLister {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnDetailsClickLister(OnDetailsClickLister onDetailsClickLister) {
        this.onDetailsClickLister = onDetailsClickLister;
    }

    /**
     * Fields filled by ButterKnife.bind through the matching _ViewBinding class; each needs a
     * matching ID in the row layout.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_liked_item_icon)
        RoundImageView ivLikedItemIcon;
        @BindView(R.id.tv_liked_item_name)
        TextView tvLikedItemName;
        @BindView(R.id.tv_liked_item_type)
        TextView tvLikedItemType;
        @BindView(R.id.tv_liked_item_time)
        TextView tvLikedItemTime;
        @BindView(R.id.ll_liked_item_per)
        LinearLayout llLikedItemPer;
        @BindView(R.id.tv_liked_item_other)
        TextView tvLikedItemOther;
        @BindView(R.id.iv_liked_item_other)
        ImageView ivLikedItemOther;

        public MoreViewHolder(Context context, View views) {
            super(views);
            ButterKnife.bind(this, views);
        }
    }

    public void setData(List<ZanMeBean.ResBean.DataBean> mUsers) {
        //先清空列表数据
        dataBean.clear();
        //在添加新的数据
        dataBean.addAll(mUsers);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end, so 20 rows plus 10 new ones gives 30, and every row is redrawn.
     */
    public void addData(List<ZanMeBean.ResBean.DataBean> mUsers) {
        //在添加新的数据
        dataBean.addAll(mUsers);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy; edits through it need a notify call before they show.
     */
    public List<ZanMeBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
