/*
 * Shows a list of posts, one row each with avatar, name, time label, text, either images or a
 * video cover, an optional location, like and comment counts, a follow button and a comment
 * preview. Rows come from the dataBean list, which setData replaces and addData extends, each
 * followed by a full refresh. The two-argument onBindViewHolder fills every view and wires all
 * clicks, while the payload overload refreshes only the like count, the like icon and the follow
 * button. Taps on follow, like, the author area, the row, the two comment areas and share are
 * passed with the row's position to callbacks set through the setters. Video and location taps
 * start PlayVideoActivity or NavigationActivity directly.
 */
package com.evrilix.smallnail.adapter.home;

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
import com.evrilix.smallnail.activityhome.dh.NavigationActivity;
import com.evrilix.smallnail.activityhome.video.PlayVideoActivity;
import com.evrilix.smallnail.bean.my.MyDynamicBean;
import com.evrilix.smallnail.utils.TopicTextUtils;
import com.evrilix.smallnail.utils.image.RoundImageView;
import com.evrilix.smallnail.utils.image.RoundTransform;
import com.evrilix.smallnail.utils.imageUtils.NineGridTestLayout;
import com.evrilix.smallnail.utils.login.UserHelper;
import com.evrilix.smallnail.utils.money.NumberUtils;
import com.evrilix.smallnail.utils.time.FormatCurrentData;
import com.evrilix.smallnail.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw RecyclerView.Adapter type, so both bind methods cast the holder to MoreViewHolder;
 * onCreateViewHolder only ever creates that type.
 */
public class StreetPhotoAdapter extends RecyclerView.Adapter {

    /**
     * Context from the constructor, used for Glide loads, resource colours and starting
     * activities.
     */
    private Context context;
    /**
     * Each callback stays null until its setter runs, and the click handlers call it directly, so
     * the screen must set it before the matching view can be tapped.
     */
    private OnFollowClickLister onFollowClickLister = null;   //关注
    private OnZanClickLister onZanClickLister = null;         //点赞
    private OnItemClickLister onItemClickLister = null;       //item点击
    private OnPagerClickLister onPagerClickLister = null;     //个人信息点击
    private OnPinglClickLister onPinglClickLister = null;     //评论点击
    private OnShareClickLister onShareClickLister = null;     //分享点击
    /**
     * Adapter-owned list: its size is the item count and positions index it directly. It is only
     * changed by clearing and adding, so the reference itself never changes.
     */
    private List<MyDynamicBean.ResBean.DataBean> dataBean;

