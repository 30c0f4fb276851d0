/*
 * Lists comments in a RecyclerView, one row each, with a nested list for a comment's replies.
 * onBindViewHolder fills the row from the CommentListBean at that position: the avatar is loaded
 * through Glide, and the row also shows the name, relative time, text, formatted like count and a
 * liked or unliked icon. When the comment has children, the method builds a
 * YirenCommentItemAdapter for them. Four listener fields, set through the setOn methods, receive
 * item taps, avatar taps, like taps and long presses from both the row and its nested reply list,
 * so the host handles both levels with one set of callbacks.
 */
package com.evrilix.smallnail.adapter.home.king;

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
import com.evrilix.smallnail.adapter.circle.YirenCommentItemAdapter;
import com.evrilix.smallnail.bean.home.YirenDetaBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.List;

public class YirenCommentAdapter extends RecyclerView.Adapter{

    private Context context;
    /**
     * Comments in display order; getItemCount reports the list's size, and each bind reads the
     * entry at its position.
     */
    private List<YirenDetaBean.ResBean.CommentListBean> comment;

    /**
     * All four callbacks start unset, and each is called directly when its event fires, so the
     * host registers all four before rows can be tapped.
     */
    private OnItemClickLister onItemClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private OnLongClickLister onLongClickLister = null;



    public YirenCommentAdapter(Context context, List<YirenDetaBean.ResBean.CommentListBean> comment){
        this.context = context;
        this.comment = comment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_yiren_comment,parent,false);
        return new MoreViewHolder(context,view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder moreViewHolder = (MoreViewHolder)holder;
        // bean is final so the listeners below read the comment this row was bound to.
        final YirenDetaBean.ResBean.CommentListBean bean = comment.get(position);

        Glide.with(context).load("https://media.example/" + bean.getUserAvatar()).into(moreViewHolder.ivYirenItemIcon);
        moreViewHolder.tvYirenItemName.setText(bean.getUserName());
        // addTime is turned into a string before FormatCurrentData.getTimeRange formats it for
        // display.
        moreViewHolder.tvYirenItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
        moreViewHolder.tvYirenItemCon.setText(bean.getShowComment());
        // The like count is passed to NumberUtils.formatBigNum as a string.
        moreViewHolder.tvYirenItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        // Only the value 1 selects the hong_zan icon; any other value, including 0, shows cz_zan.
        // Both branches set the image, so a reused holder never keeps the previous row's icon.
        if (bean.getIsLiked() == 1){
            moreViewHolder.ivYirenItemZan.setImageResource(R.mipmap.hong_zan);
        }else{
            moreViewHolder.ivYirenItemZan.setImageResource(R.mipmap.cz_zan);
        }

        List<YirenDetaBean.ResBean.CommentListBean.ChildrenBean> children = bean.getChildren();
        // An empty reply list hides the nested list. The else branch makes it visible again, which
        // matters because holders are reused across rows.
        if (children.size() == 0){
            moreViewHolder.moreRecycler.setVisibility(View.GONE);
        }else {
            moreViewHolder.moreRecycler.setVisibility(View.VISIBLE);
            // A new vertical layout manager and a new adapter are built on every bind that has
            // replies, replacing the ones from the row this holder showed before.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            moreViewHolder.moreRecycler.setLayoutManager(linearLayoutManager);
            moreViewHolder.moreRecycler.setHasFixedSize(true);
            // Nested scrolling is turned off so the reply list does not scroll on its own inside
            // the outer list.
            moreViewHolder.moreRecycler.setNestedScrollingEnabled(false);

            YirenCommentItemAdapter yirenCommentItemAdapter = new YirenCommentItemAdapter(context, children);
            moreViewHolder.moreRecycler.setAdapter(yirenCommentItemAdapter);

            // Each of the reply adapter's four callbacks is relayed unchanged to this adapter's
            // matching listener. A reply tap therefore reaches the host with the position and ids
            // the reply adapter supplies, not those of this row.
            yirenCommentItemAdapter.setOnItemClickLister(new YirenCommentItemAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View v, int position,String commentId,String userName) {
                    onItemClickLister.onItemClick(v,position,commentId,userName);
                }
            });

            yirenCommentItemAdapter.setOnPersonClickLister(new YirenCommentItemAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View v, int position, String userId) {
                    onPersonClickLister.onItemClick(v,position,userId);
                }
            });

            yirenCommentItemAdapter.setOnZanClickLister(new YirenCommentItemAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View v, int position,String commentId) {
                    onZanClickLister.onItemClick(v,position,commentId);
                }
            });

            yirenCommentItemAdapter.setOnLongClickLister(new YirenCommentItemAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View v, int position, String commentId, String userId, String content) {
                    onLongClickLister.onItemClick(v,position,commentId,userId,content);
                }
            });

        }

        // A tap on the whole row reports this comment's id and author name, both taken from its
        // bean.
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickLister.onItemClick(view,position, String.valueOf(bean.getCommentID()),bean.getUserName());
            }
        });

        // The avatar container reports the comment author's id, converted to a string.
        moreViewHolder.llYirenItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPersonClickLister.onItemClick(view,position, String.valueOf(bean.getUserID()));
            }
        });

        // The like container reports the comment id; this handler leaves the like icon and count
        // as they are.
        moreViewHolder.llYirenItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onZanClickLister.onItemClick(view,position, String.valueOf(bean.getCommentID()));
            }
        });

        // Returning true marks the long press as handled, so the row's click handler does not also
        // fire when the finger lifts.
        moreViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onLongClickLister.onItemClick(view,position,String.valueOf(bean.getCommentID()),String.valueOf(bean.getUserID()),bean.getShowComment());
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return comment.size();
    }

    /**
     * Holds the nine views of one comment row, filled in by ButterKnife.bind in the constructor;
     * the context argument is not kept.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_yiren_item_icon)
        RoundImageView ivYirenItemIcon;
        @BindView(R.id.tv_yiren_item_name)
        TextView tvYirenItemName;
        @BindView(R.id.tv_yiren_item_time)
        TextView tvYirenItemTime;
        @BindView(R.id.ll_yiren_item_icon)
        LinearLayout llYirenItemIcon;
        @BindView(R.id.iv_yiren_item_zan)
        ImageView ivYirenItemZan;
        @BindView(R.id.tv_yiren_item_zan)
        TextView tvYirenItemZan;
        @BindView(R.id.ll_yiren_item_zan)
        LinearLayout llYirenItemZan;
        @BindView(R.id.tv_yiren_item_con)
        TextView tvYirenItemCon;
        @BindView(R.id.more_recycler)
        MyRecyclerView moreRecycler;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnLongClickLister(OnLongClickLister onLongClickLister){
        this.onLongClickLister = onLongClickLister;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister){
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister{
        void onItemClick(View v, int position,String commentId,String userName);
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister){
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnZanClickLister{
        void onItemClick(View v, int position,String commentId);
    }

    public void setOnPersonClickLister(OnPersonClickLister onPersonClickLister){
        this.onPersonClickLister = onPersonClickLister;
    }

    public interface OnPersonClickLister{
        void onItemClick(View v, int position,String userId);
    }

    public interface OnLongClickLister{
        void onItemClick(View v, int position,String commentId,String userId,String content);
    }

}
