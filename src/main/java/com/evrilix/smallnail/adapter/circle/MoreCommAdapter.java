/*
 * Shows a list of MoreCommentBean child comments in a RecyclerView, one row per list element,
 * using the recycleview_more_comm layout. onCreateViewHolder inflates a row and wraps it in
 * MoreViewHolder, whose view fields ButterKnife fills. onBindViewHolder then copies the element at
 * that position into those views and attaches four click handlers. Each handler forwards the row
 * position and ids read from the bound element to one of four listener interfaces, which callers
 * set through the setters. The list is kept by reference, so later changes the caller makes to it
 * show up in getItemCount and in binding.
 */
package com.evrilix.smallnail.adapter.circle;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.market.MoreCommentBean;
import com.evrilix.smallnail.utils.TextColorSizeHelper;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.ArrayList;
import java.util.List;

public class MoreCommAdapter extends RecyclerView.Adapter{

    /**
     * Comment list held by reference, not copied. Its size is the item count, and index i supplies
     * row i.
     */
    private List<MoreCommentBean.ResBean.ChildrenBean> comment;
    /**
     * Used for Glide loads and span building. Inflation uses the parent's context instead.
     */
    private Context context;
    /**
     * Each listener starts null and is called only from the click handlers set in
     * onBindViewHolder, with no null check. It must therefore be set before the matching view can
     * be clicked.
     */
    private OnItemClickLister onItemClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private OnLongClickLister onLongClickLister = null;



    public MoreCommAdapter(Context context, List<MoreCommentBean.ResBean.ChildrenBean> comment) {
        this.context = context;
        this.comment = comment;
    }

    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.onLongClickLister = onLongClickLister;
    }

    // 1. 定义接口
    public interface OnItemClickLister {
        /**
         * Row click: gets the comment id as a string and the author's user name.
         */
        void onItemClick(View view, int position, String commentID,String userName);
    }
    public interface OnZanClickLister {
        /**
         * Like-area click: gets the comment id as a string.
         */
        void onItemClick(View view, int position, String commentID);
    }
    public interface OnPersonClickLister {
        /**
         * Avatar-area click: gets the author's user id as a string.
         */
        void onItemClick(View view, int position, String userID);
    }

    public interface OnLongClickLister {
        /**
         * Long press: gets the comment id, the author's user name and the displayed comment text.
         */
        void onItemClick(View view, int position, String commentID,String userName,String con);
    }

    public void setOnItemClickLister (OnItemClickLister onItemClickLister){
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnZanClickLister (OnZanClickLister onZanClickLister){
        this.onZanClickLister = onZanClickLister;
    }

    public void setOnPersonClickLister (OnPersonClickLister onPersonClickLister){
        this.onPersonClickLister = onPersonClickLister;
    }



    /**
     * The nine view fields are filled when ButterKnife.bind runs in the constructor, so every id
     * must exist in the inflated row.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more_item_con)
        TextView tvMoreItemCon;
        @BindView(R.id.iv_more_item_icon)
        RoundImageView ivMoreItemIcon;
        @BindView(R.id.tv_more_item_hname)
        TextView tvMoreItemHname;
        @BindView(R.id.tv_more_item_name)
        TextView tvMoreItemName;
        @BindView(R.id.tv_more_item_time)
        TextView tvMoreItemTime;
        @BindView(R.id.tv_more_item_zan)
        TextView tvMoreItemZan;
        @BindView(R.id.ll_more_item_zan)
        LinearLayout llMoreItemZan;
        @BindView(R.id.iv_more_item_zan)
        ImageView ivMoreItemZan;
        @BindView(R.id.ll_more_item_icon)
        LinearLayout llMoreItemIcon;


        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 绑定单元项布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_more_comm,parent,false);
        RecyclerView.ViewHolder viewHolder = new MoreViewHolder(context,view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder viewHolder = (MoreViewHolder)holder;

        // RecyclerView only binds positions below getItemCount, so this index is in range as long
        // as the list has not shrunk without notifying the adapter.
        final MoreCommentBean.ResBean.ChildrenBean bean = comment.get(position);

        // The bean's avatar path is appended to a fixed base address, and Glide loads the image
        // into the round image view asynchronously.
        Glide.with(context).load("https://cdn.app.example/"+bean.getUserAvatar()).into(viewHolder.ivMoreItemIcon);
        viewHolder.tvMoreItemName.setText(bean.getUserName());
        // The add time and like count are turned into strings before formatting. For example, a
        // like count of 1200 reaches formatBigNum as "1200".
        viewHolder.tvMoreItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
        viewHolder.tvMoreItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        // Only the value 1 selects the hong_zan icon; 0 or any other value selects cz_zan. Both
        // branches set an image, so a recycled row never keeps the previous comment's icon.
        if (bean.getIsLiked() ==1){
            viewHolder.ivMoreItemZan.setImageResource(R.mipmap.hong_zan);
        }else {
            viewHolder.ivMoreItemZan.setImageResource(R.mipmap.cz_zan);
        }

        // When the apply info is null or empty, the name line is hidden and the plain comment is
        // shown. Otherwise both parts get their own span color with the same size value 0X24, and
        // the name line is made visible again, which a recycled row hidden on an earlier bind
        // needs.
        if (TextUtils.isEmpty(bean.getApplyInfo())) {
            viewHolder.tvMoreItemHname.setVisibility(View.GONE);
            viewHolder.tvMoreItemCon.setText(bean.getShowComment());
        } else {
            List<TextColorSizeHelper.SpanInfo> list = new ArrayList<>();

            list.add(new TextColorSizeHelper.SpanInfo(bean.getApplyInfo(),0X24,Color.parseColor("#1f1f1f"),true) );

            list.add(new TextColorSizeHelper.SpanInfo(bean.getShowComment(),0X24,Color.parseColor("#ffffff"),true) );

            // The full string is the apply info, eight spaces, then the comment. For example,
            // "abc" and "hi" become "abc        hi", and the two span entries style those parts.
            viewHolder.tvMoreItemCon.setText(TextColorSizeHelper.getTextSpan(context,(bean.getApplyInfo()+"        "+bean.getShowComment()),list));

            viewHolder.tvMoreItemHname.setVisibility(View.VISIBLE);
            viewHolder.tvMoreItemHname.setText(bean.getApplyInfo());
        }
        // Handlers are set anew on every bind, replacing those for whatever comment the recycled
        // row showed before. Each closure captures this bean and the position as they were at bind
        // time.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v,position,String.valueOf(bean.getCommentID()),bean.getUserName());
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickLister.onItemClick(v,position,String.valueOf(bean.getCommentID()),bean.getUserName(),bean.getShowComment());
                // Returning true consumes the long press, so the ordinary click handler does not
                // also fire.
                return true;
            }
        });

        // The avatar area reports the user id, not the comment id.
        viewHolder.llMoreItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPersonClickLister.onItemClick(v,position,String.valueOf(bean.getUserID()));
            }
        });

        viewHolder.llMoreItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v,position,String.valueOf(bean.getCommentID()));
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows. A null list passed to the constructor throws here.
        return comment.size();
    }
}
