/*
 * Shows a list of posts in a RecyclerView, each row with a picture or video cover, an area name,
 * an avatar, text, and like and comment counts. The adapter owns its list: setData replaces the
 * contents, addData appends, and both redraw every row. onBindViewHolder fills a row from the item
 * at its position and wires click handlers that pass the view and position to five listener
 * interfaces. A rebind that carries a non-empty payload list refreshes only the like count and
 * icon. Each handler calls its listener directly, so the matching setter must be called before
 * rows can be tapped.
 */
package com.evrilix.smallnail.adapter.my.topic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evrilix.smallnail.R;
import com.evrilix.smallnail.activityhome.video.PlayVideoActivity;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.money.NumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HottestAdapter extends RecyclerView.Adapter {
    private OnZanClickLister onZanClickLister = null;
    /**
     * Created empty in the constructor and never replaced. getCurrentData hands out this same
     * list, so callers that change it change what the rows show.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;
    /**
     * Used for image loading, for inflating holders and for starting the video player.
     */
    private Context context;

    private OnItemClickLister onItemClickLister = null;
    private OnPagerClickLister onPagerClickLister = null;
    private OnPinglClickLister onPinglClickLister = null;
    private OnShareClickLister onShareClickLister = null;


    public HottestAdapter(Context context) {
        this.context = context;
        this.dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_hottest, parent, false);
        return new MoreViewHolder(context, view);
    }


    /**
     * RecyclerView passes here the payloads given to notifyItemChanged(position, payload). An
     * empty list means a full bind is wanted.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 局部刷新：只更新点赞数和点赞状态
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            // The payload value itself is never read. Any non-empty payload triggers the same
            // like-only update.
            MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
            moreViewHolder.tvHotItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
            // A value of 1 shows hong_zan, and any other value shows cz_zan. This is the same rule
            // the full bind uses.
            if (bean.getHasLiked() == 1) {
                moreViewHolder.ivHotItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                moreViewHolder.ivHotItemZan.setImageResource(R.mipmap.cz_zan);
            }
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // Only the row at position 1 has its icon height changed. The height drops by a random 0
        // to 119 pixels, taken from the height the icon had when the holder was created.
        ViewGroup.LayoutParams layoutParams = moreViewHolder.ivHotItemIcon.getLayoutParams();
        // Holders are recycled, so the height is reset on every bind to the value stored at
        // creation. Otherwise a holder shortened at position 1 would keep that height when it is
        // reused for another row. Example: with iconHeight 400, position 1 gets 281 to 400 and
        // every other row gets 400.
        layoutParams.height = moreViewHolder.iconHeight;
        if (position == 1) {
            layoutParams.height -= new Random().nextInt(120);
        }
        moreViewHolder.ivHotItemIcon.setLayoutParams(layoutParams);

        final MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
        String areaName = bean.getAreaName();
        // An empty or null area hides the label. That keeps the substring below from running on an
        // empty string.
        if (TextUtils.isEmpty(areaName)) {
            moreViewHolder.tvHotItemQu.setVisibility(View.GONE);
        } else {
            moreViewHolder.tvHotItemQu.setVisibility(View.VISIBLE);
            //拼接成北京而不是北京市
            String substring = areaName.substring(0, areaName.length() - 1);
            moreViewHolder.tvHotItemQu.setText(substring);
        }

        Glide.with(context).load("https://cdn.media-host.example/" + bean.getUserAvatar()).into(moreViewHolder.ivHotItemTx);
        // The content text always starts after a fixed run of spaces.
        moreViewHolder.tvHotItemCon.setText("            " + bean.getShowContent());

        // The URL is held in a final local so the click handler created below can use it.
        final String videoUrl = bean.getVideoUrl();
        // Both branches load the first entry of getImageUrls. The only difference is the target:
        // the plain icon, or the cover inside the video frame. So every item needs at least one
        // image URL, whether or not it has a video.
        if (TextUtils.isEmpty(videoUrl)) {
            moreViewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            moreViewHolder.ivHotItemIcon.setVisibility(View.VISIBLE);

            // The image is centre-cropped before RoundTransform(6) is applied.
            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.media-host.example/" + bean.getImageUrls().get(0)).apply(options).into(moreViewHolder.ivHotItemIcon);
        } else {
            moreViewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            moreViewHolder.ivHotItemIcon.setVisibility(View.GONE);

            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.media-host.example/" + bean.getImageUrls().get(0)).apply(options).into(moreViewHolder.iv_dynam_item_video);
        }

        // The handler is set on every row, but when there is no video the frame is GONE and cannot
        // be tapped. So only video rows open PlayVideoActivity, with the URL under the extra
        // "play_video".
        moreViewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video", videoUrl);
                context.startActivity(intent);
            }
        });


        // Both counts go through the same string-based formatter as the payload path.
        moreViewHolder.tvHotItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
        moreViewHolder.tvHotItemPl.setText(NumberUtils.formatBigNum(String.valueOf(bean.getCommentCount())));

        if (bean.getHasLiked() == 1) {
            moreViewHolder.ivHotItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreViewHolder.ivHotItemZan.setImageResource(R.mipmap.cz_zan);
        }
        // Each handler keeps the position from this bind. setData and addData redraw all rows, so
        // the captured positions are refreshed after either one.
        moreViewHolder.llHotItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v, position);
            }
        });

        /**
         * 人物点击进入
         */
        moreViewHolder.llHotItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v, position);
            }
        });

        //条目点击
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });

        //评论
        moreViewHolder.llHotItemPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v, position);
            }
        });

        //分享
        moreViewHolder.llHotItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataBean.size();
    }

    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    /**
     * All five listener interfaces share the same signature. Which one fires depends only on which
     * view was tapped.
     */
    public interface OnZanClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    public interface OnPagerClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    public interface OnPinglClickLister {
        void onItemClick(View view, int position);
    }

    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    public interface OnShareClickLister {
        void onItemClick(View view, int position);
    }


    /*************************************  ViewHolder ******************************************************/

    class MoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_hot_item_icon)
        ImageView ivHotItemIcon;//图标
        @BindView(R.id.tv_hot_item_qu)
        TextView tvHotItemQu;//城市
        @BindView(R.id.tv_hot_item_con)
        TextView tvHotItemCon;//内容
        @BindView(R.id.iv_hot_item_tx)
        RoundImageView ivHotItemTx;//头像
        @BindView(R.id.ll_hot_item_person)
        LinearLayout llHotItemPerson;//人物
        @BindView(R.id.iv_hot_item_zan)
        ImageView ivHotItemZan;//赞
        @BindView(R.id.tv_hot_item_zan)
        TextView tvHotItemZan;
        @BindView(R.id.ll_hot_item_zan)
        LinearLayout llHotItemZan;
        @BindView(R.id.tv_hot_item_pl)
        TextView tvHotItemPl;
        @BindView(R.id.ll_hot_item_pl)
        LinearLayout llHotItemPl;
        @BindView(R.id.ll_hot_item_share)
        LinearLayout llHotItemShare;
        @BindView(R.id.fl_dynam_item_video)
        FrameLayout fl_dynam_item_video;
        @BindView(R.id.iv_dynam_item_video)
        ImageView iv_dynam_item_video;
        /**
         * Icon height read from the inflated layout. It is the base that onBindViewHolder restores
         * before any per-row change.
         */
        int iconHeight;

        public MoreViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before any bind has changed the height, so it holds the
            // height from the layout file.
            iconHeight = ivHotItemIcon.getLayoutParams().height;
        }
    }

    /**
     * Copies the elements into the adapter's own list after clearing it. A caller can change its
     * argument afterwards without affecting the rows.
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> dataBean) {
        this.dataBean.clear();
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Appends at the end but redraws every row, not just the new range.
     */
    public void addData(List<MyDynamicBean.ResBean.DataBean> dataBean) {
        this.dataBean.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
