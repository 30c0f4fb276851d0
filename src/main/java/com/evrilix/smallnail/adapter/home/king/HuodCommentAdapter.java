/*
 * Shows a list of top-level comments, each with an avatar, name, relative time, text and like
 * count, plus a nested list of its replies. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it from the comment at that position, building a fresh
 * HuodCommentItemAdapter for the replies each time. Clicks on the row, the avatar area and the
 * like area, and long presses, go to four listener fields set through setters. Reply events from
 * the nested adapter are passed straight to those same listeners, so one set of callbacks serves
 * both levels.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.home.HuodongDetails;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.List;

public class HuodCommentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list as passed in. getItemCount and onBindViewHolder read it live, so its size
     * at layout time decides the row count.
     */
    private List<HuodongDetails.ResBean.CommentListBean> comment;
    /**
     * Each listener starts null and is stored by its setter; the row and reply handlers call them
     * directly when the user clicks.
     */
    private OnItemClickLister onItemClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private OnLongClickLister onLongClickLister = null;

    public HuodCommentAdapter(Context context, List<HuodongDetails.ResBean.CommentListBean> comment) {
        this.context = context;
        this.comment = comment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_huod_comment, parent, false);
        // Every holder this adapter creates is a MoreViewHolder, which is what lets
        // onBindViewHolder cast without a check.
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        final HuodongDetails.ResBean.CommentListBean comBean = comment.get(position);
        // The avatar field holds a path that is appended to a fixed host to form the image URL
        // Glide loads.
        String icon = "https://cdn.app-images.example/" + comBean.getUserAvatar();
        Glide.with(context).load(icon).into(moreViewHolder.ivHuodItemIcon);
        moreViewHolder.tvHuodItemName.setText(comBean.getUserName());
        moreViewHolder.tvHuodItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(comBean.getAddTime())));
        moreViewHolder.tvHuodItemCon.setText(comBean.getShowComment());
        moreViewHolder.tvHuodItemZan.setText(NumberUtils.formatBigNum(String.valueOf(comBean.getLikeCount())));
        //点赞状态
        if (comBean.getIsLiked() == 1) {//是点赞
            moreViewHolder.ivHuodItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreViewHolder.ivHuodItemZan.setImageResource(R.mipmap.cz_zan);
        }

        //二级评论
        List<HuodongDetails.ResBean.CommentListBean.ChildrenBean> childrenList = comBean.getChildren();
        // With no replies the nested list is hidden entirely; otherwise it is shown and rebuilt on
        // every bind.
        if (childrenList.size() == 0) {
            moreViewHolder.moreRecycler.setVisibility(View.GONE);
        } else {
            moreViewHolder.moreRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            moreViewHolder.moreRecycler.setLayoutManager(layoutManager);
            moreViewHolder.moreRecycler.setHasFixedSize(true);
            // Turns off the inner list's own scrolling so it moves with the outer list.
            moreViewHolder.moreRecycler.setNestedScrollingEnabled(false);//这句话为适配
            // A new adapter per bind holds only this comment's replies; a recycled row drops the
            // adapter it had for an earlier comment.
            HuodCommentItemAdapter huodCommentItemAdapter = new HuodCommentItemAdapter(context, childrenList);
            moreViewHolder.moreRecycler.setAdapter(huodCommentItemAdapter);
            //Item点击事件
            huodCommentItemAdapter.setOnItemClickLister(new HuodCommentItemAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View v, int pos, String commentID, String userName) {
                    // pos here is the reply's index inside its parent's reply list, not this
                    // adapter's position. A listener that receives both levels cannot tell them
                    // apart by pos alone.
                    onItemClickLister.onItemClick(v, pos, commentID, userName);
                }
            });
            //头像点击事件
            huodCommentItemAdapter.setOnPersonClickLister(new HuodCommentItemAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View v, int pos, String userId) {
                    onPersonClickLister.onItemClick(v, pos, userId);
                }
            });
            //点赞事件
            huodCommentItemAdapter.setOnZanClickLister(new HuodCommentItemAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View v, int pos, String userId) {
                    onZanClickLister.onItemClick(v, pos, userId);
                }
            });

            //长按事件
            huodCommentItemAdapter.setOnLongClickLister(new HuodCommentItemAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View view, int pos, String commentId, String userId, String commentCon) {
                  onLongClickLister.onItemClick(view,pos,commentId,userId,commentCon);
                }
            });
        }

        //item点击事件
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position, String.valueOf(comBean.getCommentID()), comBean.getUserName());
            }
        });

        //个人头像点击事件
        moreViewHolder.llHuodItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar area reports the commenter's user id, while the like area below
                // reports the comment id.
                onPersonClickLister.onItemClick(v, position, String.valueOf(comBean.getUserID()));
            }
        });

        //点赞点击事件
        moreViewHolder.llHuodItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v, position, String.valueOf(comBean.getCommentID()));
            }
        });

        //Item长按事件
        moreViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickLister.onItemClick(v, position, String.valueOf(comBean.getCommentID()),String.valueOf(comBean.getUserID()),comBean.getShowComment());
                // Returning true consumes the long press, so the click listener on the same row
                // does not also fire.
                return true;
            }
        });


    }

    @Override
    public int getItemCount() {
        return comment.size();
    }

    // 长按 接口
    public interface OnLongClickLister{
        /**
         * Gives the long-press target what it needs to act on a comment: its id, its author's id
         * and its shown text.
         */
        void onItemClick(View view,int pos,String commentId,String userId,String mComment);
    }
    //评论及二级评论 item的点击事件监听

    public void setOnLongClickLister(OnLongClickLister onLongClickLister){
        this.onLongClickLister = onLongClickLister;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int pos, String commentID, String userName);
    }
    //二级评论 给回复的 item的赞监听

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnZanClickLister {
        void onItemClick(View view, int pos, String commentId);
    }

    //二级评论 给回复的 item的个人头像监听
    public void setOnPersonClickLister(OnPersonClickLister onPersonClickLister) {
        this.onPersonClickLister = onPersonClickLister;
    }

    public interface OnPersonClickLister {
        void onItemClick(View view, int pos, String userId);
    }


    /**
     * ButterKnife.bind fills the annotated fields through
     * HuodCommentAdapter$MoreViewHolder_ViewBinding; each id must exist in
     * recycleview_huod_comment or holder creation fails.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_huod_item_icon)
        RoundImageView ivHuodItemIcon;
        @BindView(R.id.tv_huod_item_name)
        TextView tvHuodItemName;
        @BindView(R.id.tv_huod_item_time)
        TextView tvHuodItemTime;
        @BindView(R.id.ll_huod_item_icon)
        LinearLayout llHuodItemIcon;
        @BindView(R.id.iv_huod_item_zan)
        ImageView ivHuodItemZan;
        @BindView(R.id.tv_huod_item_zan)
        TextView tvHuodItemZan;
        @BindView(R.id.ll_huod_item_zan)
        LinearLayout llHuodItemZan;
        @BindView(R.id.tv_huod_item_con)
        TextView tvHuodItemCon;
        @BindView(R.id.more_recycler)
        MyRecyclerView moreRecycler;//展开后 循环体

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
