/*
 * Shows the replies under one comment, each with an avatar, name, relative time, like count and
 * text, and, when the reply answers someone, that name ahead of the text. HuodCommentAdapter
 * creates one of these per parent comment and forwards its four listeners into it. Clicks, avatar
 * taps, like taps and long presses on a reply therefore reach the same callbacks as on a top-level
 * comment. onCreateViewHolder inflates the reply row, and onBindViewHolder fills it and installs
 * fresh handlers for the bound position.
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
import com.evrilix.smallnail.bean.home.HuodongDetails;
import com.evrilix.smallnail.utils.TextColorSizeHelper;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;

import java.util.ArrayList;
import java.util.List;

public class HuodCommentItemAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The parent comment's children list as passed in; its size is the row count.
     */
    private List<HuodongDetails.ResBean.CommentListBean.ChildrenBean> comment;
    private OnItemClickLister onItemClickLister = null;
    private OnZanClickLister onZanClickLister = null;
    private OnPersonClickLister onPersonClickLister = null;
    private OnLongClickLister onLongClickLister = null;

    public HuodCommentItemAdapter(Context context, List<HuodongDetails.ResBean.CommentListBean.ChildrenBean> comment) {
        this.context = context;
        this.comment = comment;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_huod_comment_item, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // position indexes the children list, so it is the reply's place under its parent and is
        // what every listener below receives as pos.
        final HuodongDetails.ResBean.CommentListBean.ChildrenBean comBean = comment.get(position);
        //加载头像
        String icon = "https://cdn.app-images.example/" + comBean.getUserAvatar();
        Glide.with(context).load(icon).into(moreViewHolder.ivHuodItemIcon);
        //用户名
        moreViewHolder.tvHuodItemName.setText(comBean.getUserName());
        //时间
        moreViewHolder.tvHuodItemTime.setText(FormatCurrentData.getTimeRange(String.valueOf(comBean.getAddTime())));
        //点赞数
        moreViewHolder.tvHuodItemZan.setText(NumberUtils.formatBigNum(String.valueOf(comBean.getLikeCount())));
        //点赞状态
        if (comBean.getIsLiked() == 1) {//是点赞
            moreViewHolder.ivHuodItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreViewHolder.ivHuodItemZan.setImageResource(R.mipmap.cz_zan);
        }

        String hostName = comBean.getApplyInfo();
        //评论显示
        if (TextUtils.isEmpty(hostName)) {
            moreViewHolder.tvHuodItemHname.setVisibility(View.GONE);
            moreViewHolder.tvHuodItemCon.setText(comBean.getShowComment());
        } else {
            List<TextColorSizeHelper.SpanInfo> sList = new ArrayList<>();
            // Two span entries, one for the name and one for the comment, each with its own
            // colour, applied to the combined string built below.
            sList.add(new TextColorSizeHelper.SpanInfo(hostName, 36, Color.parseColor("#1f1f1f"), true));
            sList.add(new TextColorSizeHelper.SpanInfo(comBean.getShowComment(), 36, Color.parseColor("#ffffff"), true));

            // The name and comment are joined by eight spaces, and the helper receives that whole
            // string plus the list of parts to style. For name ab and comment hi, the text is ab,
            // eight spaces, then hi: 12 characters in all.
            moreViewHolder.tvHuodItemCon.setText(TextColorSizeHelper.getTextSpan(context, hostName + "        " + comBean.getShowComment(), sList));

            // The name also goes in its own view, which is made visible here because a recycled
            // row may have hidden it.
            moreViewHolder.tvHuodItemHname.setVisibility(View.VISIBLE);
            moreViewHolder.tvHuodItemHname.setText(hostName);
        }
        //item点击事件
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position, String.valueOf(comBean.getCommentID()), comBean.getUserName());
            }
        });
        //item个人名字或图像点击事件
        moreViewHolder.llHuodItemIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPersonClickLister.onItemClick(v, position, String.valueOf(comBean.getUserID()));
            }
        });
        //item点赞点击事件
        moreViewHolder.llHuodItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like area passes the reply's comment id, while the avatar area above passes
                // its author's user id.
                onZanClickLister.onItemClick(v, position, String.valueOf(comBean.getCommentID()));
            }
        });
        //item长按点击事件
        moreViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongClickLister.onItemClick(v, position, String.valueOf(comBean.getCommentID()),String.valueOf(comBean.getUserID()),comBean.getShowComment());
                // Returning true consumes the long press, so the row's click handler does not also
                // run.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return comment.size();
    }


    public void setOnLongClickLister(OnLongClickLister onLongClickLister){
        this.onLongClickLister = onLongClickLister;
    }
    // 长按接口
    public interface OnLongClickLister{
        /**
         * Receives the reply's id, its author's id and its shown text.
         */
        void onItemClick(View v,int pos,String commentId,String userId,String comCon);
    }


    //给回复的 item提供一个点击事件监听   外部调用就是设置该监听  然后重写onItemClick() 在该HuodCommentItemAdapter中使用 onItemClickLister.onItemClick(v,pos,commentID,userName) 方法
    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int pos, String commentID, String userName);
    }
    //给回复的 item的赞监听

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public interface OnZanClickLister {
        void onItemClick(View view, int pos, String commentId);
    }

    //给回复的 item的个人头像监听
    public void setOnPersonClickLister(OnPersonClickLister onPersonClickLister) {
        this.onPersonClickLister = onPersonClickLister;
    }

    public interface OnPersonClickLister {
        void onItemClick(View view, int pos, String userId);
    }


    /**
     * Its fields are filled by HuodCommentItemAdapter$MoreViewHolder_ViewBinding when the
     * constructor calls ButterKnife.bind; each id must exist in recycleview_huod_comment_item.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_huod_item_icon)
        RoundImageView ivHuodItemIcon;
        @BindView(R.id.tv_huod_item_name)
        TextView tvHuodItemName;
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
        @BindView(R.id.tv_huod_item_hname)
        TextView tvHuodItemHname;
        @BindView(R.id.tv_huod_item_time)
        TextView tvHuodItemTime;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
