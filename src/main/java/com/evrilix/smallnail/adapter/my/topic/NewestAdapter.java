/*
 * Shows a list of posts as RecyclerView rows, each with an optional area label, an author avatar,
 * text, an image or video thumbnail, and like and comment counts. Data comes in through setData or
 * addData, which replace or append to the internal list and rebind every row; onBindViewHolder
 * then reads the post at each position. Taps on the like, author, comment and share areas and on
 * the whole row go by position to listeners installed through the setters. A tap on the video
 * frame opens PlayVideoActivity directly. A like change can be redrawn alone through the payload
 * overload of onBindViewHolder.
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

public class NewestAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Backing list of posts. It is created empty in the constructor and handed out to callers
     * through getCurrentData.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;
    /**
     * Listeners start null, and each must be set before its area is tapped, because the click
     * handlers call them without a check.
     */
    private OnZanClickLister onZanClickLister = null;
    private OnItemClickLister onItemClickLister = null;
    private OnPagerClickLister onPagerClickLister = null;
    private OnPinglClickLister onPinglClickLister = null;
    private OnShareClickLister onShareClickLister = null;

    //main 接口实例化
    public void setOnZanClickLister(OnZanClickLister onZanClickLister) {
        this.onZanClickLister = onZanClickLister;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    public void setOnPagerClickLister(OnPagerClickLister onPagerClickLister) {
        this.onPagerClickLister = onPagerClickLister;
    }

    public void setOnPinglClickLister(OnPinglClickLister onPinglClickLister) {
        this.onPinglClickLister = onPinglClickLister;
    }

    public void setOnShareClickLister(OnShareClickLister onShareClickLister) {
        this.onShareClickLister = onShareClickLister;
    }

    public NewestAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the view type. The parent's context inflates it,
        // while the adapter's context goes to the holder.
        View layoutInflaterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_newest, parent, false);
        return new MoreViewHolder(context, layoutInflaterView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Any non-empty payload list leads to the same partial update; the payload contents
        // themselves are never read.
        if (payloads.isEmpty()) {//如果payloads没有数据,则说明需要刷新item的所有控件
            //刷新所有
            onBindViewHolder(holder, position);
        } else {
            //根据paloads指定的数据刷新特定的控件
            MoreViewHolder viewHolder = (MoreViewHolder) holder;
            // Only the like count and like icon are redrawn, so the rest of the row keeps what the
            // last full bind set. A hasLiked of 1 shows hong_zan, and any other value shows
            // cz_zan.
            MyDynamicBean.ResBean.DataBean bean = dataBean.get(position);
            viewHolder.tvNewsetItemZan.setText(NumberUtils.formatBigNum(String.valueOf(bean.getLikeCount())));
            if (bean.getHasLiked() == 1) {
                viewHolder.ivNewsetItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                viewHolder.ivNewsetItemZan.setImageResource(R.mipmap.cz_zan);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
        // Only the holder bound at position 1 gets its icon shortened. A random 0 to 119 pixels is
        // taken off the height the layout gave the icon when the holder was created. Other
        // positions get that layout height back.
        ViewGroup.LayoutParams layoutParams = moreViewHolder.ivNewsetItemIcon.getLayoutParams();
        if (position == 1) {
            layoutParams.height = moreViewHolder.iconHeight - new Random().nextInt(120);
        } else {
            layoutParams.height = moreViewHolder.iconHeight;
        }
        moreViewHolder.ivNewsetItemIcon.setLayoutParams(layoutParams);
        // This local shadows the list field, so the list is reached through this.dataBean on this
        // line.
        MyDynamicBean.ResBean.DataBean dataBean = this.dataBean.get(position);
        String areaName = dataBean.getAreaName();
        // An empty or null area name hides the label. A non-empty one loses its last character
        // before display, so a five-character name shows its first four.
        if (TextUtils.isEmpty(areaName)) {
            moreViewHolder.tvNewsetItemQu.setVisibility(View.GONE);
        } else {
            moreViewHolder.tvNewsetItemQu.setVisibility(View.VISIBLE);
            areaName = areaName.substring(0, areaName.length() - 1);
            moreViewHolder.tvNewsetItemQu.setText(areaName);
        }
        // Avatar and image paths are appended to a fixed CDN prefix to form the load address.
        Glide.with(context).load("https://cdn.app-media.example/" + dataBean.getUserAvatar()).into(moreViewHolder.ivNewsetItemTx);
        // A run of leading spaces is put in front of the post text.
        moreViewHolder.tvNewsetItemCon.setText("            " + dataBean.getShowContent());
        String videoUrl = dataBean.getVideoUrl();
        // The image list must hold at least one entry, since both branches load its first item.
        // With no video URL, that image goes into the icon and the video frame is hidden. With a
        // video URL, it becomes the video thumbnail and the icon is hidden.
        if (TextUtils.isEmpty(videoUrl)) {
            moreViewHolder.fl_dynam_item_video.setVisibility(View.GONE);
            moreViewHolder.ivNewsetItemIcon.setVisibility(View.VISIBLE);
            // Both branches crop the image to the view and round its corners with
            // RoundTransform(6).
            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.app-media.example/" + dataBean.getImageUrls().get(0)).apply(options)
                    .into(moreViewHolder.ivNewsetItemIcon);
        } else {
            moreViewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            moreViewHolder.ivNewsetItemIcon.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.app-media.example/" + dataBean.getImageUrls().get(0)).apply(options)
                    .into(moreViewHolder.iv_dynam_item_video);
        }
        // The listener is set even when the frame is hidden. It captures this bind's videoUrl and
        // passes it as the play_video extra.
        moreViewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video", videoUrl);
                context.startActivity(intent);
            }
        });
        // Like state is set the same way as in the partial bind, with the comment count added, so
        // both paths agree.
        moreViewHolder.tvNewsetItemZan.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getLikeCount())));
        moreViewHolder.tvNewsetItemPl.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getCommentCount())));
        if (dataBean.getHasLiked() == 1) {
            moreViewHolder.ivNewsetItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            moreViewHolder.ivNewsetItemZan.setImageResource(R.mipmap.cz_zan);
        }
        // Each handler captures the position given at bind time. The full rebind after setData or
        // addData refreshes that position.
        moreViewHolder.llNewsetItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v, position);
            }
        });
        moreViewHolder.llNewsetItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v, position);
            }
        });
        moreViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickLister.onItemClick(v, position);
            }
        });
        moreViewHolder.llNewsetItemPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v, position);
            }
        });
        moreViewHolder.llNewsetItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the backing list directly.
        return dataBean.size();
    }

    //点赞点击接口
    public interface OnZanClickLister {
        /**
         * All five listener interfaces share this signature: the tapped view and the row position
         * captured at bind time.
         */
        public void onItemClick(View view, int position);
    }

    //item点击接口
    public interface OnItemClickLister {
        public void onItemClick(View view, int position);
    }

    //item跳转用户主页接口
    public interface OnPagerClickLister {
        public void onItemClick(View view, int position);
    }

    //跳转评论接口
    public interface OnPinglClickLister {
        public void onItemClick(View view, int position);
    }

    //跳转分享接口
    public interface OnShareClickLister {
        public void onItemClick(View view, int position);
    }

    /**
     * Holds one row's views, bound by ButterKnife when the holder is built.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_newset_item_icon)
        ImageView ivNewsetItemIcon;
        @BindView(R.id.tv_newset_item_qu)
        TextView tvNewsetItemQu;
        @BindView(R.id.tv_newset_item_con)
        TextView tvNewsetItemCon;
        @BindView(R.id.iv_newset_item_tx)
        RoundImageView ivNewsetItemTx;
        @BindView(R.id.ll_newset_item_person)
        LinearLayout llNewsetItemPerson;
        @BindView(R.id.iv_newset_item_zan)
        ImageView ivNewsetItemZan;
        @BindView(R.id.tv_newset_item_zan)
        TextView tvNewsetItemZan;
        @BindView(R.id.ll_newset_item_zan)
        LinearLayout llNewsetItemZan;
        @BindView(R.id.tv_newset_item_pl)
        TextView tvNewsetItemPl;
        @BindView(R.id.ll_newset_item_pl)
        LinearLayout llNewsetItemPl;
        @BindView(R.id.ll_newset_item_share)
        LinearLayout llNewsetItemShare;
        @BindView(R.id.fl_dynam_item_video)
        FrameLayout fl_dynam_item_video;
        @BindView(R.id.iv_dynam_item_video)
        ImageView iv_dynam_item_video;
        /**
         * Icon height from the inflated layout, read before any bind changes it. This lets
         * onBindViewHolder restore it on rows other than position 1.
         */
        int iconHeight;

        public MoreViewHolder(Context context, View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            iconHeight = ivNewsetItemIcon.getLayoutParams().height;
        }
    }

    /**
     * Replaces the list's contents rather than the list object, so a list obtained earlier from
     * getCurrentData sees the new posts; every row is then rebound.
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> dataBeans) {
        dataBean.clear();
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public void addData(List<MyDynamicBean.ResBean.DataBean> dataBeans) {
        // Appends, then rebinds every row instead of notifying only the inserted range.
        dataBean.addAll(dataBeans);
        notifyDataSetChanged();
    }

    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        // Returns the adapter's own list, not a copy. Changes made through it reach the screen
        // only after the next notify call.
        return dataBean;
    }
}
