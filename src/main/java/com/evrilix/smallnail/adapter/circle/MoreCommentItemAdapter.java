/*
 * Renders MoreCommentBean child comments as RecyclerView rows inflated from
 * recycleview_more_comment_item, one row per list element. onCreateViewHolder builds a
 * MoreViewHolder whose views ButterKnife fills. onBindViewHolder writes the element at the bound
 * position into those views and wires four click handlers. Each handler calls one of four
 * externally set listener interfaces with the position and ids from the bound element. Unlike the
 * long press in MoreCommAdapter, the long press here passes the author's user id rather than the
 * user name. The list is the caller's own instance, so changes to it affect the row count and
 * binding.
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

public class MoreCommentItemAdapter extends RecyclerView.Adapter{

    /**
     * The caller's list, stored without copying. Its size sets the row count, and each index backs
     * one row.
     */
    private List<MoreCommentBean.ResBean.ChildrenBean> comment;
    /**
     * Serves Glide and TextColorSizeHelper. Row inflation takes the parent's context.
     */
    private Context context;
    /**
     * All four listeners begin as null and are invoked directly from the click handlers, so each
     * must be set before its view can be clicked.
     */
    private MoreCommentItemAdapter.OnItemClickLister onItemClickLister = null;
    private MoreCommentItemAdapter.OnZanClickLister onZanClickLister = null;
    private MoreCommentItemAdapter.OnPersonClickLister onPersonClickLister = null;
    private MoreCommentItemAdapter.OnLongClickLister onLongClickLister = null;



    public MoreCommentItemAdapter(Context context, List<MoreCommentBean.ResBean.ChildrenBean> comment) {
        this.context = context;
        this.comment = comment;
    }

    public void setOnLongClickLister(MoreCommentItemAdapter.OnLongClickLister onLongClickLister) {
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
         * Long press: the fourth argument is the author's user id as a string, followed by the
         * displayed comment text.
         */
        void onItemClick(View view, int position, String commentID,String userID,String con);
    }

    public void setOnItemClickLister (MoreCommentItemAdapter.OnItemClickLister onItemClickLister){
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnZanClickLister (MoreCommentItemAdapter.OnZanClickLister onZanClickLister){
        this.onZanClickLister = onZanClickLister;
    }

    public void setOnPersonClickLister (MoreCommentItemAdapter.OnPersonClickLister onPersonClickLister){
        this.onPersonClickLister = onPersonClickLister;
    }



    /**
     * ButterKnife.bind in the constructor assigns these nine fields, so the inflated row must
     * contain each id.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_more_comment_item,parent,false);
        RecyclerView.ViewHolder viewHolder = new MoreViewHolder(context,view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder viewHolder = (MoreViewHolder)holder;

        // RecyclerView binds only positions below getItemCount, so this get stays in range unless
        // the list shrinks without the adapter being notified.
        final MoreCommentBean.ResBean.ChildrenBean bean = comment.get(position);

        // Glide asynchronously loads the avatar, built from a fixed base address plus the bean's
        // avatar path, into the round image.
        Glide.with(context).load("https://cdn.app.example/"+bean.getUserAvatar()).into(viewHolder.ivMoreItemIcon);
        viewHolder.tvMoreItemName.setText(bean.getUserName());
        // Numbers are stringified before formatting. For example, a like count of 35 is handed to
        // formatBigNum as "35".
        viewHolder.tvMoreItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
        viewHolder.tvMoreItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        // A value of exactly 1 shows hong_zan; anything else shows cz_zan. Because both branches
        // set an image, a reused row cannot keep a stale icon.
        if (bean.getIsLiked() ==1){
            viewHolder.ivMoreItemZan.setImageResource(R.mipmap.hong_zan);
        }else {
            viewHolder.ivMoreItemZan.setImageResource(R.mipmap.cz_zan);
        }

        // A null or empty apply info hides the name line and shows the bare comment. Otherwise the
        // two parts are colored separately with the same size value 0X24, and the name line is
        // shown again for rows that were hidden on an earlier bind.
        if (TextUtils.isEmpty(bean.getApplyInfo())) {
            viewHolder.tvMoreItemHname.setVisibility(View.GONE);
            viewHolder.tvMoreItemCon.setText(bean.getShowComment());
        } else {
            List<TextColorSizeHelper.SpanInfo> list = new ArrayList<>();

            list.add(new TextColorSizeHelper.SpanInfo(bean.getApplyInfo(),0X24,Color.parseColor("#1f1f1f"),true) );

            list.add(new TextColorSizeHelper.SpanInfo(bean.getShowComment(),0X24,Color.parseColor("#ffffff"),true) );

            // The text joins apply info and comment with eight spaces. For example, "abc" and "hi"
            // give "abc        hi", and the span list styles each part.
            viewHolder.tvMoreItemCon.setText(TextColorSizeHelper.getTextSpan(context,(bean.getApplyInfo()+"        "+bean.getShowComment()),list));

            viewHolder.tvMoreItemHname.setVisibility(View.VISIBLE);
            viewHolder.tvMoreItemHname.setText(bean.getApplyInfo());
        }
        // Rebinding replaces the handlers left on a recycled row. Each closure keeps this bean and
        // this bind-time position.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v,position,String.valueOf(bean.getCommentID()),bean.getUserName());
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The user id, not the user name, is sent here, as a string made from getUserID.
                onLongClickLister.onItemClick(v,position,String.valueOf(bean.getCommentID()),String.valueOf(bean.getUserID()),bean.getShowComment());
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });

        viewHolder.llMoreItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar area reports the author's user id rather than the comment id.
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
        // Zero rows for an empty list. A null list from the constructor throws here.
        return comment.size();
    }
}
