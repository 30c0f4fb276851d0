/*
 * Shows a list of reply comments in a RecyclerView. Each row gets an avatar, user name, formatted
 * time, like count and like icon, plus the comment text, which is prefixed with applyInfo when
 * that is present. The adapter keeps the caller's list by reference, so getItemCount and
 * onBindViewHolder always read its current content. Four listener interfaces report a row tap, an
 * avatar tap, a like tap and a long press. Each listener is stored by its setter and called
 * directly by the handlers that onBindViewHolder attaches.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.bean.home.YirenDetaBean;
import com.evrilix.smallnail.utils.TextColorSizeHelper;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.ArrayList;
import java.util.List;

public class YirenCommentItemAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Shared with the caller, not copied; edits show on screen only after the caller notifies the
     * adapter.
     */
    private List<YirenDetaBean.ResBean.CommentListBean.ChildrenBean> comment;
    private YirenCommentItemAdapter.OnItemClickLister onItemClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private OnLongClickLister onLongClickLister = null;

    public YirenCommentItemAdapter(Context context, List<YirenDetaBean.ResBean.CommentListBean.ChildrenBean> comment) {
        this.context = context;
        this.comment = comment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the layout parameters resolve against
        // the RecyclerView while leaving the attaching to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycleview_yiren_comment_item, viewGroup, false);
        // Every row uses the same layout and holder whatever the view type.
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MoreViewHolder moreHolder = (MoreViewHolder) holder;
        // The handlers below capture this position and bean, so they report the values from this
        // bind, not from a later one.
        final YirenDetaBean.ResBean.CommentListBean.ChildrenBean bean = comment.get(position);
        // The avatar path from the bean is appended to a fixed base address before Glide loads it
        // into the round image.
        Glide.with(context).load("https://cdn.example/" + bean.getUserAvatar()).into(moreHolder.ivYirenItemIcon);
        moreHolder.tvYirenItemName.setText(bean.getUserName());
        // addTime and likeCount are turned into strings before the time and number helpers format
        // them.
        moreHolder.tvYirenItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(bean.getAddTime())));
        moreHolder.tvYirenItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        // An isLiked value of 1 selects the hong_zan icon; any other value, 0 included, selects
        // cz_zan. Both branches set an image, so a recycled row never keeps the icon of its
        // previous item.
        if (bean.getIsLiked() == 1) {
            moreHolder.ivYirenItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreHolder.ivYirenItemZan.setImageResource(R.mipmap.cz_zan);
        }
        String applyInfo = bean.getApplyInfo();
        // Without applyInfo the name label is hidden and only the plain comment shows. Setting the
        // visibility in both branches keeps a recycled row from showing a stale label.
        if (TextUtils.isEmpty(applyInfo)) {
            moreHolder.tvYirenItemHname.setVisibility(View.GONE);
            moreHolder.tvYirenItemCon.setText(bean.getShowComment());
        } else {
            List<TextColorSizeHelper.SpanInfo> spanInfoList = new ArrayList<>();
            // Two span entries, one for applyInfo and one for the comment, each with size 36 and
            // its own colour, go to TextColorSizeHelper together with the joined text of
            // applyInfo, eight spaces and the comment.
            spanInfoList.add(new TextColorSizeHelper.SpanInfo(applyInfo, 36, Color.parseColor("#1f1f1f"), true));
            spanInfoList.add(new TextColorSizeHelper.SpanInfo(bean.getShowComment(), 36, Color.parseColor("#ffffff"), true));
            moreHolder.tvYirenItemCon.setText(TextColorSizeHelper.getTextSpan(context, applyInfo + "        " + bean.getShowComment(), spanInfoList));
            moreHolder.tvYirenItemHname.setVisibility(View.VISIBLE);
            moreHolder.tvYirenItemHname.setText(applyInfo);
        }
        // Listeners are attached again on every bind so a recycled holder reports the item it now
        // shows.
        moreHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row tap reports the comment id and the commenter's name.
                onItemClickLister.onItemClick(view, position, String.valueOf(bean.getCommentID()), bean.getUserName());
            }
        });
        moreHolder.llYirenItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the avatar area reports the commenter's user id.
                onPersonClickLister.onItemClick(view, position, String.valueOf(bean.getUserID()));
            }
        });
        moreHolder.llYirenItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the like area reports the comment id.
                onZanClickLister.onItemClick(view, position, String.valueOf(bean.getCommentID()));
            }
        });
        moreHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onLongClickLister.onItemClick(view, position, String.valueOf(bean.getCommentID()),
                        String.valueOf(bean.getUserID()), bean.getShowComment());
                // Returning true consumes the long press, so the row's click listener does not
                // also fire when the finger lifts.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return comment.size();
    }

    /**
     * The fields are package-private so the binding class in the same package can assign them.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_yiren_item_icon)
        RoundImageView ivYirenItemIcon;
        @BindView(R.id.tv_yiren_item_name)
        TextView tvYirenItemName;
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
        @BindView(R.id.tv_yiren_item_hname)
        TextView tvYirenItemHname;
        @BindView(R.id.tv_yiren_item_time)
        TextView tvYirenItemTime;

        public MoreViewHolder(Context context, View view) {
            super(view);
            // ButterKnife.bind fills the annotated fields through MoreViewHolder_ViewBinding; an
            // id missing from the layout makes it throw here.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row tap: id is the comment id and name the commenter's name.
     */
    public interface OnItemClickLister {
        void onItemClick(View view, int position, String id, String name);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnPersonClickLister {
        void onItemClick(View view, int position, String id);
    }

    public void setOnPersonClickLister(OnPersonClickLister onPersonClickLister) {
        this.onPersonClickLister = onPersonClickLister;
    }

    public interface OnZanClickLister {
        void onItemClick(View view, int position, String id);
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    /**
     * Long press: id is the comment id, id1 the commenter's user id and content the comment text.
     */
    public interface OnLongClickLister {
        void onItemClick(View view, int position, String id, String id1, String content);
    }

    public void setOnLongClickLister(OnLongClickLister onLongClickLister) {
        this.onLongClickLister = onLongClickLister;
    }
}
