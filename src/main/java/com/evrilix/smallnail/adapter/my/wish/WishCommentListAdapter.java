/*
 * Shows comments as RecyclerView rows, each with the commenter's avatar, name, relative time, text
 * and like count, plus an optional nested block for the first reply. onCreateViewHolder inflates
 * the row layout, and MoreViewHolder binds its widgets. onBindViewHolder fills those widgets from
 * the comment at a position and attaches click handlers. Row taps, like presses, "more" presses
 * and long presses go to four listener interfaces set through setters, while avatar taps open a
 * profile screen directly. The handlers call the listener fields as they are, so the setters are
 * expected to run before rows are tapped.
 */
package com.evrilix.smallnail.adapter.my.wish;

import android.content.Context;
import android.content.Intent;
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
import com.evrilix.smallnail.activityhome.personalpager.PersonalPagerActivity;
import com.evrilix.smallnail.activitymy.dynamic.MyDynamicActivity;
import com.evrilix.smallnail.bean.my.WishDetailsBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.List;

public class WishCommentListAdapter extends RecyclerView.Adapter {

    /**
     * The backing list is kept as given; getItemCount and onBindViewHolder read it directly, so
     * changes to it show only after the adapter is notified.
     */
    private List<WishDetailsBean.ResBean.CommentListBean> comment;
    /**
     * Used for image loading and for starting profile screens from avatar taps.
     */
    private Context context;
    /**
     * Listener fields start null and are assigned only through the setters below.
     */
    private WishCommentListAdapter.OnItemClickLister onItemClickLister = null;
    private WishCommentListAdapter.OnZanClickLister onZanClickLister = null;
    private WishCommentListAdapter.OnMoreClickLister onMoreClickLister = null;
    private WishCommentListAdapter.OnLongClickLister onLongClickLister = null;
    public WishCommentListAdapter(Context context, List<WishDetailsBean.ResBean.CommentListBean> comment){
        this.context=context;
        this.comment=comment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        View view= LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycleview_wish_comment_list,parent,false);
        return new WishCommentListAdapter.MoreViewHolder(context,view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates a MoreViewHolder for every viewType.
        WishCommentListAdapter.MoreViewHolder moreViewHolder = (WishCommentListAdapter.MoreViewHolder) holder;
        // The click handlers below capture this position and bean, so they report the values from
        // the last bind until the row is bound again.
        final WishDetailsBean.ResBean.CommentListBean wishDetailsBean = comment.get(position);

        //评论者头像
        Glide.with(context).load("https://cdn.app-images.example/"+wishDetailsBean.getUserAvatar()).into(moreViewHolder.ivWicomItemIcon);
        //评论者名字
        moreViewHolder.tvWicomItemName.setText(wishDetailsBean.getUserName());
        //评论时间
        moreViewHolder.tvWicomItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(wishDetailsBean.getAddTime())));
        //评论内容
        moreViewHolder.tvWicomItemCon.setText(wishDetailsBean.getShowComment());
        //点赞数量
        moreViewHolder.tvWicomItemZan.setText(NumberUtils.formatBigNum(String.valueOf(wishDetailsBean.getLikeCount())));
        //是否点赞
        if(wishDetailsBean.getIsLiked()==1){
            // An isLiked value of 1 shows the filled like icon; any other value, such as 0, shows
            // the plain one.
            moreViewHolder.ivWicomItemZan.setImageResource(R.mipmap.hong_zan);
        }else {
            moreViewHolder.ivWicomItemZan.setImageResource(R.mipmap.cz_zan);
        }
        //子集评论
        final List<WishDetailsBean.ResBean.CommentListBean.ChildrenBean> children = wishDetailsBean.getChildren();

        // Rows are recycled, so both branches set the reply block's visibility; otherwise a reused
        // row could keep showing a previous comment's reply.
        if (children.size()!=0){
            //显示子集评论
            moreViewHolder.llWicomItemZi.setVisibility(View.VISIBLE);
            // Only the first reply is shown inline; further replies are reached through the "more"
            // link.
            WishDetailsBean.ResBean.CommentListBean.ChildrenBean childrenBean = children.get(0);

            // The reply's avatar value is appended to the same fixed image host prefix used for
            // the commenter.
            Glide.with(context).load("https://cdn.app-images.example/"+childrenBean.getUserAvatar()).into(moreViewHolder.ivWiconZiitemIcon);//子集评论头像
            moreViewHolder.tvWiconZiitemName.setText(childrenBean.getUserName());//子集评论名字
            moreViewHolder.tvWiconZiitemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(childrenBean.getAddTime())));//子集评论时间
            moreViewHolder.tvWiconZiitemCon.setText(childrenBean.getShowComment());//子集评论内容
            moreViewHolder.tvWiconZiitemZan.setText(NumberUtils.formatBigNum(String.valueOf(childrenBean.getLikeCount())));//子集评论点赞数量

            if(childrenBean.getIsLiked()==1){
                moreViewHolder.ivWiconZiitemZan.setImageResource(R.mipmap.hong_zan);
            }else {
                moreViewHolder.ivWiconZiitemZan.setImageResource(R.mipmap.cz_zan);
            }

            //显示查看更多
            if (children.size()>1){
                // The "more" link shows only when there are two or more replies: with 1 reply it
                // is hidden, with 3 it is shown.
                moreViewHolder.tvWiconItemMore.setVisibility(View.VISIBLE);
            }else {
                moreViewHolder.tvWiconItemMore.setVisibility(View.GONE);
            }

        }else {
            //隐藏子集评论
            moreViewHolder.llWicomItemZi.setVisibility(View.GONE);
        }
        //Item点击
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the top-level comment's id, as a string, and its author name to the item
                // listener.
                onItemClickLister.onItemClick(view,position,String.valueOf(wishDetailsBean.getCommentID()),wishDetailsBean.getUserName());
            }
        });
        //子item点击
        moreViewHolder.llWicomItemZi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the reply block reports the first reply's id and name instead of the
                // parent comment's, through the same listener.
                onItemClickLister.onItemClick(view,position,String.valueOf(children.get(0).getCommentID()),children.get(0).getUserName());
            }
        });
        //点击头像进入个人主页
        moreViewHolder.llWicomItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The author id, as a string, is compared with the logged-in user's id. A match
                // opens MyDynamicActivity; otherwise PersonalPagerActivity receives the id under
                // the "others_info" extra.
                String otherId=String.valueOf(wishDetailsBean.getUserID());
                if(otherId.equals(UserHelper.getUser_id())){
                    context.startActivity(new Intent(context, MyDynamicActivity.class));
                }else {
                    Intent intent = new Intent(context, PersonalPagerActivity.class);
                    intent.putExtra("others_info",otherId);
                    context.startActivity(intent);
                }

            }
        });
        // Uses the same routing as the commenter avatar, but for the first reply's author.
        moreViewHolder.llWiconZiitemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String otherId=String.valueOf(children.get(0).getUserID());
                if(otherId.equals(UserHelper.getUser_id())){
                    context.startActivity(new Intent(context, MyDynamicActivity.class));
                }else {
                    Intent intent = new Intent(context, PersonalPagerActivity.class);
                    intent.putExtra("others_info",otherId);
                    context.startActivity(intent);
                }

            }
        });
        //点赞
        moreViewHolder.llWicomItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes only the position and the comment id; this handler does not itself change
                // the like icon or count.
                onZanClickLister.onItemClick(view,position,String.valueOf(wishDetailsBean.getCommentID()));
            }
        });
        moreViewHolder.llWiconZiitemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A like on the reply goes to the same listener with the first reply's id in place
                // of the parent's.
                onZanClickLister.onItemClick(view,position,String.valueOf(children.get(0).getCommentID()));
            }
        });
        //查看更多
        moreViewHolder.tvWiconItemMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the parent comment's id, not the reply's.
                onMoreClickLister.onItemClick(view,position,String.valueOf(wishDetailsBean.getCommentID()));
            }
        });
        //长按
        moreViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Sends the comment id, author id and comment text, so the receiver gets all three
                // without reading the list.
                onLongClickLister.onItemClick(view,position,String.valueOf(wishDetailsBean.getCommentID()),String.valueOf(wishDetailsBean.getUserID()),wishDetailsBean.getShowComment());
                // Returning true consumes the long press, so the row's click handler does not also
                // fire.
                return true;
            }
        });
        //子集长按
        moreViewHolder.llWicomItemZi.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Sends the first reply's id, author id and text, so a long press on the reply
                // block is reported as the reply rather than the parent.
                onLongClickLister.onItemClick(view,position,String.valueOf(children.get(0).getCommentID()),String.valueOf(children.get(0).getUserID()),children.get(0).getShowComment());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per top-level comment; replies add no rows.
        return comment.size();
    }

    /**
     * Its fields are package-visible so the matching ViewBinding class can assign them by resource
     * id.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_wicom_item_icon)
        RoundImageView ivWicomItemIcon;
        @BindView(R.id.tv_wicom_item_name)
        TextView tvWicomItemName;
        @BindView(R.id.tv_wicom_item_type)
        TextView tvWicomItemType;
        @BindView(R.id.ll_wicom_item_icon)
        LinearLayout llWicomItemIcon;
        @BindView(R.id.iv_wicom_item_zan)
        ImageView ivWicomItemZan;
        @BindView(R.id.tv_wicom_item_zan)
        TextView tvWicomItemZan;
        @BindView(R.id.ll_wicom_item_zan)
        LinearLayout llWicomItemZan;
        @BindView(R.id.tv_wicom_item_con)
        TextView tvWicomItemCon;
        @BindView(R.id.iv_wicon_ziitem_icon)
        RoundImageView ivWiconZiitemIcon;
        @BindView(R.id.tv_wicon_ziitem_name)
        TextView tvWiconZiitemName;
        @BindView(R.id.ll_wicon_ziitem_icon)
        LinearLayout llWiconZiitemIcon;
        @BindView(R.id.iv_wicon_ziitem_zan)
        ImageView ivWiconZiitemZan;
        @BindView(R.id.tv_wicon_ziitem_zan)
        TextView tvWiconZiitemZan;
        @BindView(R.id.ll_wicon_ziitem_zan)
        LinearLayout llWiconZiitemZan;
        @BindView(R.id.tv_wicon_ziitem_con)
        TextView tvWiconZiitemCon;
        @BindView(R.id.tv_wicon_ziitem_time)
        TextView tvWiconZiitemTime;
        @BindView(R.id.ll_wicom_item_zi)
        LinearLayout llWicomItemZi;
        @BindView(R.id.tv_wicon_item_more)
        TextView tvWiconItemMore;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView; the returned unbinder is not stored.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each setter replaces any earlier listener, so only one listener per event kind is held.
     */
    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.onLongClickLister = onLongClickLister;
    }

    public interface OnLongClickLister{
        /**
         * Receives the comment id, author id and text, all as strings, for a long-pressed comment
         * or reply.
         */
        void onItemClick(View view,int position,String id, String userid,String con);
    }
    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }
    public interface OnItemClickLister{
        /**
         * Receives the id and author name of the tapped comment or first reply.
         */
        void onItemClick(View view, int position, String id, String userName);
    }
    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }
    public interface OnZanClickLister{
        /**
         * Receives the id of the liked comment or first reply.
         */
        void onItemClick(View view, int position, String id);
    }
    public void setOnMoreClickLister(OnMoreClickLister onMoreClickLister) {
        this.onMoreClickLister = onMoreClickLister;
    }
    public interface OnMoreClickLister{
        /**
         * Receives the parent comment's id for a "more" press.
         */
        void onItemClick(View view, int position, String id);
    }
}
