/*
 * Shows comments in a RecyclerView, one row per top-level comment, with at most one reply drawn
 * under it. onCreateViewHolder inflates recycleview_comment_list into a MoreViewHolder whose view
 * fields ButterKnife binds. onBindViewHolder fills that row from the comment at the given position
 * and attaches click and long-click handlers that pass comment IDs, user IDs, names or text to
 * five listeners. The handlers call the stored listener directly, so each listener must be set
 * through its setter before the matching view is tapped.
 */
package com.evrilix.smallnail.adapter.circle;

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
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.market.DynamicDetailsBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.List;

public class CommentListAdapter  extends RecyclerView.Adapter {

    /**
     * Context used for Glide loads and handed to each holder.
     */
    private Context context;

    /**
     * Held by reference with no copy. getItemCount and onBindViewHolder read it directly, so the
     * caller's later edits to the list are what the rows show.
     */
    private List<DynamicDetailsBean.ResBean.CommentBean> comment =null;

    /**
     * Each listener starts null and is set only through its setter. The handlers attached in
     * onBindViewHolder call it without a check.
     */
    private OnItemClickLister onItemClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnPersonClickLister onPersonClickLister=null;
    private OnMoreClickLister onMoreClickLister=null;
    private OnLongClickLister onLongClickLister = null;

