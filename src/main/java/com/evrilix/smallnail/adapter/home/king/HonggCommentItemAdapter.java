/*
 * Shows the replies under one top-level comment as rows with avatar, name, relative time, like
 * count, like icon and text. When a reply carries applyInfo, the text is built as a styled span of
 * that info followed by the reply, and a separate label shows the info. Otherwise only the reply
 * text is shown and the label is hidden. Row taps, long presses, avatar taps and like taps go to
 * four listener fields, which the parent comment adapter fills so the events reach its own
 * listeners.
 */
package com.evrilix.smallnail.adapter.home.king;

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
import com.evrilix.smallnail.bean.home.YedianCommentBean;
import com.evrilix.smallnail.utils.TextColorSizeHelper;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.ArrayList;
import java.util.List;

public class HonggCommentItemAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The reply list of a single parent comment, read by index in onBindViewHolder and by size in
     * getItemCount.
     */
    private List<YedianCommentBean.ResBean.ChildrenBean> comment;
    private OnItemClickLister onItemClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private OnLongClickLister onLongClickLister = null;

    public HonggCommentItemAdapter(Context context, List<YedianCommentBean.ResBean.ChildrenBean> comment) {
        this.context = context;
        this.comment = comment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the reply row layout, which must contain every id the holder binds, including
        // the applyInfo label.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_hongg_comment_item, parent, false);
        MoreViewHolder moreViewHolder = new MoreViewHolder(context, view);
        return moreViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MoreViewHolder viewHolder = (MoreViewHolder) holder;
        final YedianCommentBean.ResBean.ChildrenBean bean;
        bean = comment.get(position);

        // As in the parent adapter, the avatar path is appended to a fixed image host before
        // loading.
        Glide.with(context).load("https://cdn.imagehost.example/" + bean.getUserAvatar()).into(viewHolder.ivHonggItemIcon);
        viewHolder.tvHonggItemName.setText(bean.getUserName());
        viewHolder.tvHonggItemTime.setText(FormatCurrentData.getTimeRange(bean.getAddTime() + ""));
        viewHolder.tvHonggItemZan.setText(NumberUtils.formatBigNum(bean.getLikeCount() + ""));
        // Only isLiked equal to 1 picks the liked icon; every other value picks the other one.
        if (bean.getIsLiked() == 1) {
            viewHolder.ivHonggItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivHonggItemZan.setImageResource(R.mipmap.cz_zan);
        }

        final String applyInfo = bean.getApplyInfo();
        // TextUtils.isEmpty is true for both null and an empty string, so either case hides the
        // label with GONE and shows the plain reply text.
        if (TextUtils.isEmpty(applyInfo)){
            viewHolder.tvHonggItemHname.setVisibility(View.GONE);
            viewHolder.tvHonggItemCon.setText(bean.getShowComment());
        } else {
            // Two spans cover the two parts: applyInfo in one color and the reply in another, both
            // with size 36 and the flag set to true. For applyInfo A and reply B, the text passed
            // in is A, then a run of spaces, then B.
            List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<TextColorSizeHelper.SpanInfo>();
            spanInfos.add(new TextColorSizeHelper.SpanInfo(applyInfo, 36, Color.parseColor("#1f1f1f"), true));
            spanInfos.add(new TextColorSizeHelper.SpanInfo(bean.getShowComment(), 36, Color.parseColor("#ffffff"), true));
            viewHolder.tvHonggItemCon.setText(TextColorSizeHelper.getTextSpan(context,applyInfo + "        " + bean.getShowComment() , spanInfos));

            // The label is made visible again because a recycled row may have had it hidden by an
            // earlier bind without applyInfo.
            viewHolder.tvHonggItemHname.setVisibility(View.VISIBLE);
            viewHolder.tvHonggItemHname.setText(applyInfo);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position given to listeners is this reply's index in the reply list, and the
                // parent adapter forwards it as is.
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

        // Returning true consumes the long press, so the row's click listener does not also run.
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
        @BindView(R.id.tv_hongg_item_hname)
        TextView tvHonggItemHname;

        /**
         * Binding here lets onBindViewHolder use the view fields straight away.
         */
        public MoreViewHolder(Context context, View itemview) {
            super(itemview);
            ButterKnife.bind(this, itemview);
        }
    }
}
