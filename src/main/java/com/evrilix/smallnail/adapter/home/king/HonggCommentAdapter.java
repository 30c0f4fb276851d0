/*
 * Shows a list of top-level comments in a RecyclerView. Each row carries the author's avatar,
 * name, relative time, text, like count and like icon, plus a nested list of its replies.
 * onCreateViewHolder inflates the row layout and binds its views into MoreViewHolder.
 * onBindViewHolder fills those views from the comment at that position and, when the comment has
 * replies, gives the nested list a fresh HonggCommentItemAdapter. Taps, long presses, avatar taps
 * and like taps on both the row and its replies go to the same four listener fields, which callers
 * set through the setters.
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
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.List;

public class HonggCommentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Backing list, read by index in onBindViewHolder and by size in getItemCount. The adapter
     * keeps the caller's list reference, so changes to it appear only after the caller notifies
     * the adapter.
     */
    private List<YedianCommentBean.ResBean> comment;
    /**
     * The four listener fields start as null and are read only when a click happens. A setter
     * called after binding therefore still takes effect for rows already on screen.
     */
    private OnItemClickLister onItemClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private OnLongClickLister onLongClickLister = null;

    public HonggCommentAdapter(Context context , List<YedianCommentBean.ResBean> comment) {
        this.context = context;
        this.comment = comment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so its layout params apply, but with attachToRoot
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_hongg_comment, parent, false);
        MoreViewHolder moreViewHolder = new MoreViewHolder(context, view);
        return moreViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MoreViewHolder viewHolder = (MoreViewHolder) holder;
        final YedianCommentBean.ResBean bean;
        bean = comment.get(position);

        // The avatar field holds a path that is appended to a fixed image host before Glide loads
        // it into the round image view.
        Glide.with(context).load("https://cdn.imagehost.example/" + bean.getUserAvatar()).into(viewHolder.ivHonggItemIcon);
        viewHolder.tvHonggItemName.setText(bean.getUserName());
        // addTime is turned into a string by concatenating it with an empty string before it goes
        // to the time-range formatter. The like count below is handled the same way.
        viewHolder.tvHonggItemTime.setText(FormatCurrentData.getTimeRange(bean.getAddTime() + ""));
        viewHolder.tvHonggItemCon.setText(bean.getShowComment());
        viewHolder.tvHonggItemZan.setText(NumberUtils.formatBigNum(bean.getLikeCount() + ""));
        // Only an isLiked value of exactly 1 shows the liked icon. A value of 0, or any other
        // value, shows the other icon.
        if (bean.getIsLiked() == 1) {
            viewHolder.ivHonggItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivHonggItemZan.setImageResource(R.mipmap.cz_zan);
        }
        final List<YedianCommentBean.ResBean.ChildrenBean> children = bean.getChildren();
        // A reply list with no entries hides the nested list with GONE, so it takes no space. With
        // one or more entries the nested list is shown and given a vertical layout manager.
        if (children.size() == 0) {
            viewHolder.moreRecycler.setVisibility(View.GONE);
        } else {
            viewHolder.moreRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            viewHolder.moreRecycler.setLayoutManager(layoutManager);
            viewHolder.moreRecycler.setHasFixedSize(true);
            // Nested scrolling is turned off so the replies move with the outer list instead of
            // scrolling on their own.
            viewHolder.moreRecycler.setNestedScrollingEnabled(false);

            // A new child adapter is built on every bind, so a recycled row never shows the
            // replies of the comment it held before.
            HonggCommentItemAdapter adapter = new HonggCommentItemAdapter(context, children);
            viewHolder.moreRecycler.setAdapter(adapter);

            // Reply events are forwarded to this adapter's listeners with the same arguments.
            // ItemPosition here is therefore the reply's index within children, not the row's
            // index in comment, and a receiver cannot tell a reply from a top-level comment by
            // position alone.
            adapter.setOnItemClickLister(new HonggCommentItemAdapter.OnItemClickLister() {
                @Override
                public void onItemClick(View view, int ItemPosition, String commentId, String userName) {
                    onItemClickLister.onItemClick(view, ItemPosition, commentId, userName);
                }
            });

            adapter.setOnPersonClickLister(new HonggCommentItemAdapter.OnPersonClickLister() {
                @Override
                public void onItemClick(View view, int ItemPosition, String userId) {
                    onPersonClickLister.onItemClick(view, ItemPosition, userId);
                }
            });

            adapter.setOnZanClickLister(new HonggCommentItemAdapter.OnZanClickLister() {
                @Override
                public void onItemClick(View view, int ItemPosition, String commentId) {
                    onZanClickLister.onItemClick(view, ItemPosition, commentId);
                }
            });

            adapter.setOnLongClickLister(new HonggCommentItemAdapter.OnLongClickLister() {
                @Override
                public void onItemClick(View view, int position, String commentId, String userId, String content) {
                    onLongClickLister.onItemClick(view, position, commentId, userId, content);
                }
            });
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Row events carry the outer position, and the comment and user ids converted to
                // strings.
                onItemClickLister.onItemClick(v, position, String.valueOf(bean.getCommentID()), bean.getUserName());
            }
        });

        viewHolder.llHonggItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPersonClickLister.onItemClick(v, position, String.valueOf(bean.getUserID()));
            }
        });

        viewHolder.llHonggItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v, position, String.valueOf(bean.getCommentID()));
            }
        });

        // Returning true marks the long press as handled, so releasing it does not also fire the
        // row's click listener.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickLister.onItemClick(v, position, String.valueOf(bean.getCommentID()), String.valueOf(bean.getUserID()), bean.getShowComment());
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return comment.size();
    }


    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.onLongClickLister = onLongClickLister;
    }

    /**
     * 点击监听接口
     */
    public interface OnItemClickLister {
        void onItemClick(View view, int ItemPosition, String commentId, String userName);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnZanClickLister {
        void onItemClick(View view, int ItemPosition, String commentId);
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnPersonClickLister {
        void onItemClick(View view, int ItemPosition, String userId);
    }

    public void setOnPersonClickLister(OnPersonClickLister onPersonClickLister) {
        this.onPersonClickLister = onPersonClickLister;
    }

    /**
     * The long-press callback receives the comment id, the user id and the shown comment text
     * together.
     */
    public interface OnLongClickLister {
        void onItemClick(View view, int position, String commentId, String userId, String content);
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_hongg_item_icon)
        RoundImageView ivHonggItemIcon;
        @BindView(R.id.tv_hongg_item_name)
        TextView tvHonggItemName;
        @BindView(R.id.tv_hongg_item_time)
        TextView tvHonggItemTime;
        @BindView(R.id.ll_hongg_item_icon)
        LinearLayout llHonggItemIcon;
        @BindView(R.id.iv_hongg_item_zan)
        ImageView ivHonggItemZan;
        @BindView(R.id.tv_hongg_item_zan)
        TextView tvHonggItemZan;
        @BindView(R.id.ll_hongg_item_zan)
        LinearLayout llHonggItemZan;
        @BindView(R.id.tv_hongg_item_con)
        TextView tvHonggItemCon;
        @BindView(R.id.more_recycler)
        MyRecyclerView moreRecycler;

        public MoreViewHolder(Context context, View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }
}