    public CommentListAdapter(Context context, List<DynamicDetailsBean.ResBean.CommentBean> comment) {
        this.context = context;
        this.comment = comment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_comment_list, parent,false);
        // Gets the adapter's stored context rather than the parent's; the holder constructor uses
        // itemView only to bind views.
        MoreViewHolder holder = new MoreViewHolder(context,view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns nothing but MoreViewHolder.
        MoreViewHolder myholder = (MoreViewHolder) holder;

        DynamicDetailsBean.ResBean.CommentBean commentBean = comment.get(position);

        // The avatar URL is a fixed host prefix joined to the stored avatar path.
        Glide.with(context).load("https://cdn.app.example/"+commentBean.getUserAvatar()).into(myholder.ivCommItemIcon);
        myholder.tvCommItemName.setText(commentBean.getUserName());
        // The add time becomes a string and FormatCurrentData.getTimeRange turns it into a
        // relative time, which goes into the view named type.
        myholder.tvCommItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(commentBean.getAddTime())));
        myholder.tvCommItemCon.setText(commentBean.getShowComment());
        // The like count is passed as a string to NumberUtils.formatBigNum for display.
        myholder.tvCommItemZan.setText(NumberUtils.formatBigNum(String.valueOf(commentBean.getLikeCount())));

        // An isLiked value of exactly 1 shows the red like icon; any other value shows the plain
        // one. Both branches set an icon so that a reused holder never keeps the previous item's
        // state.
        if (commentBean.getIsLiked() == 1){
            myholder.ivCommItemZan.setImageResource(R.mipmap.hong_zan);
        }else {
            myholder.ivCommItemZan.setImageResource(R.mipmap.cz_zan);
        }

        // Only the first child is drawn; the others are reached through the more link.
        List<DynamicDetailsBean.ResBean.CommentBean.ChildrenBean> children = commentBean.getChildren();

        // With zero children the whole reply block is hidden. Visibility is set in both branches
        // because holders are reused across comments.
        if (children.size()!=0) {
            myholder.llCommItemZi.setVisibility(View.VISIBLE);
            DynamicDetailsBean.ResBean.CommentBean.ChildrenBean childrenBean = children.get(0);

            Glide.with(context).load("https://cdn.app.example/"+childrenBean.getUserAvatar()).into(myholder.ivCommZiitemIcon);
            myholder.tvCommZiitemName.setText(childrenBean.getUserName());
            myholder.tvCommZiitemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(childrenBean.getAddTime())));
            myholder.tvCommZiitemCon.setText(childrenBean.getShowComment());
            myholder.tvCommZiitemZan.setText(NumberUtils.formatBigNum(String.valueOf(childrenBean.getLikeCount())));

            if (childrenBean.getIsLiked() == 1){
                myholder.ivCommZiitemZan.setImageResource(R.mipmap.hong_zan);
            }else {
                myholder.ivCommZiitemZan.setImageResource(R.mipmap.cz_zan);
            }

            // The more link appears only when there are two or more children. For example, 3
            // children show reply 0 plus the link, while 1 child shows just that reply.
            if (children.size()>1){
                //显示查看更多
                myholder.tvCommItemMore.setVisibility(View.VISIBLE);
            }else {
                myholder.tvCommItemMore.setVisibility(View.GONE);
            }
        } else {
            myholder.llCommItemZi.setVisibility(View.GONE);
        }



        // Every bind creates new listeners that capture this call's position and commentBean,
        // replacing those left from the holder's earlier item. A row tap reports the comment's ID
        // and author name.
        myholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onItemClickLister.onItemClick(v,position,String.valueOf(commentBean.getCommentID()),commentBean.getUserName());
            }
        });

        // A tap on the reply block reuses the item listener with the first child's ID and name, so
        // one callback handles both comments and replies.
        myholder.llCommItemZi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v,position,String.valueOf(children.get(0).getCommentID()),children.get(0).getUserName());
            }
        });

        // Avatar taps report the author's user ID, for the top comment here and for the first
        // reply below.
        myholder.llCommItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPersonClickLister.onItemClick(v,position,String.valueOf(commentBean.getUserID()));
            }
        });

        myholder.llCommZiitemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPersonClickLister.onItemClick(v,position,String.valueOf(children.get(0).getUserID()));
            }
        });

        // Like taps report the ID of the comment or reply whose like control was pressed, again
        // through one shared listener.
        myholder.llCommItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v,position,String.valueOf(commentBean.getCommentID()));
            }
        });

        myholder.llCommZiitemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v,position,String.valueOf(children.get(0).getCommentID()));
            }
        });

        // The more link reports the parent comment's ID, not a child's, so the listener can load
        // that comment's full reply list.
        myholder.tvCommItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreClickLister.onItemClick(v,position,String.valueOf(commentBean.getCommentID()));
            }
        });


        // Returning true consumes the long press, so the row's ordinary click does not also fire
        // after it.
        myholder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickLister.onItemClick(v,position,String.valueOf(commentBean.getCommentID()),String.valueOf(commentBean.getUserID()),commentBean.getShowComment());
                return true;
            }
        });

        // A long press on the reply block reports the first child's ID, author and text instead of
        // the parent's.
        myholder.llCommItemZi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickLister.onItemClick(v,position,String.valueOf(children.get(0).getCommentID()),String.valueOf(children.get(0).getUserID()),children.get(0).getShowComment());
                return true;
            }
        });

    }

    /**
     * One row per top-level comment; replies add no rows.
     */
    @Override
    public int getItemCount() {
        return comment.size();
    }

    /**
     * Fields are package-visible so that the binding class can assign them. All of them are set
     * when the constructor runs.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_comm_item_icon)
        RoundImageView ivCommItemIcon;
        @BindView(R.id.tv_comm_item_name)
        TextView tvCommItemName;
        @BindView(R.id.tv_comm_item_type)
        TextView tvCommItemType;
        @BindView(R.id.ll_comm_item_icon)
        LinearLayout llCommItemIcon;
        @BindView(R.id.iv_comm_item_zan)
        ImageView ivCommItemZan;
        @BindView(R.id.tv_comm_item_zan)
        TextView tvCommItemZan;
        @BindView(R.id.ll_comm_item_zan)
        LinearLayout llCommItemZan;
        @BindView(R.id.tv_comm_item_con)
        TextView tvCommItemCon;

        @BindView(R.id.iv_comm_ziitem_icon)
        RoundImageView ivCommZiitemIcon;
        @BindView(R.id.tv_comm_ziitem_name)
        TextView tvCommZiitemName;
        @BindView(R.id.ll_comm_ziitem_icon)
        LinearLayout llCommZiitemIcon;
        @BindView(R.id.iv_comm_ziitem_zan)
        ImageView ivCommZiitemZan;
        @BindView(R.id.tv_comm_ziitem_zan)
        TextView tvCommZiitemZan;
        @BindView(R.id.ll_comm_ziitem_zan)
        LinearLayout llCommZiitemZan;
        @BindView(R.id.tv_comm_ziitem_con)
        TextView tvCommZiitemCon;
        @BindView(R.id.tv_comm_ziitem_time)
        TextView tvCommZiitemTime;
        @BindView(R.id.ll_comm_item_zi)
        LinearLayout llCommItemZi;
        @BindView(R.id.tv_comm_item_more)
        TextView tvCommItemMore;



        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView before the adapter first reads them.
            ButterKnife.bind(this,itemView);
        }
    }

    //创建一个接口
    public interface OnZanClickLister {
        /**
         * Receives the ID of the comment or reply whose like control was tapped.
         */
        void onItemClick(View view, int position, String commentID);
    }

    public void setOnZanClickLister(OnZanClickLister lister){
        this.onZanClickLister = lister;
    }


    //创建一个接口
    public interface OnItemClickLister {
        /**
         * ToUserName is the author of the tapped comment or reply.
         */
        void onItemClick(View view, int position, String commentID, String ToUserName);
    }

    public void setOnItemClickLister(OnItemClickLister lister){
        this.onItemClickLister = lister;
    }

    //创建一个接口
    public interface OnPersonClickLister {
        /**
         * userID belongs to whichever avatar was tapped, the comment's or the first reply's.
         */
        void onItemClick(View view, int position, String userID);
    }

    public void setOnPersonClickLister(OnPersonClickLister lister){
        this.onPersonClickLister = lister;
    }

    //创建一个接口
    public interface OnMoreClickLister {
        /**
         * commentID is always that of the parent comment whose more link was tapped.
         */
        void onItemClick(View view, int position, String commentID);
    }

    public void setOnMoreClickLister(OnMoreClickLister lister){
        this.onMoreClickLister = lister;
    }

    public interface OnLongClickLister {
        /**
         * Receives the pressed comment's or reply's ID, its author's user ID and its shown text.
         */
        void onItemClick(View view, int position, String ToCommentID, String ToGetUserID,String content);
    }

    public void setOnLongClickLister(OnLongClickLister lisenter){
        this.onLongClickLister = lisenter;
    }

}
