/*
 * Shows top-level comments in a RecyclerView, each row with avatar, name, relative time, text,
 * like count and like icon. A nested list of replies appears when the comment has children. For
 * such comments onBindViewHolder builds a fresh MoreCommentItemAdapter whose four callbacks are
 * forwarded unchanged to this adapter's listeners. The same four listeners therefore serve both
 * parent rows and replies, and callers tell them apart only by the IDs passed. All four must be
 * set through the setters before rows are tapped, since every handler calls its listener directly.
 */
package com.evrilix.smallnail.adapter.circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.market.MoreCommentBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.List;

public class WholeCommentAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept by reference; the caller's later edits show after a notify call.
     */
    private List<MoreCommentBean.ResBean> comment ;
    private OnItemClickLister onItemClickLister=null;
    private OnZanClickLister onZanClickLister=null;
    private OnPersonClickLister onPersonClickLister=null;
    private OnLongClickLister onLongClickLister=null;
    public WholeCommentAdapter(Context context,List<MoreCommentBean.ResBean> comment){
        this.context=context;
        this.comment=comment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_whole_comment,parent,false);
        return new MoreViewHolder(context,view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder=(MoreViewHolder)holder;
        // Final so the click handlers below read this comment's IDs, not a later bind's.
        final MoreCommentBean.ResBean bean =comment.get(position);
        // The avatar path is appended to a fixed host prefix to form the image address.
        Glide.with(context).load("https://cdn.imagehost.example/"+bean.getUserAvatar()).into(moreViewHolder.ivMoreItemIcon);
        moreViewHolder.tvMoreItemName.setText(bean.getUserName());
        moreViewHolder.tvMoreItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
        moreViewHolder.tvMoreItemCon.setText(bean.getShowComment());
        // The like count is passed as text, e.g. 12345 goes in as "12345".
        moreViewHolder.tvMoreItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));

        // Only 1 picks the filled icon; 0 or any other value picks the plain one. Both branches
        // set an icon so a recycled row never keeps the last comment's state.
        if(bean.getIsLiked()==1){
            moreViewHolder.ivMoreItemZan.setImageResource(R.mipmap.hong_zan);
        }else {
            moreViewHolder.ivMoreItemZan.setImageResource(R.mipmap.cz_zan);
        }
        List<MoreCommentBean.ResBean.ChildrenBean> children=bean.getChildren();
        // getChildren must return a list, never null, for size() to work.
        if(children.size()==0){
            moreViewHolder.moreRecycler.setVisibility(View.GONE);
        }else{
            moreViewHolder.moreRecycler.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are made on each bind, so a recycled row never
            // shows another comment's replies.
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
            moreViewHolder.moreRecycler.setLayoutManager(linearLayoutManager);
            moreViewHolder.moreRecycler.setHasFixedSize(true);
            // The outer list handles scrolling while the reply list lays out inside the row.
            moreViewHolder.moreRecycler.setNestedScrollingEnabled(false);
            MoreCommentItemAdapter adapter=new MoreCommentItemAdapter(context,children);
            moreViewHolder.moreRecycler.setAdapter(adapter);
            // Reply callbacks pass the reply's own index within children, not this row's position.
            adapter.setOnItemClickLister(new MoreCommentItemAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int position,String commentId,String userName) {
                    onItemClickLister.onItemClick(view,position,commentId,userName);
                }
            });
            adapter.setOnPersonClickLister(new MoreCommentItemAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View view, int position,String userId) {
                    onPersonClickLister.onItemClick(view,position,userId);
                }
            });
            adapter.setOnZanClickLister(new MoreCommentItemAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View view, int position,String commentId) {
                    onZanClickLister.onItemClick(view,position,commentId);
                }
            });
            adapter.setOnLongClickLister(new MoreCommentItemAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View view, int position,String commentId,String userId,String content) {
                    onLongClickLister.onItemClick(view,position,commentId,userId,content);
                }
            });
        }
         // A tap on the row sends the comment ID as text, e.g. commentID 88 gives "88", plus the
         // author's name.
         moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickLister.onItemClick(v,position, String.valueOf(bean.getCommentID()),bean.getUserName());

                }
            });
         // Tapping the avatar area sends the author's user ID as text.
         moreViewHolder.llMoreItemIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPersonClickLister.onItemClick(v,position, String.valueOf(bean.getUserID()));
                }
            });
        moreViewHolder.llMoreItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v,position, String.valueOf(bean.getCommentID()));
            }
        });
        // Returning true consumes the long press, so the row's tap handler does not also fire.
        moreViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickLister.onItemClick(v,position,String.valueOf(bean.getCommentID()),String.valueOf(bean.getUserID()),bean.getShowComment());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return comment.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_more_item_icon)
        RoundImageView ivMoreItemIcon;
        @BindView(R.id.tv_more_item_name)
        TextView tvMoreItemName;
        @BindView(R.id.tv_more_item_time)
        TextView tvMoreItemTime;
        @BindView(R.id.ll_more_item_icon)
        LinearLayout llMoreItemIcon;
        @BindView(R.id.iv_more_item_zan)
        ImageView ivMoreItemZan;
        @BindView(R.id.tv_more_item_zan)
        TextView tvMoreItemZan;
        @BindView(R.id.ll_more_item_zan)
        LinearLayout llMoreItemZan;
        @BindView(R.id.tv_more_item_con)
        TextView tvMoreItemCon;
        @BindView(R.id.more_recycler)
        MyRecyclerView moreRecycler;
        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public void setOnLongClickLister(OnLongClickLister onLongClickLister){
        this.onLongClickLister=onLongClickLister;
    }
    public void setOnItemClickLister(OnItemClickLister onItemClickLister){
         this.onItemClickLister=onItemClickLister;
    }
    public void setOnZanClickLister(OnZanClickLister onZanClickLister){
        this.onZanClickLister=onZanClickLister;
    }
    public void setOnPersonClickLister(OnPersonClickLister onPersonClickLister){
        this.onPersonClickLister=onPersonClickLister;
    }
    /**
     * Called for taps on a row or a reply, with that comment's ID and author name.
     */
    public interface OnItemClickLister{
        void onItemClick(View view, int position, String commentId, String userName);
    }
    public interface OnZanClickLister{
        void onItemClick(View view, int positon, String commentId);
    }
    public interface  OnPersonClickLister{
        void onItemClick(View view, int positon, String userId);
    }
    /**
     * Receives the comment ID, the author's user ID and the shown text of the pressed comment or
     * reply.
     */
    public interface OnLongClickLister{
        void onItemClick(View view, int positon, String commentId, String userId, String content);
    }
}