    public StreetPhotoAdapter(Context context) {
        this.context = context;
        dataBean = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself; every
        // position uses this one row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycleview_street_photo, parent, false);
        return new MoreViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // Empty payloads mean a full change, so the full bind runs. A non-empty list comes from
        // notifyItemChanged with a payload and only refreshes the like and follow views, leaving
        // images, text and listeners as they were bound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;
            // This local shadows the field: from here on, dataBean is the single item at position.
            MyDynamicBean.ResBean.DataBean dataBean = this.dataBean.get(position);

            moreViewHolder.tvStreeItemZan.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getLikeCount())));
            if (dataBean.getHasLiked() == 1) {
                moreViewHolder.ivStreeItemZan.setImageResource(R.mipmap.hong_zan);
            } else {
                moreViewHolder.ivStreeItemZan.setImageResource(R.mipmap.cz_zan);
            }

            // The item's user id is compared as a string with the logged-in id, so a post by the
            // current user hides the follow button.
            if (String.valueOf(dataBean.getUserID()).equals(UserHelper.getUser_id())) {
                moreViewHolder.tvStreeItemGz.setVisibility(View.GONE);
            } else {
                moreViewHolder.tvStreeItemGz.setVisibility(View.VISIBLE);
                int followStatus = dataBean.getFollowStatus();
                // Status 1 and 3 share the pink text colour and one background and differ only in
                // label. Any other value, such as 0, shows the plain follow label in white on the
                // other background.
                if (followStatus == 1) {
                    moreViewHolder.tvStreeItemGz.setText("已关注");
                    moreViewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    moreViewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else if (followStatus == 3) {
                    moreViewHolder.tvStreeItemGz.setText("互关");
                    moreViewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                    moreViewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
                } else {
                    moreViewHolder.tvStreeItemGz.setText("关注");
                    moreViewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                    moreViewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The full bind sets every view in the holder, because a recycled holder still shows the
        // previous item's state.
        final MoreViewHolder viewHolder = (MoreViewHolder) holder;
        final MyDynamicBean.ResBean.DataBean dataBean = this.dataBean.get(position);
        // The item's avatar path is appended to a fixed CDN prefix, so getUserAvatar holds a
        // relative path.
        Glide.with(context).load("https://cdn.app.example/" + dataBean.getUserAvatar()).into(viewHolder.ivStreeItemIcon);
        viewHolder.tvStreeItemName.setText(dataBean.getUserName());
        // AddTime is turned into a string and passed to FormatCurrentData.getTimeRange for the
        // time label.
        viewHolder.tvStreeItemType.setText(FormatCurrentData.getTimeRange(String.valueOf(dataBean.getAddTime())));
        TopicTextUtils.setTopicShow(context, viewHolder.tvStreeItemCon, dataBean.getShowContent());

        final String videoUrl = dataBean.getVideoUrl();
        // A null or empty video URL selects image mode; otherwise the row shows only the video
        // cover.
        if (TextUtils.isEmpty(videoUrl)) {
            viewHolder.fl_dynam_item_video.setVisibility(View.GONE);

            // Exactly one image goes to the nine-grid layout. Any other count, including zero or
            // three, goes to the nested recycler through setImageShow2. Both receive the moment id
            // as a string.
            if (dataBean.getImageUrls().size() == 1) {
                viewHolder.layout_nine_grid.setVisibility(View.VISIBLE);
                viewHolder.streeItemRecycler.setVisibility(View.GONE);
                TopicTextUtils.setImageShow(context, viewHolder.layout_nine_grid, dataBean.getImageUrls(), String.valueOf(dataBean.getMomentID()));

            } else {
                viewHolder.layout_nine_grid.setVisibility(View.GONE);
                viewHolder.streeItemRecycler.setVisibility(View.VISIBLE);
                TopicTextUtils.setImageShow2(context, viewHolder.streeItemRecycler, dataBean.getImageUrls(), String.valueOf(dataBean.getMomentID()));
            }

        } else {
            viewHolder.fl_dynam_item_video.setVisibility(View.VISIBLE);
            viewHolder.layout_nine_grid.setVisibility(View.GONE);
            viewHolder.streeItemRecycler.setVisibility(View.GONE);

            // The cover is center-cropped and rounded by RoundTransform(6), then loaded from the
            // first image URL, so a video item carries its cover as image entry 0.
            RequestOptions options = new RequestOptions().centerCrop().transform(new RoundTransform(6));
            Glide.with(context).load("https://cdn.app.example/" + dataBean.getImageUrls().get(0)).apply(options).into(viewHolder.iv_dynam_item_video);
        }

        // Fills the comment preview area from the item's data through TopicTextUtils.
        TopicTextUtils.setCommentShow(context, dataBean, viewHolder.llDtItemZong, viewHolder.llDtItemWhole, viewHolder.tvDtItemPlname1, viewHolder.tvDtItemPlname2, viewHolder.tvDtItemPlname3, viewHolder.llDtItemZnum);
        // Set on every row; in image mode the frame is GONE and receives no taps. The URL used is
        // the one captured from this item above.
        viewHolder.fl_dynam_item_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlayVideoActivity.class);
                intent.putExtra("play_video", videoUrl);
                context.startActivity(intent);
            }
        });


        if (dataBean.getShowLocation() == 1) {
            viewHolder.llDynamItemDizhi.setVisibility(View.VISIBLE);
            // Shows the location name, then the distance; for example, name X with distance 2.5
            // gives "X|  2.5km".
            viewHolder.tvStreeItemDizhi.setText(dataBean.getLocationName() + "|  " + dataBean.getDistance() + "km");
        } else {
            viewHolder.llDynamItemDizhi.setVisibility(View.GONE);
        }
        // Counts are passed through NumberUtils.formatBigNum as strings for display.
        viewHolder.tvStreeItemZan.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getLikeCount())));
        viewHolder.tvStreeItemPj.setText(NumberUtils.formatBigNum(String.valueOf(dataBean.getCommentCount())));

        // HasLiked 1 picks the hong_zan icon, and any other value picks the cz_zan icon.
        if (dataBean.getHasLiked() == 1) {
            viewHolder.ivStreeItemZan.setImageResource(R.mipmap.hong_zan);
        } else {
            viewHolder.ivStreeItemZan.setImageResource(R.mipmap.cz_zan);
        }

        // Same follow-button rules as the payload bind; the two blocks must stay in step so a
        // partial refresh matches a full one.
        if (String.valueOf(dataBean.getUserID()).equals(UserHelper.getUser_id())) {
            viewHolder.tvStreeItemGz.setVisibility(View.GONE);
        } else {
            viewHolder.tvStreeItemGz.setVisibility(View.VISIBLE);

            int followStatus = dataBean.getFollowStatus();
            if (followStatus == 1) {
                viewHolder.tvStreeItemGz.setText("已关注");
                viewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else if (followStatus == 3) {
                viewHolder.tvStreeItemGz.setText("互关");
                viewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.color_F42AB3));
                viewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_an_ff3d5f_shape);
            } else {
                viewHolder.tvStreeItemGz.setText("关注");
                viewHolder.tvStreeItemGz.setTextColor(context.getResources().getColor(R.color.but_ffffff));
                viewHolder.tvStreeItemGz.setBackgroundResource(R.drawable.jianbian_banyuan_ff3d5f_shape);
            }
        }

        //内容超过三行时折叠，并显示查看
        viewHolder.tvStreeItemCon.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the text has been laid out, because getLineCount only
                // means something once a layout exists. The collapse control is hidden first
                // because the holder may come from a row that was left expanded.
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
                if (viewHolder.tvStreeItemCon.getLineCount() > 3) {
                    // setLines fixes both the minimum and the maximum at 3; for example, content
                    // that wraps to 5 lines is cut to 3 and the view-more control is shown.
                    viewHolder.tvStreeItemCon.setLines(3);
                    viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                    // Clears limits that an earlier bind of this recycled holder may have left, so
                    // short content is neither padded nor clipped.
                    viewHolder.tvStreeItemCon.setMinLines(0);
                    viewHolder.tvStreeItemCon.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });

        //查看
        viewHolder.tvCircleItemLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the maximum is lifted; the minimum stays at 3 from setLines, which still
                // allows full height.
                viewHolder.tvStreeItemCon.setMaxLines(Integer.MAX_VALUE);
                viewHolder.tvCircleItemLook.setVisibility(View.GONE);
                viewHolder.tvCircleItemShou.setVisibility(View.VISIBLE);
            }
        });

        //收起
        viewHolder.tvCircleItemShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapses the text back to exactly 3 lines and swaps the two controls back.
                viewHolder.tvStreeItemCon.setLines(3);
                viewHolder.tvCircleItemLook.setVisibility(View.VISIBLE);
                viewHolder.tvCircleItemShou.setVisibility(View.GONE);
            }
        });


        //导航
        viewHolder.llDynamItemDizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes latitude as dh_wei, longitude as dh_jing, the location name as dh_deta,
                // and the province, city and area names joined without separators as dh_ssq.
                Intent intent = new Intent(context, NavigationActivity.class);
                intent.putExtra("dh_wei", dataBean.getMomentLatitude());
                intent.putExtra("dh_jing", dataBean.getMomentLongitude());
                intent.putExtra("dh_deta", dataBean.getLocationName());
                intent.putExtra("dh_ssq", dataBean.getProvinceName() + dataBean.getCityName() + dataBean.getAreaName());
                context.startActivity(intent);
            }
        });
        viewHolder.tvStreeItemGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at this bind; the callback receives it together with
                // the tapped view.
                onFollowClickLister.onItemClick(v, position);
            }
        });
        viewHolder.llStreeItemZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onZanClickLister.onItemClick(v, position);
            }
        });
        viewHolder.llStreeItemPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPagerClickLister.onItemClick(v, position);
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whole-row tap; child views that have their own listeners take their taps first.
                onItemClickLister.onItemClick(v, position);
            }
        });
        viewHolder.llStreeItemPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v, position);
            }
        });


        // The comment count area and the comment preview area both report through the same
        // OnPinglClickLister.
        viewHolder.llDtItemZong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPinglClickLister.onItemClick(v, position);
            }
        });

        viewHolder.llStreeItemShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClickLister.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list, so an empty list shows no rows.
        return dataBean.size();
    }

    /**
     * Inner holder class whose fields are package-visible so the binding class can assign them.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder {
        /*
         * 头像
         * */
        @BindView(R.id.iv_stree_item_icon)
        RoundImageView ivStreeItemIcon;
        /*
         * 姓名
         * */
        @BindView(R.id.tv_stree_item_name)
        TextView tvStreeItemName;
        /*
         * 时间
         * */
        @BindView(R.id.tv_stree_item_type)
        TextView tvStreeItemType;
        /*
         * 个人资料
         * */
        @BindView(R.id.ll_stree_item_person)
        LinearLayout llStreeItemPerson;
        /*
         * 关注
         * */
        @BindView(R.id.tv_stree_item_gz)
        TextView tvStreeItemGz;
        /*
         * 文字内容
         * */
        @BindView(R.id.tv_stree_item_con)
        TextView tvStreeItemCon;
        /*
         * 图片内容
         * */
        @BindView(R.id.stree_item_recycler)
        MyRecyclerView streeItemRecycler;
        /*
         * 距离
         * */
        @BindView(R.id.tv_stree_item_dizhi)
        TextView tvStreeItemDizhi;
        /*
         * 赞
         * */
        @BindView(R.id.iv_stree_item_zan)
        ImageView ivStreeItemZan;
        /*
         * 赞人数
         * */
        @BindView(R.id.tv_stree_item_zan)
        TextView tvStreeItemZan;
        @BindView(R.id.ll_stree_item_zan)
        LinearLayout llStreeItemZan;

        /*
         * 评论人数
         * */
        @BindView(R.id.tv_stree_item_pj)
        TextView tvStreeItemPj;
        @BindView(R.id.ll_stree_item_pj)
        LinearLayout llStreeItemPj;
        /*
         * 分享
         * */
        @BindView(R.id.ll_stree_item_share)
        LinearLayout llStreeItemShare;
        /*
         * 查看更多
         * */
        @BindView(R.id.tv_circle_item_look)
        TextView tvCircleItemLook;
        @BindView(R.id.tv_circle_item_shou)
        TextView tvCircleItemShou;

        /*
         * 地址
         * */
        @BindView(R.id.ll_dynam_item_dizhi)
        LinearLayout llDynamItemDizhi;
        /*
         * 图片
         * */
        @BindView(R.id.layout_nine_grid)
        NineGridTestLayout layout_nine_grid;
        /*
         * 视频
         * */
        @BindView(R.id.fl_dynam_item_video)
        FrameLayout fl_dynam_item_video;
        @BindView(R.id.iv_dynam_item_video)
        ImageView iv_dynam_item_video;
        /*
         * 评论
         * */
        @BindView(R.id.ll_dt_item_znum)
        TextView llDtItemZnum;
        @BindView(R.id.ll_dt_item_whole)
        LinearLayout llDtItemWhole;
        @BindView(R.id.tv_dt_item_plname1)
        TextView tvDtItemPlname1;
        @BindView(R.id.tv_dt_item_plname2)
        TextView tvDtItemPlname2;
        @BindView(R.id.tv_dt_item_plname3)
        TextView tvDtItemPlname3;
        @BindView(R.id.ll_dt_item_zong)
        LinearLayout llDtItemZong;


        public MoreViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView when the holder is created, before any
            // onBindViewHolder call reads them; a missing id fails here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier callback; only one listener per event is kept.
     */
    public void setOnFollowClickLister(OnFollowClickLister onFollowClickLister) {
        this.onFollowClickLister = onFollowClickLister;
    }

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

    /*
     * 关注事件
     * */
    public interface OnFollowClickLister {
        /**
         * Receives the tapped view and the position from the row's last full bind.
         */
        void onItemClick(View v, int position);
    }

    /*
     * 点赞
     * */
    public interface OnZanClickLister {
        void onItemClick(View v, int position);
    }

    /*
     * 单条item点击事件
     * */
    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }

    /*
     * 个人资料
     * */
    public interface OnPagerClickLister {
        void onItemClick(View v, int position);
    }

    /*
     * 评论点击
     * */
    public interface OnPinglClickLister {
        void onItemClick(View v, int position);
    }

    /*
     * 分享点击
     * */
    public interface OnShareClickLister {
        void onItemClick(View v, int position);
    }

    /**
     * Copies the elements of list into the owned list, so later changes to the caller's list are
     * not seen, then refreshes every row.
     */
    public void setData(List<MyDynamicBean.ResBean.DataBean> list) {
        this.dataBean.clear();
        this.dataBean.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends the new items but still refreshes all rows rather than only the inserted range.
     */
    public void addData(List<MyDynamicBean.ResBean.DataBean> list) {
        this.dataBean.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list; a caller that edits it must notify the adapter itself.
     */
    public List<MyDynamicBean.ResBean.DataBean> getCurrentData() {
        return dataBean;
    }
}
